package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.enums.SysapCouponRecordStatus;
import cn.milania.sysa.restapi.enums.SysapCouponStatus;
import cn.milania.sysa.restapi.enums.SysapStoreType;
import cn.milania.sysa.restapi.result.GetCouponDetailResult;
import cn.milania.sysa.restapi.result.GetCouponResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  贵宾卡优惠活动接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapCouponService.class)
public interface SysapCouponService {


	/**
	 * vipAPP查询活动详情
	 * @param couponId - 优惠券id
	 * @param callback - 回调
	 */
	public void getCouponDetailAndRecordById(String couponId, CommonResult<ControllerResult<GetCouponDetailResult>> callback);


	/**
	 * vipAPP查询列表活动
	 * @param status - 状态
	 * @param storeType - 商户类型
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getCouponList(SysapCouponStatus status, SysapStoreType storeType, CommonPageParam page, CommonResult<ControllerResult<GetCouponResult>> callback);


	/**
	 * vipAPP用户领取或作废活动
	 * @param couponId - 优惠券id
	 * @param storeId - 商户id
	 * @param status - 状态
	 * @param callback - 回调
	 */
	public void opareteCoupon(String couponId, String storeId, SysapCouponRecordStatus status, CommonResult<ControllerResult<Void>> callback);
}
