package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.enums.SysapStoreType;
import cn.milania.sysa.restapi.result.GetCommodityDetailResult;
import cn.milania.sysa.restapi.result.GetCommodityListResult;
import cn.milania.sysa.restapi.result.GetStoreClassicListResult;
import cn.milania.sysa.restapi.result.GetStoreLikeListResult;
import cn.milania.sysa.restapi.result.GetStoreListResult;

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
 * 智慧候机服务
 */
@AutoJavadoc(name = "智慧候机服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/wisdom-waiting")
public interface SysapWisdomWaitingService {

	/**
	 * 获取商户列表
	 * 
	 * @param storeType 商户类型
	 * @param pageParam 分页信息
	 * 
	 * @return 商户列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/store/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "商户列表", desc = "")
	ControllerResult<GetStoreListResult> getStoreList(@RequestParam(required = false, value = "storeType") @AutoJavadoc(name = "商户类型", desc = "") SysapStoreType storeType,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 获取商户经典列表
	 * 
	 * @param storeType 商户类型
	 * @param pageParam 分页信息
	 * 
	 * @return 商户经典列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/store/classic/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "商户经典列表", desc = "")
	ControllerResult<GetStoreClassicListResult> getStoreClassicList(
			@RequestParam(required = false, value = "storeType") @AutoJavadoc(name = "商户类型", desc = "") SysapStoreType storeType,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 获取猜你喜欢的商户列表
	 * 
	 * @param storeType 商户类型
	 * @param longitude 经度
	 * @param latitude  纬度
	 * @param pageParam 分页信息
	 * 
	 * @return 商户列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/store/like/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "猜你喜欢商户列表", desc = "")
	ControllerResult<GetStoreLikeListResult> getStoreLikeList(
			@RequestParam(required = false, value = "storeType") @AutoJavadoc(name = "商户类型", desc = "") SysapStoreType storeType,
			@RequestParam(required = false, value = "longitude") @AutoJavadoc(name = "经度", desc = "") String longitude,
			@RequestParam(required = false, value = "latitude") @AutoJavadoc(name = "纬度", desc = "") String latitude,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 获取商户的商品列表
	 * 
	 * @param storeId   商户ID
	 * @param pageParam 分页信息
	 * 
	 * @return 商品列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/commodity/list/{storeId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "商品列表", desc = "")
	ControllerResult<GetCommodityListResult> getCommodityList(@PathVariable(value = "storeId") @AutoJavadoc(name = "商户ID", desc = "") String storeId,
			@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam) throws ServiceException;

	/**
	 * 获取商品详情
	 * 
	 * @param commodityId 商品ID
	 * 
	 * @return 商品详情（含所属商户）
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/commodity/detail/{commodityId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "商品详情", desc = "")
	ControllerResult<GetCommodityDetailResult> getCommodityDetail(
			@PathVariable(value = "commodityId") @AutoJavadoc(name = "商品ID", desc = "") String commodityId) throws ServiceException;

}
