/*
 * Serializable response pairing an array of ad pictures with an array of sub-modules; both are
 * stored by reference as given and stay null until set.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapModule;

import java.io.Serializable;

import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.javadoc.AutoJavadoc;

public class GetSubModuleResult implements Serializable {

    /**
     * A fixed serial ID keeps previously serialized instances readable after changes that keep the
     * fields compatible.
     */
    private static final long serialVersionUID = 8774122438778549583L;

    @AutoJavadoc(name = "广告图片列表", desc = "")
    private CommonPicture[] adPictures;

    @AutoJavadoc(name = "子模块", desc = "")
    private SysapModule[] modules;

    public CommonPicture[] getAdPictures() {
        return adPictures;
    }

    public void setAdPictures(CommonPicture[] adPictures) {
        this.adPictures = adPictures;
    }

    public SysapModule[] getModules() {
        return modules;
    }

    public void setModules(SysapModule[] modules) {
        this.modules = modules;
    }

}
