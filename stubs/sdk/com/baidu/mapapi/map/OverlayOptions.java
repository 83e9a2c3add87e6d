// Stand-in for the Baidu Map SDK (not served by any registry): what to draw for an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
