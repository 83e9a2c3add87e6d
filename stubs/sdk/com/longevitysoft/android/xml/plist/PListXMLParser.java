// Stand-in for the longevitysoft plist parser (not served by any registry): dd-plist does the parsing, the result is given in longevitysoft's domain types.
package com.longevitysoft.android.xml.plist;

import com.dd.plist.NSArray;
import com.dd.plist.NSData;
import com.dd.plist.NSDate;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListParser;
import com.longevitysoft.android.xml.plist.domain.Array;
import com.longevitysoft.android.xml.plist.domain.Data;
import com.longevitysoft.android.xml.plist.domain.Date;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.False;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.PListObject;
import com.longevitysoft.android.xml.plist.domain.Real;
import com.longevitysoft.android.xml.plist.domain.True;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PListXMLParser {
    private PListXMLHandler handler;

    public void setHandler(PListXMLHandler handler) {
        this.handler = handler;
    }

    public PListXMLHandler getHandler() {
        return handler;
    }

    public void parse(InputStream in) throws IllegalStateException, IOException {
        if (handler == null) {
            throw new IllegalStateException("no handler set");
        }
        NSObject root;
        try {
            // dd-plist also reads binary and ASCII property lists, so input that the XML-only
            // longevitysoft parser would reject is accepted here.
            root = PropertyListParser.parse(in);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("plist parse failed: " + e, e);
        }
        handler.plist = new PList(convert(root));
    }

    private static PListObject convert(NSObject object) throws IOException {
        if (object instanceof NSDictionary) {
            Map<String, PListObject> map = new LinkedHashMap<>();
            for (Map.Entry<String, NSObject> entry : ((NSDictionary) object).getHashMap().entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue()));
            }
            return new Dict(map);
        } else if (object instanceof NSArray) {
            List<PListObject> list = new ArrayList<>();
            for (NSObject item : ((NSArray) object).getArray()) {
                list.add(convert(item));
            }
            return new Array(list);
        } else if (object instanceof NSString) {
            return new com.longevitysoft.android.xml.plist.domain.String(((NSString) object).getContent());
        } else if (object instanceof NSNumber) {
            NSNumber number = (NSNumber) object;
            if (number.type() == NSNumber.BOOLEAN) {
                return number.boolValue() ? new True() : new False();
            } else if (number.type() == NSNumber.INTEGER) {
                return new com.longevitysoft.android.xml.plist.domain.Integer(number.intValue());
            }
            return new Real(number.floatValue());
        } else if (object instanceof NSDate) {
            return new Date(((NSDate) object).getDate());
        } else if (object instanceof NSData) {
            return new Data(((NSData) object).getBase64EncodedData());
        }
        // Only element kinds without a longevitysoft counterpart, such as the sets and UIDs that
        // binary plists can carry, reach this throw.
        throw new IOException("unsupported plist element " + object.getClass().getSimpleName());
    }
}
