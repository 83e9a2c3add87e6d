package me.lordatec.common.api.service;

import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonGetDictionaryListResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 字典服务定义
 */
@AutoJavadoc(name = "字典服务")
@RequestMapping("/dictionary")
public interface CommonDictionaryService {

    /**
     * 获取城市名称列表
     *
     * @param pageParam 分页信息
     * @return 城市名称列表
     * @throws ServiceException
     */
    @AutoJavadoc(name = "获取城市名称列表")
    @RequestMapping(value = "/cityNameList", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetDictionaryListResult> getCityNameList(
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;

    /**
     * 获取字典列表
     *
     * @param dictionaryCategory 字典种类
     * @param pageParam 分页信息
     * @return 字典列表
     * @throws ServiceException
     */
    @AutoJavadoc(name = "获取字典列表")
    @RequestMapping(value = "/list/{dictionaryCategory}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetDictionaryListResult> getDictionaryListByCategory(
            @PathVariable("dictionaryCategory") @AutoJavadoc(name = "字典种类") String dictionaryCategory,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;

    /**
     * 获取字典列表
     *
     * @param dictionaryCategory 字典种类
     * @param dictionaryType 字典类型
     * @param pageParam 分页信息
     * @return 字典列表
     * @throws ServiceException
     */
    @AutoJavadoc(name="获取字典列表")
    @RequestMapping(value = "/list/{dictionaryCategory}/{dictionaryType}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetDictionaryListResult> getDictionaryListByType(
            @PathVariable("dictionaryCategory") @AutoJavadoc(name = "字典种类") String dictionaryCategory,
            @PathVariable("dictionaryType") @AutoJavadoc(name = "字典类型") String dictionaryType,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;


}
