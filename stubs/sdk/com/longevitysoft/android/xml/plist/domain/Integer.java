// Stand-in for the longevitysoft plist parser (not served by any registry): a plist <integer>.
package com.longevitysoft.android.xml.plist.domain;

public class Integer extends PListObject {
    private final java.lang.Integer value;

    public Integer(java.lang.Integer value) {
        this.value = value;
    }

    public java.lang.Integer getValue() {
        return value;
    }
}
