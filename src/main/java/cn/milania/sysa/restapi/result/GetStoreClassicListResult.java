/*
 * Carries an array of SysapStoreClassic entries, which the annotation labels as a category list,
 * in a serializable response with plain accessors.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapStoreClassic;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetStoreClassicListResult implements Serializable {
    private static final long serialVersionUID = -7798064141981211598L;

    @AutoJavadoc(name = "品类列表", desc = "")
    private SysapStoreClassic[] storeClassics;

    public SysapStoreClassic[] getStoreClassics() {
        return storeClassics;
    }

    public void setStoreClassics(SysapStoreClassic[] storeClassics) {
        this.storeClassics = storeClassics;
    }
}
