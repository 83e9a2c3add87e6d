package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonCheckNewSuggestionResult;
import me.lordatec.common.api.result.CommonGetSuggestionListResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 建议服务接口
 *
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonSuggestionService.class)
public interface CommonSuggestionService {

    /**
     * 获取建议list
     *
     *
     */
    void getSuggestionList(CommonPageParam pageParam, CommonResult<ControllerResult<CommonGetSuggestionListResult>> callback);


    /**
     * 阅读建议
     *
     * @param suggestionId   建议ID
     *
     */
    void readSuggestion( String suggestionId, CommonResult<ControllerResult<?>> callback);

    /**
     * 检查新建议
     *
     */
    void checkNewSuggestion(CommonResult<ControllerResult<CommonCheckNewSuggestionResult>> callback);

}
