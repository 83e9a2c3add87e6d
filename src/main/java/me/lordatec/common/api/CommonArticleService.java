/*
 * Declares the article calls: lists by category, type, classify, user or terminal, single article
 * contents, classify lists and lists with read status. Every method returns nothing and reports
 * through a CommonResult callback that wraps a ControllerResult.
 */
package me.lordatec.common.api;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.TargetCommonApi;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonGetArticleClassifyResult;
import me.lordatec.common.api.result.CommonGetArticleContentResult;
import me.lordatec.common.api.result.CommonGetArticleListResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * Names the interface of the same simple name in me.lordatec.common.api.service as this
 * interface's target.
 */
@TargetCommonApi(me.lordatec.common.api.service.CommonArticleService.class)
public interface CommonArticleService {

    /**
     * Paged calls take a CommonPageParam; list calls answer with a CommonGetArticleListResult and
     * content calls with a CommonGetArticleContentResult.
     */
    void getArticleListByCategory(String category, CommonPageParam pageParam,CommonResult<ControllerResult<CommonGetArticleListResult>> callback);

    void getArticleListByType(String category,String type,CommonPageParam pageParam,CommonResult<ControllerResult<CommonGetArticleListResult>> callback);

    void getArticleListByClassify(String classify, CommonPageParam pageParam, CommonResult<ControllerResult<CommonGetArticleListResult>> callback);

    void getArticleContent(String articleId,CommonResult<ControllerResult<CommonGetArticleContentResult>> callback);

    void getArticleContentByType(String articleId,String type,CommonResult<ControllerResult<CommonGetArticleContentResult>> callback);

    /**
     * Takes an articleId and a type beside the page, not a user id.
     */
    void getArticleListByUser(String articleId,String type,
                              CommonPageParam pageParam, CommonResult<ControllerResult<CommonGetArticleListResult>> callback);

    void getArticleListByTerminal(String classify,String orderBy,String zone, CommonPageParam pageParam, CommonResult<ControllerResult<CommonGetArticleListResult>> callback);

    void getArticleContentByTypeandResource(String articleId,String resource,String userId,CommonResult<ControllerResult<CommonGetArticleContentResult>> callback);

    void getArticleContentByTerminal(String articleId,String terminal,CommonResult<ControllerResult<CommonGetArticleContentResult>> callback);
    
    void getArticleClassifyByCategory(String terminal,String category,CommonPageParam pageParam, CommonResult<ControllerResult<CommonGetArticleClassifyResult>> callback);
    
    /**
     * withRead is a primitive boolean, so it must always be supplied, unlike the String filters,
     * which may be null.
     */
    void getArticleListWithReadStatus(String category,String classify,boolean withRead, CommonPageParam pageParam, CommonResult<ControllerResult<CommonGetArticleListResult>> callback);
}
