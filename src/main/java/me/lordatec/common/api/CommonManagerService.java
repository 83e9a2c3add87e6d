package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.result.CommonLoginResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * Unlike CommonAuthenService.login, this login takes a mobile and a verify code instead of an
 * account and password, and has no terminal argument; both yield CommonLoginResult.
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonManagerService.class)
public interface CommonManagerService {

    /**
     * 登录接口
     *
     * @param mobile  the mobile
     * @param verifyCode   the verify code
     * @param type    the type
     * @param version the version
     * @param device  the device
     * @param channel the channel
     */
    void login(String mobile, String verifyCode,
               String type, String version, String device, String channel,
               CommonResult<ControllerResult<CommonLoginResult>> result);

    /**
     * 注销接口
     */
    void logout(CommonResult<ControllerResult<?>> result);

    /**
     * 修改用户密码
     *
     * @param userId      the user id
     * @param password    the password
     * @param newPassword the new password
     */
    void modifyPassword(String userId, String password, String newPassword,
                        CommonResult<ControllerResult<?>> result);

    /**
     * 重置用户密码
     *
     * @param userId      the user id
     * @param mobile      the mobile
     * @param password    the password
     */
    void resetPassword(String userId, String mobile, String password,
                       CommonResult<ControllerResult<?>> result);
}
