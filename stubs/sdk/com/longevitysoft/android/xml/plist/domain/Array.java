// Stand-in for the longevitysoft plist parser (not served by any registry): a plist <array>.
package com.longevitysoft.android.xml.plist.domain;

import java.util.List;

public class Array extends PListObject {
    private final List<PListObject> items;

    public Array(List<PListObject> items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    public PListObject get(int index) {
        return items.get(index);
    }
}
