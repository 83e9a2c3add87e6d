/*
 * Two states for a coupon record, RECEIVE and USE, with no SQL fragment or other data attached.
 */
package cn.milania.sysa.restapi.enums;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * @ClassName: SysapCouponRecordStatus
 *
 */
public enum SysapCouponRecordStatus {
	 
	@AutoJavadoc(desc = "", name = "领取")
	RECEIVE,
	 
	@AutoJavadoc(desc = "", name = "使用")
	USE

}
