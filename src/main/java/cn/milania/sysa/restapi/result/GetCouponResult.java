/*
 * Wraps an array of coupons for a response, with a chaining setter and a static accessor for the
 * serialization version.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCoupon;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetCouponResult implements Serializable {
    private static final long serialVersionUID = -7798064141981711598L;

    @AutoJavadoc(name = "优惠券", desc = "")
    private SysapCoupon[] coupons;

    public SysapCoupon[] getCoupons() {
        return coupons;
    }

    /**
     * Returns the same instance, so a caller can write return new
     * GetCouponResult().setCoupons(array) in one statement.
     */
    public GetCouponResult setCoupons(SysapCoupon[] coupons) {
        this.coupons = coupons;
        return this;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
