// Stand-in for the longevitysoft plist parser (not served by any registry): a plist <data>, kept as its base64 text.
package com.longevitysoft.android.xml.plist.domain;

public class Data extends PListObject {
    private final java.lang.String value;

    public Data(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String getValue() {
        return value;
    }
}
