// Stand-in for the Baidu Map SDK (not served by any registry): coordinate types.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
