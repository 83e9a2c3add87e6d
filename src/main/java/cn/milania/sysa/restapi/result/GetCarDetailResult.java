/*
 * Extends the car domain type with a notice text and image URLs to give one car's full detail.
 * Implementing ImageUrls lets code typed only against that interface fill in the pictures.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCar;

import java.io.Serializable;

import me.lordatec.common.api.domain.picture.ImageUrls;
import me.lordatec.javadoc.AutoJavadoc;

public class GetCarDetailResult extends SysapCar implements Serializable, ImageUrls {
    private static final long serialVersionUID = 526716018869420160L;
    @AutoJavadoc(name = "图片URL", desc = "")
    private String[] imageUrls;

    @AutoJavadoc(name = "贵宾租车描述", desc = "")
    private String vipCarNotice;

    public String getVipCarNotice() {
        return vipCarNotice;
    }

    public void setVipCarNotice(String vipCarNotice) {
        this.vipCarNotice = vipCarNotice;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    /**
     * Overrides the ImageUrls setter and stores the array reference as given, so later changes the
     * caller makes to it show through getImageUrls.
     */
    @Override
    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }
}
