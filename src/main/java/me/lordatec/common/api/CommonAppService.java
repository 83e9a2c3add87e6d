package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.result.CommonCheckNewVersionResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * app相关接口
 *
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonAppService.class)
public interface CommonAppService {


    /**
     * 检查新版本
     *
     * @param version  当前版本号
     * @param callback the callback
     */
    void checkNewVersion(String version, CommonResult<ControllerResult<CommonCheckNewVersionResult>> callback);

    /**
     * 添加 app首次启动记录
     *
     * @param version 当前版本号
     * @param channel   渠道号
     * @param terminal  终端
     * @param callback  the callback
     */
    void addFirstBootUp( String version,String channel,
                         String terminal,CommonResult<ControllerResult<?>> callback);

    /**
     * 提交建议
     *
     * @param content 内容
     * @param contact   联系方式
     * @param type      建议分类
     * @param callback  the callback
     */
    void submitSuggestion( String content, String contact,String type,CommonResult<ControllerResult<?>> callback);

}
