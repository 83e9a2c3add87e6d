/*
 * Declares dictionary lookups by category, by category and type, and for city names, all paged by
 * CommonPageParam and answered through a callback carrying a CommonGetDictionaryListResult.
 */
package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonGetDictionaryListResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * Targets the interface of the same simple name in me.lordatec.common.api.service; none of the
 * methods return a value, so results arrive only through the callback.
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonDictionaryService.class)
public interface CommonDictionaryService {

    /**
     * 获取指定类型的字典数据
     *
     * @param category 类别
     *
     */
    void getDictionaryListByCategory(String category, CommonPageParam pageParam,
                                     CommonResult<ControllerResult<CommonGetDictionaryListResult>> callback);

    /**
     * 获取指定类型的字典数据
     *
     * @param category 类别
     * @param type 类型
     */
    void getDictionaryListByType(String category,String type, CommonPageParam pageParam,
                                 CommonResult<ControllerResult<CommonGetDictionaryListResult>> callback);

    /**
     * 获取地市字典数据
     */
    void getCityNameList(CommonPageParam pageParam,CommonResult<ControllerResult<CommonGetDictionaryListResult>> callback);

}
