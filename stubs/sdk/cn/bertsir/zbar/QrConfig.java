// Stand-in for the zbar scanner (not served by any registry): scanner settings; the stand-in scanner has none to set.
package cn.bertsir.zbar;

public class QrConfig {
    public static class Builder {
        public QrConfig create() {
            return new QrConfig();
        }
    }
}
