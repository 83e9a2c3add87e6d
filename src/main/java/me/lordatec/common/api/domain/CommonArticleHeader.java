/*
 * Serializable summary of one article without its body: id, title, subtitle, summary, icon URL and
 * creation time, each a plain field with a getter and setter and no checks.
 */
package me.lordatec.common.api.domain;

import java.io.Serializable;
import java.util.Date;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 文章属性（不含正文）
 */
public class CommonArticleHeader implements Serializable {

    private static final long serialVersionUID = -4085645996526567909L;

    @AutoJavadoc(desc = "", name = "文章ID")
    private String articleId;

    @AutoJavadoc(desc = "", name = "文章标题")
    private String articleTitle;

    @AutoJavadoc(desc = "", name = "副标题")
    private String subTitle;

    @AutoJavadoc(desc = "", name = "文章摘要")
    private String articleSummary;

    @AutoJavadoc(desc = "", name = "图标URL")
    private String iconUrl;

    /**
     * The annotation gives the expected text form, yyyy-MM-dd HH:mm:ss; the field itself holds a
     * Date.
     */
    @AutoJavadoc(desc = "yyyy-MM-dd HH:mm:ss", name = "创建时间")
    private Date createDateTime;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getArticleSummary() {
        return articleSummary;
    }

    public void setArticleSummary(String articleSummary) {
        this.articleSummary = articleSummary;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Date getCreateDateTime() {
        // Returns the stored Date object itself, so a caller that changes it changes this record.
        return createDateTime;
    }

    public void setCreateDateTime(Date createDateTime) {
        // Keeps the given Date object, not a copy.
        this.createDateTime = createDateTime;
    }
}
