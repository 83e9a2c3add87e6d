// Stand-in for ksoap2 (not served by any registry): a named SOAP element with ordered properties.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    /**
     * An unknown name gives null, whereas ksoap2's public getProperty(String) throws.
     */
    Object propertyNamed(String name) {
        int i = names.indexOf(name);
        return i < 0 ? null : values.get(i);
    }
}
