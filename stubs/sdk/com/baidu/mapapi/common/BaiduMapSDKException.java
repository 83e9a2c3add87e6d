// Stand-in for the Baidu Map SDK (not served by any registry): its initialisation exception.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
