/*
 * Declares the Spring MVC endpoints under /app for application-level calls: checking for a newer
 * release on a distribution channel, submitting feedback, and recording the first launch after
 * installation. Unlike the account interface, it carries no TerminalAccess annotation. Each method
 * wraps its answer in ControllerResult and may throw ServiceException. In submitSuggestion only
 * the text is required, while the type code and name may be left out.
 */
package me.lordatec.common.api.service;

import me.lordatec.common.api.result.CommonCheckNewVersionResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 应用服务
 * 
 */
@AutoJavadoc(desc = "", name = "应用服务")
@RequestMapping("/app")
public interface CommonAppService {
	/**
	 * 检查版本更新
	 * 
	 * @param distributionChannel 发布渠道
	 */
	@AutoJavadoc(desc = "", name = "检查新版本")
	@RequestMapping(value = "/version/{distributionChannel}", produces = "application/json", method = RequestMethod.GET)
	public @ResponseBody
	ControllerResult<CommonCheckNewVersionResult> checkNewVersion(
			@AutoJavadoc(desc = "", name = "发布渠道") @PathVariable("distributionChannel") String distributionChannel) throws ServiceException;

	/**
	 * 提交意见或者建议
	 * 
	 * @param suggestionTypeCode
	 *            意见或者建议的类型编号
	 * @param suggestionTypeName
	 *            意见或者建议的类型名称
	 * @param suggestion
	 *            意见或者建议的内容
	 */
	@AutoJavadoc(desc = "", name = "提交建议")
	@RequestMapping(value = "/suggestion", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> submitSuggestion(
			@AutoJavadoc(desc = "可以为空，即null或nil", name = "建议类型编码") @RequestParam(value = "suggestionTypeCode", required = false) String suggestionTypeCode,
			@AutoJavadoc(desc = "可以为空，即null或nil", name = "建议类型名称") @RequestParam(value = "suggestionTypeName", required = false) String suggestionTypeName,
			@AutoJavadoc(desc = "", name = "建议内容") @RequestParam("suggestion") String suggestion) throws ServiceException;

	/**
	 * Described as called on the first start after installation to collect install counts. The
	 * channel comes from the path, while the OS version and device model are required request
	 * parameters, so a request missing either one fails binding.
	 */
	@AutoJavadoc(desc = "统计安装量用的数据", name = "系统安装后首次启动调用")
	@RequestMapping(value = "/first/{distributionChannel}", produces = "application/json", method = RequestMethod.POST)
	public @ResponseBody
	ControllerResult<?> addFirstBootUp(@AutoJavadoc(desc = "", name = "发布渠道") @PathVariable("distributionChannel") String distributionChannel,
			@AutoJavadoc(desc = "", name = "操作系统版本") @RequestParam("terminalOsVersion") String terminalOsVersion,
			@AutoJavadoc(desc = "", name = "手机型号") @RequestParam("terminalModel") String terminalModel) throws ServiceException;

}
