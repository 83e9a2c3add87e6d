// Stand-in for the Baidu Map SDK (not served by any registry): what an indoor POI search asks for.
package com.baidu.mapapi.search.poi;

public class PoiIndoorOption {
    String bid;
    String wd;
    String floor;
    int currentPage;

    public PoiIndoorOption poiIndoorBid(String bid) {
        this.bid = bid;
        return this;
    }

    public PoiIndoorOption poiIndoorWd(String wd) {
        this.wd = wd;
        return this;
    }

    public PoiIndoorOption poiFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public PoiIndoorOption poiCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }
}
