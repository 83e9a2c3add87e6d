/*
 * Returns a list of conference rooms plus ad pictures, each held as an array with a plain getter
 * and setter.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapConference;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class GetConferenceListResult implements Serializable {
    private static final long serialVersionUID = -8724555873787155308L;
    /**
     * The annotation says these are sent only for the first page, so a response for any later page
     * may arrive without them and clients should handle null.
     */
    @AutoJavadoc(name = "广告图片列表", desc = "查询第一页时返回此数据")
    private CommonPicture[] adPictures;
    @AutoJavadoc(name = "会议室列表", desc = "")
    private SysapConference[] conferences;

    public CommonPicture[] getAdPictures() {
        return adPictures;
    }

    public void setAdPictures(CommonPicture[] adPictures) {
        this.adPictures = adPictures;
    }

    public SysapConference[] getConferences() {
        return conferences;
    }

    public void setConferences(SysapConference[] conferences) {
        this.conferences = conferences;
    }
}
