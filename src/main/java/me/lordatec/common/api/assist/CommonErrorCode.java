package me.lordatec.common.api.assist;

/**
 * 错误代码
 */
public interface CommonErrorCode {

    //文章服务
    int ARTICLE_NOT_FOUNT           = 9002001;//文章不存在
}
