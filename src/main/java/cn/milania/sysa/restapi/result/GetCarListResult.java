/*
 * Returns one page of cars together with an ad-picture list, both held as arrays behind plain
 * accessors.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCar;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class GetCarListResult implements Serializable {
    private static final long serialVersionUID = -6013738620140528581L;
    /**
     * The annotation says ad pictures come back only with the first page, so a client reading a
     * later page should handle this being null.
     */
    @AutoJavadoc(name = "广告图片列表", desc = "查询第一页时返回此数据")
    private CommonPicture[] adPictures;
    @AutoJavadoc(name = "贵宾租车列表", desc = "")
    private SysapCar[] cars;

    public CommonPicture[] getAdPictures() {
        return adPictures;
    }

    public void setAdPictures(CommonPicture[] adPictures) {
        this.adPictures = adPictures;
    }

    public SysapCar[] getCars() {
        return cars;
    }

    public void setCars(SysapCar[] cars) {
        this.cars = cars;
    }


}
