/*
 * Wraps an array of SysapIntegralTask elements, held under the name integralRecords. That name is
 * also the bean property name taken from these accessors.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapIntegralTask;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetIntegralTasResult implements Serializable {

    private static final long serialVersionUID = -7798264101981211597L;

    @AutoJavadoc(name = "积分任务列表", desc = "")
    private SysapIntegralTask[] integralRecords;

    public SysapIntegralTask[] getIntegralRecords() {
        return integralRecords;
    }

    /**
     * Returns this, so setting the array and returning the result can be one expression.
     */
    public GetIntegralTasResult setIntegralRecords(SysapIntegralTask[] integralRecords) {
        this.integralRecords = integralRecords;
        return this;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
