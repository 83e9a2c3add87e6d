package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.enums.SysapCouponRecordStatus;
import cn.milania.sysa.restapi.enums.SysapCouponStatus;
import cn.milania.sysa.restapi.enums.SysapStoreType;
import cn.milania.sysa.restapi.result.GetCouponDetailResult;
import cn.milania.sysa.restapi.result.GetCouponResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 优惠券服务
 */
@AutoJavadoc(name = "优惠券服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/coupon")
public interface SysapCouponService {
	/**
	 * 获取优惠券列表
	 * 
	 * @param couponStatus 优惠券状态
	 * @param storeType    店铺类型
	 * @param pageParam    分页
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCouponList", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "", desc = "")
	ControllerResult<GetCouponResult> getCouponList(@RequestParam(required = false, value = "couponStatus") @AutoJavadoc(name = "优惠券状态", desc = "") SysapCouponStatus couponStatus,
			@RequestParam(required = false, value = "storeType") @AutoJavadoc(name = "店铺类型", desc = "") SysapStoreType storeType, @AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam)
			throws ServiceException;

	/**
	 * 操作优惠券
	 * 
	 * @param couponId     优惠券ID
	 * @param couponName   优惠券名称
	 * @param recordStatus 操作
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/opareteCoupon", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "", desc = "")
	ControllerResult<Void> opareteCoupon(@RequestParam("couponId") @AutoJavadoc(name = "优惠券状态", desc = "") String couponId,
			@RequestParam(required = false, value = "couponName") @AutoJavadoc(name = "优惠券名称", desc = "") String couponName,
			@RequestParam(required = false, value = "recordStatus") @AutoJavadoc(name = "操作", desc = "") SysapCouponRecordStatus recordStatus) throws ServiceException;

	/**
	 * 根据优惠券ID获取优惠券详情及记录
	 * 
	 * @param couponId 优惠券ID
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCouponDetailAndRecordById/{couponId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "", desc = "")
	ControllerResult<GetCouponDetailResult> getCouponDetailAndRecordById(@PathVariable(value = "couponId") @AutoJavadoc(name = "优惠券状态", desc = "") String couponId)
			throws ServiceException;
}
