// Stand-in for the Baidu Location SDK (not served by any registry): base class of location listeners.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
