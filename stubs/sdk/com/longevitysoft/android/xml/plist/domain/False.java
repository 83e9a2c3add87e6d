// Stand-in for the longevitysoft plist parser (not served by any registry): a plist <false/>.
package com.longevitysoft.android.xml.plist.domain;

public class False extends PListObject {
    public java.lang.Boolean getValue() {
        return false;
    }
}
