package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.enums.CommonThirdAccountType;
import me.lordatec.common.api.param.CommonThirdAccountParam;
import me.lordatec.common.api.result.CommonLoginResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 认证服务接口，主要提供手机用户登录、注销等服务
 *
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonAuthenService.class)
public interface CommonAuthenService {

    /**
     * 登录接口
     *
     * @param account 手机号码
     * @param password  用户密码
     * @param userType  取值占位
     * @param terminal 终端
     * @param version  版本
     * @param device 设备
     * @param channel 渠道
     */
    void login(String account, String password, String userType, String terminal, String version,
                      String device, String channel, CommonResult<ControllerResult<CommonLoginResult>> result);

    /**
     * 第三方登录接口
     *
     * @param accountType 账户类型
     * @param openId  QQ 微信应用内ID  或微信openID
     * @param params  第三方用户参数
     */
    void thirdLogin(CommonThirdAccountType accountType, String openId, CommonThirdAccountParam params,
             CommonResult<ControllerResult<CommonLoginResult>> result);



    /**
     * 注销接口
     *
    */
    void logout(CommonResult<ControllerResult<?>> result);
}
