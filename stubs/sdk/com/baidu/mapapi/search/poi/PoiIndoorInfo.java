// Stand-in for the Baidu Map SDK (not served by any registry): one indoor POI.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiIndoorInfo {
    public String name;
    public String address;
    public String tag;
    public String floor;
    public LatLng latLng;
}
