/*
 * Serializable response that bundles ad pictures, stores and store categories as three independent
 * arrays, each read and written through its own getter and setter with no checks or copying.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapStore;
import cn.milania.sysa.restapi.domain.SysapStoreClassic;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class GetStoreListResult implements Serializable {

    private static final long serialVersionUID = -7798264141981211598L;

    /**
     * Annotated as returned when the first page is queried; nothing here sets or clears it by
     * page, so it stays null unless the caller sets it.
     */
    @AutoJavadoc(name = "广告图片列表", desc = "查询第一页时返回此数据")
    private CommonPicture[] adPictures;

    @AutoJavadoc(name = "商店列表", desc = "")
    private SysapStore[] stores;

    @AutoJavadoc(name = "品类", desc = "")
    private SysapStoreClassic[] classics;

    public CommonPicture[] getAdPictures() {
        return adPictures;
    }

    public void setAdPictures(CommonPicture[] adPictures) {
        this.adPictures = adPictures;
    }

    public SysapStore[] getStores() {
        return stores;
    }

    public void setStores(SysapStore[] stores) {
        this.stores = stores;
    }

    public SysapStoreClassic[] getClassics() {
        return classics;
    }

    public void setClassics(SysapStoreClassic[] classics) {
        this.classics = classics;
    }

}
