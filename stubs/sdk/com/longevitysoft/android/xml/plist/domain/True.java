// Stand-in for the longevitysoft plist parser (not served by any registry): a plist <true/>.
package com.longevitysoft.android.xml.plist.domain;

public class True extends PListObject {
    public java.lang.Boolean getValue() {
        return true;
    }
}
