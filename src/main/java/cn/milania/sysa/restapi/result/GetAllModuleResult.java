/*
 * Carries the start-page ad pictures and every module grouped by page, with plain getters and
 * setters and no logic.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapModule;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class GetAllModuleResult implements Serializable {
    private static final long serialVersionUID = -1276640881925750591L;
    @AutoJavadoc(name = "广告图片列表", desc = "启动页面广告")
    private CommonPicture[] adPictures;
    /**
     * The outer index picks a page and the inner index picks a module on that page; rows can
     * differ in length, since Java arrays of arrays need not be rectangular.
     */
    @AutoJavadoc(name = "全部模块", desc = "二维数组，一维：表示在哪个页面，二维：表示页面内的模块")
    private SysapModule[][] modules;

    public CommonPicture[] getAdPictures() {
        return adPictures;
    }

    public void setAdPictures(CommonPicture[] adPictures) {
        this.adPictures = adPictures;
    }

    public SysapModule[][] getModules() {
        return modules;
    }

    public void setModules(SysapModule[][] modules) {
        this.modules = modules;
    }
}
