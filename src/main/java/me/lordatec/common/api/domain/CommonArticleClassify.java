/*
 * Serializable article category made of an id and a name, held as plain fields with getters and
 * setters that do no checks.
 */
package me.lordatec.common.api.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 文章分类
 */
public class CommonArticleClassify implements Serializable {

    /**
     * Fixed serialVersionUID, so stored instances still load back while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2787030034737855427L;

    @AutoJavadoc(desc = "", name = "文章分类ID")
    private String articleClassifyId;

    @AutoJavadoc(desc = "", name = "文章分类名称")
    private String articleClassifyName;

    public String getArticleClassifyId() {
        return articleClassifyId;
    }

    public void setArticleClassifyId(String articleClassifyId) {
        this.articleClassifyId = articleClassifyId;
    }

    public String getArticleClassifyName() {
        return articleClassifyName;
    }

    public void setArticleClassifyName(String articleClassifyName) {
        this.articleClassifyName = articleClassifyName;
    }
}
