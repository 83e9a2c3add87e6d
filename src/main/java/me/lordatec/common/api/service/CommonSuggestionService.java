/*
 * Declares the feedback endpoints under /suggestion: a check for new feedback, a paged listing,
 * and marking one item as read. The AUTHENTICATION access policy is set once on the interface
 * rather than on each method.
 */
package me.lordatec.common.api.service;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.access.TerminalAccess.Policy;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonCheckNewSuggestionResult;
import me.lordatec.common.api.result.CommonGetSuggestionListResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@TerminalAccess(Policy.AUTHENTICATION)
@AutoJavadoc(desc = "", name = "意见反馈")
@RequestMapping("/suggestion")
public interface CommonSuggestionService {

	/**
	 * Resolves to GET /suggestion/checkNewSuggestion and takes no request parameters.
	 */
	@AutoJavadoc(desc = "", name = "")
	@RequestMapping(value = "/checkNewSuggestion", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonCheckNewSuggestionResult> checkNewSuggestion() throws Exception;

	/**
	 * pageParam has no binding annotation, so Spring treats it as a model attribute and fills the
	 * fields of CommonPageParam from request parameters of the same names.
	 */
	@AutoJavadoc(desc = "", name = "获取意见反馈列表")
	@RequestMapping(value = "/getSuggestionList", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<CommonGetSuggestionListResult> getSuggestionList(

			@AutoJavadoc(desc = "", name = "分页信息")
			CommonPageParam pageParam

	) throws Exception;

	/**
	 * Mapped to POST rather than GET because it changes the read state, and the suggestion id
	 * travels as a path segment.
	 */
	@AutoJavadoc(desc = "", name = "阅读意见反馈")
	@RequestMapping(value = "/readSuggestion/{suggestionId}", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public ControllerResult<?> readSuggestion(

			@AutoJavadoc(desc = "", name = "意见ID")
			@PathVariable("suggestionId") String suggestionId

	) throws Exception;

}
