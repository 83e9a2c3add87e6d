/*
 * Serializable holder for one comment entry, with a name, content text and image address, so it
 * can travel inside a Bundle; it has plain setters and getters with no checks.
 */
package com.ralvino.pc_milania.txmobile.module;

import java.io.Serializable;

public class FristCommenModule implements Serializable{
    private String commenName;//评论名
    private String commenContent;//评论内容
    private String img_url;//图片地址

    public void setCommenName(String commenName) {
        this.commenName = commenName;
    }

    public void setCommenContent(String commenContent) {
        this.commenContent = commenContent;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCommenName() {

        return commenName;
    }

    public String getCommenContent() {
        return commenContent;
    }

    public String getImg_url() {
        return img_url;
    }
}
