// Stand-in for the Baidu Map SDK (not served by any registry): indoor POI search over the shipped indoor_pois.json.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_SIZE = 10;
    private static JSONArray buildings;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the POIs of building option.bid whose name or tag contains the keyword (all when it is
     * empty), on option.floor when given, and delivers page option.currentPage on the main thread.
     */
    public boolean searchPoiIndoor(PoiIndoorOption option) {
        final PoiIndoorResult result = new PoiIndoorResult();
        List<PoiIndoorInfo> found = new ArrayList<>();
        try {
            JSONArray all = loadBuildings();
            for (int i = 0; i < all.length(); i++) {
                JSONObject b = all.getJSONObject(i);
                if (!b.getString("id").equals(option.bid)) {
                    continue;
                }
                JSONArray pois = b.getJSONArray("pois");
                for (int j = 0; j < pois.length(); j++) {
                    JSONObject p = pois.getJSONObject(j);
                    String name = p.getString("name");
                    String tag = p.getString("tag");
                    boolean keyword = option.wd == null || option.wd.isEmpty()
                            || name.contains(option.wd) || tag.contains(option.wd);
                    if (keyword && (option.floor == null || option.floor.equals(p.getString("floor")))) {
                        PoiIndoorInfo info = new PoiIndoorInfo();
                        info.name = name;
                        info.tag = tag;
                        info.address = p.getString("address");
                        info.floor = p.getString("floor");
                        info.latLng = new LatLng(p.getDouble("lat"), p.getDouble("lng"));
                        found.add(info);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("PoiSearch", "indoor POI data: " + e);
        }
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pageNum = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            int from = Math.min(Math.max(option.currentPage, 0) * PAGE_SIZE, found.size());
            result.setmArrayPoiInfo(new ArrayList<>(found.subList(from, Math.min(from + PAGE_SIZE, found.size()))));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiIndoorResult(result);
                }
            }
        });
        // Always true here, even when the data could not be read; the Baidu SDK returns whether
        // the request could be sent.
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static synchronized JSONArray loadBuildings() throws Exception {
        if (buildings == null) {
            InputStream in = PoiSearch.class.getResourceAsStream("indoor_pois.json");
            if (in == null) {
                throw new IllegalStateException("indoor_pois.json not on the class path");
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
