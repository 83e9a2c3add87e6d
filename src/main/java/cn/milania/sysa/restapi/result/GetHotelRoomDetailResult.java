/*
 * Builds on the hotel room domain type with a room notice text and image URLs, giving one room's
 * detail. Like the other detail results here, it takes its image list through ImageUrls.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapHotelRoom;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class GetHotelRoomDetailResult extends SysapHotelRoom implements Serializable, ImageUrls {
    private static final long serialVersionUID = 8990138959926001767L;
    @AutoJavadoc(name = "宾馆房间描述", desc = "")
    private String hotelRoomNotice;
    @AutoJavadoc(name = "图片URL", desc = "")
    private String[] imageUrls;

    public String getHotelRoomNotice() {
        return hotelRoomNotice;
    }

    public void setHotelRoomNotice(String hotelRoomNotice) {
        this.hotelRoomNotice = hotelRoomNotice;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    /**
     * The override lets code typed against ImageUrls supply the URL array; no copy is made, so the
     * caller's array is shared.
     */
    @Override
    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }
}
