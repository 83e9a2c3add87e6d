/*
 * Returns one page of article headers, along with advertising pictures that, per the annotation,
 * come only with the first page.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonArticleHeader;
import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetArticleListResult implements Serializable {
	private static final long serialVersionUID = -4964101719818392894L;
	@AutoJavadoc(desc ="查询第一页时返回此数据",name="广告图片列表")
	private CommonPicture[] adPictures;
	@AutoJavadoc(desc ="",name="文章头列表")
	private CommonArticleHeader[] articles;
	public CommonPicture[] getAdPictures() {
		return adPictures;
	}
	public void setAdPictures(CommonPicture[] adPictures) {
		this.adPictures = adPictures;
	}
	public CommonArticleHeader[] getArticles() {
		return articles;
	}
	/**
	 * Keeps the given array reference directly, without copying it.
	 */
	public void setArticles(CommonArticleHeader[] articles) {
		this.articles = articles;
	}
}
