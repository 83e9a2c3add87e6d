/*
 * Wraps an array of integral records for a response, with a setter that returns this for chaining.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapIntegralRecord;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetIntegralRecordResult implements Serializable {

    private static final long serialVersionUID = -7798264141981211597L;

    @AutoJavadoc(name = "积分记录", desc = "")
    private SysapIntegralRecord[] integralRecords;

    public SysapIntegralRecord[] getIntegralRecords() {
        return integralRecords;
    }

    /**
     * Chaining lets a caller set the records and return the result in one statement; passing null
     * simply stores null.
     */
    public GetIntegralRecordResult setIntegralRecords(SysapIntegralRecord[] integralRecords) {
        this.integralRecords = integralRecords;
        return this;
    }

    /**
     * Static, so the version constant can be read without an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
