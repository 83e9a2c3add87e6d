// Stand-in for the longevitysoft plist parser (not served by any registry): a plist <real>.
package com.longevitysoft.android.xml.plist.domain;

public class Real extends PListObject {
    private final java.lang.Float value;

    public Real(java.lang.Float value) {
        this.value = value;
    }

    public java.lang.Float getValue() {
        return value;
    }
}
