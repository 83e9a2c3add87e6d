/*
 * Wraps one picture object as the serializable response for a single picture's details.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetPictureDetailResult implements Serializable {
	private static final long serialVersionUID = -5802876503081794707L;

	@AutoJavadoc(desc ="",name="图片")
	private CommonPicture picture;

	public CommonPicture getPicture() {
		return picture;
	}

	/**
	 * Keeps the passed picture reference without validating it, so null is accepted.
	 */
	public void setPicture(CommonPicture picture) {
		this.picture = picture;
	}
}
