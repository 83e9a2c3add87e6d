/*
 * Wraps an array of article classifications as a serializable response payload.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonArticleClassify;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetArticleClassifyResult implements Serializable {
	private static final long serialVersionUID = 2089849318725039580L;
	@AutoJavadoc(desc ="",name="文章分类")
	private CommonArticleClassify[] classifies;

	public CommonArticleClassify[] getClassifies() {
		return classifies;
	}

	/**
	 * Keeps the caller's array reference without copying it, so later changes to that array show
	 * through getClassifies.
	 */
	public void setClassifies(CommonArticleClassify[] classifies) {
		this.classifies = classifies;
	}
}
