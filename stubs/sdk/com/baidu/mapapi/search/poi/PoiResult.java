// Stand-in for the Baidu Map SDK (not served by any registry): a result type the listener names; this stand-in never delivers it.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiResult extends SearchResult {
}
