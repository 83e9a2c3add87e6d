// Stand-in for the Baidu Map SDK (not served by any registry): my-location display settings.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }
}
