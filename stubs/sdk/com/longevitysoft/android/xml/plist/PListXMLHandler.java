// Stand-in for the longevitysoft plist parser (not served by any registry): holds the plist the parser read.
package com.longevitysoft.android.xml.plist;

import com.longevitysoft.android.xml.plist.domain.PList;

public class PListXMLHandler {
    PList plist;

    public PList getPlist() {
        return plist;
    }
}
