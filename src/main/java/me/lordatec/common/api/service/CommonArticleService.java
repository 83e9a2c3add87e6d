/*
 * Declares the article read API as a Spring MVC contract under /article, covering single articles,
 * paged article lists, and article classifications. Each method binds its inputs from URI template
 * segments, plus a CommonPageParam for paging, and wraps its payload in a ControllerResult. The
 * type-level TerminalAccess annotation applies to every route unless a method carries its own.
 * Content and list lookups narrow progressively by category, type, resource, terminal,
 * classification, parent article or read status. The interface extends CommonErrorCode, so its
 * constants are part of this contract.
 */
package me.lordatec.common.api.service;

import me.lordatec.common.access.TerminalAccess;
import me.lordatec.common.api.assist.CommonErrorCode;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonGetArticleClassifyResult;
import me.lordatec.common.api.result.CommonGetArticleContentResult;
import me.lordatec.common.api.result.CommonGetArticleListResult;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.core.exception.ServiceException;
import me.lordatec.javadoc.AutoException;
import me.lordatec.javadoc.AutoExceptions;
import me.lordatec.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 文章服务
 */
@AutoJavadoc(name = "文章服务")
@RequestMapping("/article")
@TerminalAccess
public interface CommonArticleService extends CommonErrorCode {
    /**
     * 获取文章内容
     *
     * @param articleId 文章ID
     * @return 文章内容
     * @throws ServiceException 9002001:文章未找到
     */
    @AutoJavadoc(name = "获取文章内容")
    @AutoExceptions(
            @AutoException(code = 9002001, desc = "文章未找到")
    )
    @RequestMapping(value = "/content/{articleId}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleContentResult> getArticleContent(
            @PathVariable("articleId") @AutoJavadoc(name = "文章ID ") String articleId)
            throws ServiceException;

    /**
     * Returns the same content result and declares the same 9002001 not-found code as
     * getArticleContent, but also binds a terminal UUID from the path. Its pattern has four
     * segments, as does /content/{articleCategory}/{articleType}/{resourceId}. Spring prefers the
     * pattern with fewer URI variables, so a request such as /content/a1/terminal/t9 reaches this
     * method. It therefore never reaches getArticleContentByTypeandResource with an articleType of
     * terminal.
     */
    @AutoJavadoc(name = "获取文章内容")
    @AutoExceptions(
            @AutoException(code = 9002001, desc = "文章未找到")
    )
    @RequestMapping(value = "/content/{articleId}/terminal/{terminalUUID}", method = RequestMethod.GET,produces = "application/json")
    @ResponseBody
    public ControllerResult<CommonGetArticleContentResult> getArticleContentByTerminal(
            @AutoJavadoc(name = "文章ID ") @PathVariable("articleId")   String articleId,
            @AutoJavadoc(name = "终端UUID") @PathVariable("terminalUUID") String terminalUUID)
            throws ServiceException;

    /**
     * 根据文章类型获取文章内容
     *
     * @param articleCategory 文章种类
     * @param articleType 文章类型
     * @return 文章内容
     * @throws Exception
     */
    @AutoJavadoc(name = "根据文章类型获取文章内容")
    @AutoExceptions(
            @AutoException(code = 9002001, desc = "文章未找到")
    )
    @RequestMapping(value = "/content/{articleCategory}/{articleType}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleContentResult> getArticleContentByType(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @PathVariable("articleType") @AutoJavadoc(name = "文章类型") String articleType)
            throws Exception;

    /**
     * 根据文章类型和源ID获取文章内容
     *
     * @param articleCategory 文章种类
     * @param articleType 文章类型
     * @param resourceId    源ID或包名
     * @return 文章内容
     * @throws ServiceException
     */
    @AutoJavadoc(name = "根据文章类型和源ID获取文章内容")
    @AutoExceptions(
            @AutoException(code = 9002001, desc = "文章未找到")
    )
    @RequestMapping(value = "/content/{articleCategory}/{articleType}/{resourceId}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleContentResult> getArticleContentByTypeandResource(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @PathVariable("articleType") @AutoJavadoc(name = "文章类型") String articleType,
            @PathVariable("resourceId") @AutoJavadoc(name = "源ID或包名") String resourceId)
            throws ServiceException;

    /**
     * 获取文章列表
     *
     * @param articleCategory 文章种类
     * @param pageParam 分页信息
     * @return 文章列表
     * @throws ServiceException
     */
    @AutoJavadoc(name = "获取文章列表")
    @RequestMapping(value = "/list/{articleCategory}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleListResult> getArticleListByCategory(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;

    /**
     * 根据模块编码获取文章分类
     *
     * @param articleCategory   --文章种类
     * @param articleType --文章类型
     * @param pageParam --分页信息
     * @return 文章分类列表
     */
    @AutoJavadoc(name = "根据模块编码获取文章分类")
    @RequestMapping(value = "/classify/list/{articleCategory}/{articleType}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleClassifyResult> getArticleClassifyByCategory(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @PathVariable("articleType") @AutoJavadoc(name = "文章类型") String articleType,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws Exception;

    /**
     * 获取文章列表
     *
     * @param articleCategory 文章种类
     * @param articleType 文章类型
     * @param pageParam 分页信息
     * @return 文章列表
     * @throws ServiceException
     */
    @AutoJavadoc(name = "获取文章列表")
    @RequestMapping(value = "/list/{articleCategory}/{articleType}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleListResult> getArticleListByType(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @PathVariable("articleType") @AutoJavadoc(name = "文章类型") String articleType,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;

    /**
     * 获取文章列表
     *
     * @param articleCategory   文章种类
     * @param articleType 文章类型
     * @param terminalUUID 终端UUID
     * @param pageParam 分页信息
     * @return 文章列表
     */
    @AutoJavadoc(name = "获取文章列表")
    @RequestMapping(value = "/list/{articleCategory}/{articleType}/terminal/{terminalUUID}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleListResult> getArticleListByTerminal(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @PathVariable("articleType") @AutoJavadoc(name = "文章类型") String articleType,
            @PathVariable("terminalUUID") @AutoJavadoc(name = "终端UUID") String terminalUUID,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;

    /**
     * 获取文章列表
     *
     * @param articleClassifyId 文章分类ID
     * @param pageParam 分页信息
     * @return 文章列表
     */
    @AutoJavadoc(name = "获取文章列表")
    @RequestMapping(value = "/list/classify/{articleClassifyId}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleListResult> getArticleListByClassify(
            @PathVariable("articleClassifyId") @AutoJavadoc(name = "文章分类ID") String articleClassifyId,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws Exception;


    /**
     * Lists, one page at a time, the articles that sit under the article identified by
     * parentArticleId. It uses the separate /children prefix, so its single variable segment
     * cannot collide with the /list patterns. Unlike the content lookups, it declares no not-found
     * code.
     */
    @AutoJavadoc(name = "获取文章列表")
    @RequestMapping(value = "/children/{parentArticleId}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<CommonGetArticleListResult> getArticleListByParent(
            @PathVariable("parentArticleId") @AutoJavadoc(name = "父文章ID") String parentArticleId,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;

    /**
     * Returns a paged article list for a category and type under the /user prefix. Its parameters
     * mirror getArticleListByType, and no user identifier appears among them. Because the prefix
     * differs, /user/{articleCategory}/{articleType} never competes with
     * /list/{articleCategory}/{articleType} for the same request.
     */
    @AutoJavadoc(name = "获取文章列表")
    @RequestMapping(value = "/user/{articleCategory}/{articleType}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
     ControllerResult<CommonGetArticleListResult> getArticleListByUser(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @PathVariable("articleType") @AutoJavadoc(name = "文章类型") String articleType,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam
            )
            throws ServiceException;

    /**
     * This method-level TerminalAccess sets the AUTHENTICATION policy for this route alone; the
     * other methods carry only the type-level annotation. The third path segment is converted to a
     * boolean: true selects read articles and false selects unread ones, so a segment that does
     * not convert fails binding. With four segments, this pattern cannot clash with the
     * five-segment terminal list route.
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "按读取状态获取文章列表",desc = "按已读/未读状态获取文章列表")
    @RequestMapping(value = "/list/{articleCategory}/{articleType}/{readStatus}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ControllerResult<CommonGetArticleListResult> getArticleListWithReadStatus(
            @PathVariable("articleCategory") @AutoJavadoc(name = "文章种类") String articleCategory,
            @PathVariable("articleType") @AutoJavadoc(name = "文章类型") String articleType,
            @PathVariable("readStatus") @AutoJavadoc(name = "已读/未读状态", desc = "true: 已读; false: 未读") boolean readStatus,
            @AutoJavadoc(name = "分页信息") CommonPageParam pageParam)
            throws ServiceException;
}
