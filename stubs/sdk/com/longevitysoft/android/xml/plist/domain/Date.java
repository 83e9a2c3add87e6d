// Stand-in for the longevitysoft plist parser (not served by any registry): a plist <date>.
package com.longevitysoft.android.xml.plist.domain;

public class Date extends PListObject {
    private final java.util.Date value;

    public Date(java.util.Date value) {
        this.value = value;
    }

    public java.util.Date getValue() {
        return value;
    }
}
