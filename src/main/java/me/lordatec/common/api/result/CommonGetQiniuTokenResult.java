/*
 * Sends an upload token for the Qiniu storage service back to the client, held as a single string
 * in a serializable response.
 */
package me.lordatec.common.api.result;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class CommonGetQiniuTokenResult implements Serializable {

	private static final long serialVersionUID = -3459695496272490819L;
	@AutoJavadoc(desc ="",name="七牛上传TOKEN")
	private String uploadToken;

	public String getUploadToken() {
		return uploadToken;
	}

	public void setUploadToken(String uploadToken) {
		this.uploadToken = uploadToken;
	}

}
