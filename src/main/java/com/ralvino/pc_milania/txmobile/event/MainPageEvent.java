/*
 * Carries a main-page message identified by its type string, with an optional login result and a
 * push count.
 */
package com.ralvino.pc_milania.txmobile.event;

import me.lordatec.common.api.result.CommonLoginResult;

public class MainPageEvent {
    private String type;
    private CommonLoginResult data;
    /**
     * Stays 0 unless setJpushNum is called.
     */
    private int jpushNum = 0;

    public MainPageEvent(String type) {
        this.type = type;
    }

    public void setData(CommonLoginResult data) {
        this.data = data;
    }

    public CommonLoginResult getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getJpushNum() {
        return jpushNum;
    }

    public void setJpushNum(int jpushNum) {
        this.jpushNum = jpushNum;
    }
}
