package cn.milania.sysa.restapi.service;

import cn.milania.sysa.restapi.result.GetHotelRoomDetailResult;
import cn.milania.sysa.restapi.result.GetHotelRoomListResult;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 机场宾馆服务
 */
@AutoJavadoc(name = "机场宾馆服务", desc = "")
@TerminalAccess
@RequestMapping(value = "/module/airport-hotel")
public interface SysapAirportHotelService {

	/**
	 * 获取机场宾馆列表
	 * 
	 * @param pageParam 分页信息
	 * 
	 * @return 机场宾馆列表
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/list", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "机场宾馆列表", desc = "")
	ControllerResult<GetHotelRoomListResult> getHotelRoomList(@AutoJavadoc(name = "分页信息", desc = "") CommonPageParam pageParam)
			throws ServiceException;

	/**
	 * 获取机场宾馆详情
	 * 
	 * @param roomId 宾馆房间ID
	 * 
	 * @return 机场宾馆详情
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/detail/{roomId}", produces = "application/json")
	@ResponseBody
	@AutoJavadoc(name = "机场宾馆详情", desc = "")
	ControllerResult<GetHotelRoomDetailResult> getHotelRoomDetail(@PathVariable(value = "roomId") @AutoJavadoc(name = "机场宾馆ID", desc = "") String roomId)
			throws ServiceException;

}
