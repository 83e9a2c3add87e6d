package com.ralvino.pc_milania.txmobile.activity.indoorview;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.poi.PoiIndoorInfo;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.ralvino.pc_milania.txmobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a marker on the map for each POI of an indoor search result. Set it as the map's marker
 * click listener: a tap on one of its markers calls onPoiClick with that POI's index in the result.
 */
public abstract class IndoorPoiOverlay implements BaiduMap.OnMarkerClickListener {

    private static final String KEY_INDEX = "index";

    private final BaiduMap baiduMap;
    private final List<Overlay> markers = new ArrayList<>();
    private PoiIndoorResult indoorPoiResult;

    public IndoorPoiOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(PoiIndoorResult result) {
        indoorPoiResult = result;
    }

    public PoiIndoorResult getIndoorPoiResult() {
        return indoorPoiResult;
    }

    /** Adds one marker per POI that has a position; markers added before are replaced. */
    public void addToMap() {
        for (Overlay marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (indoorPoiResult == null) {
            return;
        }
        List<PoiIndoorInfo> pois = indoorPoiResult.getmArrayPoiInfo();
        for (int i = 0; i < pois.size(); i++) {
            if (pois.get(i).latLng == null) {
                continue;
            }
            Bundle extra = new Bundle();
            extra.putInt(KEY_INDEX, i);
            markers.add(baiduMap.addOverlay(new MarkerOptions()
                    .position(pois.get(i).latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mark))
                    .extraInfo(extra)));
        }
    }

    /** Moves the map to the box around all markers. */
    public void zoomToSpan() {
        if (markers.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay marker : markers) {
            builder.include(((Marker) marker).getPosition());
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /** Called for a tap on the marker of the POI at index; true if the tap was handled. */
    public abstract boolean onPoiClick(int index);

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!markers.contains(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        return onPoiClick(marker.getExtraInfo().getInt(KEY_INDEX));
    }
}
