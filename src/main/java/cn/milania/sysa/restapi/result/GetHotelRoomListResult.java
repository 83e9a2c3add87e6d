/*
 * Returns a list of hotel rooms plus ad pictures, each held as an array with a plain getter and
 * setter.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapHotelRoom;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class GetHotelRoomListResult implements Serializable {
    private static final long serialVersionUID = 6309386406676410641L;
    /**
     * The annotation says these come back only for the first page, so a client reading a later
     * page should expect this may be null.
     */
    @AutoJavadoc(name = "广告图片列表", desc = "查询第一页时返回此数据")
    private CommonPicture[] adPictures;
    @AutoJavadoc(name = "宾馆房间列表", desc = "")
    private SysapHotelRoom[] hotelRooms;

    public CommonPicture[] getAdPictures() {
        return adPictures;
    }

    public void setAdPictures(CommonPicture[] adPictures) {
        this.adPictures = adPictures;
    }

    public SysapHotelRoom[] getHotelRooms() {
        return hotelRooms;
    }

    public void setHotelRooms(SysapHotelRoom[] hotelRooms) {
        this.hotelRooms = hotelRooms;
    }
}
