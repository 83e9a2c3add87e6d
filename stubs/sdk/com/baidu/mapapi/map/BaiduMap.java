// Stand-in for the Baidu Map SDK (not served by any registry): the map controller; nothing is drawn, indoor maps come from the shipped POI data.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    /** Buildings whose indoor map is shown when the map looks at them: indoor_pois.json beside PoiSearch. */
    private static final String DATA = "/com/baidu/mapapi/search/poi/indoor_pois.json";
    /** How far (degrees) the map target may be from a building for its indoor map to be focused. */
    private static final double INDOOR_RANGE = 0.01;
    private static JSONArray buildings;

    final List<Overlay> overlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng target;
    private float zoom = 12f;
    private boolean indoorEnabled;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapBaseIndoorMapInfo focusedIndoorMap;
    private OnBaseIndoorMapListener indoorMapListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap() {
    }

    public interface OnBaseIndoorMapListener {
        void onBaseIndoorMapMode(boolean isIndoorMap, MapBaseIndoorMapInfo mapBaseIndoorMapInfo);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        refreshIndoorMap();
    }

    public void setIndoorEnable(boolean enabled) {
        indoorEnabled = enabled;
        refreshIndoorMap();
    }

    public void setOnBaseIndoorMapListener(OnBaseIndoorMapListener listener) {
        indoorMapListener = listener;
    }

    public MapBaseIndoorMapInfo getFocusedBaseIndoorMapInfo() {
        return focusedIndoorMap;
    }

    /**
     * A building or floor that does not match the focused indoor map is ignored without any sign
     * here, while the Baidu SDK returns an error value saying why the switch failed.
     */
    public void switchBaseIndoorMapFloor(String floor, String buildingId) {
        MapBaseIndoorMapInfo info = focusedIndoorMap;
        if (info != null && info.getID().equals(buildingId) && info.getFloors().contains(floor)) {
            focusedIndoorMap = new MapBaseIndoorMapInfo(buildingId, floor, info.getFloors());
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    /**
     * The listener is only stored and never called in this stub, since no marker is drawn or
     * tapped; the Baidu SDK calls it when the user taps a marker.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    /** Focuses the indoor map of the building the map looks at and tells the listener when that changes. */
    private void refreshIndoorMap() {
        MapBaseIndoorMapInfo found = indoorEnabled && target != null ? buildingAt(target) : null;
        String oldId = focusedIndoorMap == null ? null : focusedIndoorMap.getID();
        String newId = found == null ? null : found.getID();
        if (oldId == null ? newId == null : oldId.equals(newId)) {
            return;
        }
        focusedIndoorMap = found;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (indoorMapListener != null) {
                    indoorMapListener.onBaseIndoorMapMode(focusedIndoorMap != null, focusedIndoorMap);
                }
            }
        });
    }

    private static MapBaseIndoorMapInfo buildingAt(LatLng point) {
        try {
            JSONArray all = loadBuildings();
            for (int i = 0; i < all.length(); i++) {
                JSONObject b = all.getJSONObject(i);
                if (Math.abs(b.getDouble("lat") - point.latitude) < INDOOR_RANGE
                        && Math.abs(b.getDouble("lng") - point.longitude) < INDOOR_RANGE) {
                    ArrayList<String> floors = new ArrayList<>();
                    JSONArray f = b.getJSONArray("floors");
                    for (int j = 0; j < f.length(); j++) {
                        floors.add(f.getString(j));
                    }
                    return new MapBaseIndoorMapInfo(b.getString("id"), b.getString("defaultFloor"), floors);
                }
            }
        } catch (Exception e) {
            Log.e("BaiduMap", "indoor map data: " + e);
        }
        return null;
    }

    private static synchronized JSONArray loadBuildings() throws Exception {
        if (buildings == null) {
            InputStream in = BaiduMap.class.getResourceAsStream(DATA);
            if (in == null) {
                throw new IllegalStateException(DATA + " not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            try {
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
            }
            buildings = new JSONObject(out.toString("UTF-8")).getJSONArray("buildings");
        }
        return buildings;
    }
}
