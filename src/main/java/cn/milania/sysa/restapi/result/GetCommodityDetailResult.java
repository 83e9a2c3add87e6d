/*
 * Extends the commodity domain type with a store's basic info, a commodity notice text and image
 * URLs, forming one commodity's detail response. The picture list can be filled through the
 * ImageUrls interface by code that knows only that interface. The store and the notice are set
 * through their own setters, and each field is independent, so any of them can be left null.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCommodity;
import cn.milania.sysa.restapi.domain.SysapStore;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class GetCommodityDetailResult extends SysapCommodity implements Serializable, ImageUrls {
    private static final long serialVersionUID = -9045789433711175758L;

    @AutoJavadoc(name = "店铺基本信息", desc = "")
    private SysapStore store;

    @AutoJavadoc(name = "商品描述", desc = "")
    private String commodityNotice;

    @AutoJavadoc(name = "图片URL", desc = "")
    private String[] imageUrls;

    public SysapStore getStore() {
        return store;
    }

    public void setStore(SysapStore store) {
        this.store = store;
    }

    public String getCommodityNotice() {
        return commodityNotice;
    }

    public void setCommodityNotice(String commodityNotice) {
        this.commodityNotice = commodityNotice;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    /**
     * Satisfies ImageUrls by keeping the reference as passed; a null argument leaves getImageUrls
     * returning null.
     */
    @Override
    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }
}
