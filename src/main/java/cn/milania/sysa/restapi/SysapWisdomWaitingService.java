package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.enums.SysapStoreType;
import cn.milania.sysa.restapi.result.GetCommodityDetailResult;
import cn.milania.sysa.restapi.result.GetCommodityListResult;
import cn.milania.sysa.restapi.result.GetStoreClassicListResult;
import cn.milania.sysa.restapi.result.GetStoreLikeListResult;
import cn.milania.sysa.restapi.result.GetStoreListResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  智慧候机接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapWisdomWaitingService.class)
public interface SysapWisdomWaitingService {

	/**
	 * vipAPP查询商品详情
	 * @param commodityId - 商品id
	 * @param callback - 回调
	 */
	public void getCommodityDetail(String commodityId, CommonResult<ControllerResult<GetCommodityDetailResult>> callback);

	/**
	 * vipAPP查询列表商品
	 * @param storeId - 商户id
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getCommodityList(String storeId, CommonPageParam page, CommonResult<ControllerResult<GetCommodityListResult>> callback);

	/**
	 * vipAPP查询商户经典列表
	 * @param storeType - 商户类型
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getStoreClassicList(SysapStoreType storeType, CommonPageParam page, CommonResult<ControllerResult<GetStoreClassicListResult>> callback);


	/**
	 * vipAPP查询商户列表
	 * @param storeType - 商户类型
	 * @param longitude - 经度
	 * @param latitude - 纬度
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getStoreLikeList(SysapStoreType storeType, String longitude, String latitude, CommonPageParam page, CommonResult<ControllerResult<GetStoreLikeListResult>> callback);


	/**
	 * vipAPP查询商户中餐饮或休闲
	 * @param storeType - 商户类型
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getStoreList(SysapStoreType storeType, CommonPageParam page, CommonResult<ControllerResult<GetStoreListResult>> callback);

}
