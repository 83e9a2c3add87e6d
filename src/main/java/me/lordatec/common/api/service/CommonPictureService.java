/*
 * Declares read-only picture lookups and the issuing of an upload token for Qiniu storage, all
 * routed under /picture. Pictures are addressed by tableName and columnName, which the annotations
 * describe as picture category and type, and a lookup can be narrowed further by resource type and
 * id.
 */
package me.lordatec.common.api.service;

import me.lordatec.common.api.result.CommonGetPictureDetailResult;
import me.lordatec.common.api.result.CommonGetPictureListResult;
import me.lordatec.common.api.result.CommonGetQiniuTokenResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "图片服务")
@RequestMapping("/picture")
public interface CommonPictureService {

	/**
	 * All four path segments are required, so /picture/detail/a/b/c/42 binds tableName=a,
	 * columnName=b, resourceType=c and resourceId=42, while a request with a segment left out does
	 * not match this route.
	 */
	@AutoJavadoc(desc = "", name = "按资源ID获取图片")
	@RequestMapping(value = "/detail/{tableName}/{columnName}/{resourceType}/{resourceId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonGetPictureDetailResult> getPcitureByResource(

			@AutoJavadoc(desc = "", name = "图片种类")
			@PathVariable("tableName") String tableName,

			@AutoJavadoc(desc = "", name = "图片类型")
			@PathVariable("columnName") String columnName,

			@AutoJavadoc(desc = "", name = "资源类型")
			@PathVariable("resourceType") String resourceType,

			@AutoJavadoc(desc = "", name = "资源ID")
			@PathVariable("resourceId") String resourceId

	) throws ServiceException;

	/**
	 * Shares the tableName and columnName segments with the detail route but drops the resource
	 * pair, so it returns a list result for a whole category and type rather than one resource's
	 * picture.
	 */
	@AutoJavadoc(desc = "", name = "按图片类型获取图片列表")
	@RequestMapping(value = "/list/{tableName}/{columnName}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonGetPictureListResult> getPcitureListByType(

			@AutoJavadoc(desc = "", name = "图片种类")
			@PathVariable("tableName") String tableName,

			@AutoJavadoc(desc = "", name = "图片类型")
			@PathVariable("columnName") String columnName

	) throws ServiceException;

	/**
	 * fileName is sent as a query parameter, and according to its annotation an upload under a
	 * name that already exists overwrites the stored file.
	 */
	@AutoJavadoc(desc = "", name = "获取七牛上传TOKEN")
	@RequestMapping(value = "/qiniu/token", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonGetQiniuTokenResult> getQiniuToken(

			@AutoJavadoc(desc = "有相同名称的文件会自动覆盖", name = "文件名称")
			@RequestParam("fileName") String fileName

	) throws ServiceException;

}
