package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.domain.CommonUserAccount;
import me.lordatec.common.api.domain.CommonUsertSetting;
import me.lordatec.common.api.enums.CommonGender;
import me.lordatec.common.api.enums.CommonThirdAccountType;
import me.lordatec.common.api.param.CommonRegisterLoginParam;
import me.lordatec.common.api.param.CommonThirdAccountParam;
import me.lordatec.common.api.result.CommonGetUserSettingsResult;
import me.lordatec.common.api.result.CommonRegisterAccountResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 用户接口
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonAccountService.class)
public interface CommonAccountService {

    /**
     * 修改用户密码
     *
     * @param oldPassword    原密码
     * @param newPassword    新密码
     * @param confirmedPassword 确认密码
     * @param verifyCode      验证码
     * @param userId 用户ID
     */
    void modifyPassword(String oldPassword, String newPassword,
                        String confirmedPassword, String verifyCode, String userId,
                        CommonResult<ControllerResult<?>> result);

    /**
     * 验证用户密码
     *
     * @param mobile 电话号码
     * @param password  用户密码
     */
    void validatePassword(String mobile, String password,
                          CommonResult<ControllerResult<?>> result);

    /**
     * 注册
     *
     * @param mobile 电话号码
     * @param password  密码
     * @param verifyCode      验证码
     * @param nickname 昵称
     * @param inviteCode 邀请码
     */
    void registerAccount(String mobile, String password,
                         String verifyCode, String nickname, String inviteCode,CommonRegisterLoginParam params,
                         CommonResult<ControllerResult<CommonRegisterAccountResult>> result);

    /**
     * 获取用户信息
     *
     */
    void getAccount(
            CommonResult<ControllerResult<CommonUserAccount>> result);

    /**
     * 重置用户密码
     *
     * @param password  密码
     * @param mobile 电话
     * @param verifyCode      验证码
     */
    void resetPassword(String password,
                       String mobile, String verifyCode,
                       CommonResult<ControllerResult<?>> result);

    /**
     * 初始化用户密码
     *
     * @param mobile 电话
     * @param password  密码
     * @param verifyCode      验证码
     */
    void initPassword(String mobile, String password,
                      String verifyCode,
                      CommonResult<ControllerResult<?>> result);

    /**
     * 修改用户信息
     *
     * @param nickname  昵称
     * @param avatar 头像
     * @param gender  性别
     * @param age      年龄
     */
    void modifyAccount(String nickname, String avatar,
                       CommonGender gender, Integer age,
                       CommonResult<ControllerResult<?>> result);

    /**
     * 修改用户手机号码
     *
     * @param mobile 手机号码
     * @param verifyCode      验证码
     */
    void modifyMobile(String mobile, String verifyCode,
                      CommonResult<ControllerResult<?>> result);


    /**
     * 绑定第三方用户
     */
    void bindThirdAccount(CommonThirdAccountType type, String openId, String unionId,
                      String accessToken, CommonThirdAccountParam params,
                      CommonResult<ControllerResult<CommonRegisterAccountResult>> result);

    /**
     * 获取用户设置
     */
    void getUserSettings(CommonResult<ControllerResult<CommonGetUserSettingsResult>> result);

    /**
     * 修改用户设置
     */
    void setUserSettings(CommonUsertSetting[] settings, CommonResult<ControllerResult<?>> result);

    /**
     *  获取用户设置列表
     */
    void getUserSettingsByGroup(String group,
                        CommonResult<ControllerResult<CommonGetUserSettingsResult>> result);

    /**
     *  获取用户设置项
     */
    void getUserSettingsByType(String group,String type,
                        CommonResult<ControllerResult<CommonGetUserSettingsResult>> result);

}
