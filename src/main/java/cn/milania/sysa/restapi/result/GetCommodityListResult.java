/*
 * Bundles the commodities for one list query with ad pictures and coupons. Only setCoupons returns
 * this, and the other setters are void. A call chain must therefore begin with setCoupons, and at
 * most one void setter can follow it, as in result.setCoupons(c).setAdPictures(a).
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCommodity;
import cn.milania.sysa.restapi.domain.SysapCoupon;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class GetCommodityListResult implements Serializable {

    private static final long serialVersionUID = 6360668644562688215L;

    /**
     * The annotation limits this to first-page queries, so on later pages a client should treat
     * the field as possibly null.
     */
    @AutoJavadoc(name = "广告图片列表", desc = "查询第一页时返回此数据")
    private CommonPicture[] adPictures;

    @AutoJavadoc(name = "商品列表", desc = "")
    private SysapCommodity[] commodities;

    /**
     * 优惠券列表.
     */
    @AutoJavadoc(name = "优惠券", desc = "")
    private SysapCoupon[] coupons;

    public SysapCoupon[] getCoupons() {
        return coupons;
    }

    public GetCommodityListResult setCoupons(SysapCoupon[] coupons) {
        this.coupons = coupons;
        return this;
    }

    public CommonPicture[] getAdPictures() {
        return adPictures;
    }

    public void setAdPictures(CommonPicture[] adPictures) {
        this.adPictures = adPictures;
    }

    public SysapCommodity[] getCommodities() {
        return commodities;
    }

    public void setCommodities(SysapCommodity[] commodities) {
        this.commodities = commodities;
    }
}
