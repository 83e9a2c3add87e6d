/*
 * Returns two lists, commodities and stores, in one serializable response. Each list is set
 * through its own void setter, and either one may be left null.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCommodity;
import cn.milania.sysa.restapi.domain.SysapStore;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetStoreLikeListResult implements Serializable {
    private static final long serialVersionUID = -7798264141981211998L;

    /**
     * Neither array is derived from the other, and nothing here keeps the commodities and the
     * stores in step.
     */
    @AutoJavadoc(name = "商品列表", desc = "")
    private SysapCommodity[] commodities;

    @AutoJavadoc(name = "商店列表", desc = "")
    private SysapStore[] stores;

    public SysapStore[] getStores() {
        return stores;
    }

    public void setStores(SysapStore[] stores) {
        this.stores = stores;
    }

    public SysapCommodity[] getCommodities() {
        return commodities;
    }

    public void setCommodities(SysapCommodity[] commodities) {
        this.commodities = commodities;
    }
}
