/*
 * Adds a conference-room notice text and image URLs to the conference domain type, giving one
 * room's detail. The image list is set through the ImageUrls interface.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapConference;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class GetConferenceDetailResult extends SysapConference implements Serializable, ImageUrls {
    private static final long serialVersionUID = -3848005214230451048L;
    @AutoJavadoc(name = "会议室描述", desc = "")
    private String conferenceNotice;
    @AutoJavadoc(name = "图片URL", desc = "")
    private String[] imageUrls;

    public String getConferenceNotice() {
        return conferenceNotice;
    }

    public void setConferenceNotice(String conferenceNotice) {
        this.conferenceNotice = conferenceNotice;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    /**
     * The override lets code typed against ImageUrls hand this result its URL array; the array is
     * stored by reference and not copied.
     */
    @Override
    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }
}
