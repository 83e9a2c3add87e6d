package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.result.CommonGetPictureDetailResult;
import me.lordatec.common.api.result.CommonGetPictureListResult;
import me.lordatec.common.api.result.CommonGetQiniuTokenResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 图片服务接口
 *
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonPictureService.class)
public interface CommonPictureService {


    /**
     * 获取图片信息
     *
     * @param resource 资源ID
     * @param type    类型
     * @param pictureId 图片ID
     * @param callback 回调函数
     */
    void getPcitureByResource(String resource, String type, String pictureId,
                              String extra, CommonResult<ControllerResult<CommonGetPictureDetailResult>> callback);

    /**
     * 获取图片信息
     *
     * @param resource 资源ID
     * @param type    类型
     * @param callback 回调函数
     */
    void getPcitureListByType(String resource, String type, CommonResult<ControllerResult<CommonGetPictureListResult>> callback);

    /**
     * 获取七牛上传凭证
     *
     * @param bucket 空间名称
     * @param callback 回调函数
     */
    void getQiniuToken(String bucket, CommonResult<ControllerResult<CommonGetQiniuTokenResult>> callback);

}
