/*
 * Extends the questionnaire domain type with image URLs, so one questionnaire's detail can carry
 * its pictures.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapQuestionnaire;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class GetQuestionDetailResult extends SysapQuestionnaire implements Serializable, ImageUrls {
	private static final long serialVersionUID = -9045789433711115758L;
    @AutoJavadoc(name = "图片URL", desc = "")
    private String[] imageUrls;

	/**
	 * Implements ImageUrls by storing the array reference as given.
	 */
	@Override
	public void setImageUrls(String[] imageUrls) {
		this.imageUrls = imageUrls;
	}
}
