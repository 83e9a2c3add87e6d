/*
 * Wraps an array of pictures as the serializable response for a picture-list request.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetPictureListResult implements Serializable {
	private static final long serialVersionUID = -2478401231116184503L;
	@AutoJavadoc(desc ="",name="图片列表")
	private CommonPicture[] pictures;

	public CommonPicture[] getPictures() {
		return pictures;
	}

	/**
	 * Keeps the caller's array by reference, so later changes to its elements stay visible.
	 */
	public void setPictures(CommonPicture[] pictures) {
		this.pictures = pictures;
	}
}
