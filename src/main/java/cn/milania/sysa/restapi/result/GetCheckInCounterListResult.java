/*
 * Wraps an array of check-in counters in a serializable response.
 */
package cn.milania.sysa.restapi.result;

import cn.milania.sysa.restapi.domain.SysapCheckInCounter;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class GetCheckInCounterListResult implements Serializable {
    private static final long serialVersionUID = 6300386407676410641L;
    @AutoJavadoc(name = "宾馆房间列表", desc = "")
    private SysapCheckInCounter[] checkInCounters;

    public SysapCheckInCounter[] getCheckInCounters() {
        return checkInCounters;
    }

    /**
     * Returns this rather than void, so a result can be built and filled in one expression, for
     * example new GetCheckInCounterListResult().setCheckInCounters(counters).
     */
    public GetCheckInCounterListResult setCheckInCounters(SysapCheckInCounter[] checkInCounters) {
        this.checkInCounters = checkInCounters;
        return this;
    }
}
