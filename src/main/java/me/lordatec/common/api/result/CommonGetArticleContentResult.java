/*
 * Pairs an article's header with its content string, so a single-article response carries its
 * attributes and its body in one serializable object.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonArticleHeader;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetArticleContentResult implements Serializable{
	private static final long serialVersionUID = 844321012547304671L;
	@AutoJavadoc(desc ="",name="文章属性")
	private CommonArticleHeader articleHeader;
	@AutoJavadoc(desc ="",name="文章内容")
	private String articleContent;
	public CommonArticleHeader getArticleHeader() {
		return articleHeader;
	}
	public void setArticleHeader(CommonArticleHeader articleHeader) {
		this.articleHeader = articleHeader;
	}
	public String getArticleContent() {
		return articleContent;
	}
	public void setArticleContent(String articleContent) {
		this.articleContent = articleContent;
	}
}
