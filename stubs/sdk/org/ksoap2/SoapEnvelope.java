// Stand-in for ksoap2 (not served by any registry): a SOAP 1.1 envelope around a request body and the parsed reply body.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER10 = 100;

    public final int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
