// Stand-in for the Baidu Map SDK (not served by any registry): a marker on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;

    Marker(BaiduMap map, Bundle extraInfo, LatLng position) {
        super(map, extraInfo);
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
