// Stand-in for the Baidu Map SDK (not served by any registry): one page of indoor POIs.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiIndoorResult extends SearchResult {
    /** Number of pages of the whole result. */
    public int pageNum;
    private List<PoiIndoorInfo> mArrayPoiInfo = new ArrayList<>();

    public List<PoiIndoorInfo> getmArrayPoiInfo() {
        return mArrayPoiInfo;
    }

    public void setmArrayPoiInfo(List<PoiIndoorInfo> poiInfos) {
        mArrayPoiInfo = poiInfos;
    }
}
