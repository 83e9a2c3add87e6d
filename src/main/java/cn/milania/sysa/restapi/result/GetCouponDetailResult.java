/*
 * Extends the coupon domain type with that coupon's record list to form a detail response.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCoupon;
import cn.milania.sysa.restapi.domain.SysapCouponRecord;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetCouponDetailResult extends SysapCoupon implements Serializable {
    private static final long serialVersionUID = -7798064141981711598L;



    @AutoJavadoc(name = "优惠券记录", desc = "")
    private SysapCouponRecord[] couponRecords;

    public SysapCouponRecord[] getCouponRecords() {
        return couponRecords;
    }

    /**
     * Returns this, so the records can be set in the same expression that builds the result.
     */
    public GetCouponDetailResult setCouponRecords(SysapCouponRecord[] couponRecords) {
        this.couponRecords = couponRecords;
        return this;
    }

    /**
     * A static accessor for the serialization version constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
