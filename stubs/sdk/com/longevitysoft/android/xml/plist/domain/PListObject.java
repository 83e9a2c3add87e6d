// Stand-in for the longevitysoft plist parser (not served by any registry): base of all plist values.
package com.longevitysoft.android.xml.plist.domain;

public abstract class PListObject {
}
