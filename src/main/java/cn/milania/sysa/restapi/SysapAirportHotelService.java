package cn.milania.sysa.restapi;

import cn.milania.sysa.restapi.result.GetHotelRoomDetailResult;
import cn.milania.sysa.restapi.result.GetHotelRoomListResult;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

/**
 *  机场酒店接口
 */
@TargetCommonApi(cn.milania.sysa.restapi.service.SysapAirportHotelService.class)
public interface SysapAirportHotelService {


	/**
	 * vipAPP查询酒店房间详情
	 * @param hotelId - 机场酒店id
	 * @param callback - 回调
	 */
	public void getHotelRoomDetail(String hotelId, CommonResult<ControllerResult<GetHotelRoomDetailResult>> callback);

	/**
	 * vipAPP查询列表酒店房间列表
	 * @param page - 页码
	 * @param callback - 回调
	 */
	public void getHotelRoomList(CommonPageParam page, CommonResult<ControllerResult<GetHotelRoomListResult>> callback);
}
