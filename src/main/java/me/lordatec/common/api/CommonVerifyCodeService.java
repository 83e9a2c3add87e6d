package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.enums.CommonVerifyCodeUsage;
import me.lordatec.common.api.result.CommonCheckVerifyCodeResult;
import me.lordatec.common.api.result.CommonSendVerifyCodeResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 验证码服务接口
 *
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonVerifyCodeService.class)
public interface CommonVerifyCodeService {

    /**
     * 发送短信验证码
     *
     * @param mobile  手机号码
     * @param usage   验证码用途
     * @param extra   验证码额外文字
     * @param result   回调函数
     */
    void sendVerifySms(String mobile, CommonVerifyCodeUsage usage,String extra,
                       CommonResult<ControllerResult<CommonSendVerifyCodeResult>> result);

    /**
     * 发送邮箱验证码
     *
     * @param email  邮箱
     * @param usage   验证码用途
     * @param extra   验证码额外文字
     * @param result   回调函数
     */
    void sendVerifyEmail(String email, CommonVerifyCodeUsage usage,String extra,
                         CommonResult<ControllerResult<CommonSendVerifyCodeResult>> result);

    /**
     * 校验验证码
     *
     * @param mobile  手机号码
     * @param verifyCode   验证码
     * @param result   回调函数
     */
    void checkVerifyCode(String mobile, String verifyCode,
                         CommonResult<ControllerResult<CommonCheckVerifyCodeResult>> result);

}
