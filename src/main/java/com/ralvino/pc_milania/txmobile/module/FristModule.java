package com.ralvino.pc_milania.txmobile.module;

import java.io.Serializable;
import java.util.ArrayList;

import cn.milania.sysa.restapi.domain.SysapModule;

/**
 * One section of a page: the modules that share a classify key, in the order they were added.
 * The list starts empty, so getModules is never null.
 */
public class FristModule implements Serializable {
    private String key;//分类 key
    private ArrayList<SysapModule> modules = new ArrayList<>();//该分类下的模块

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<SysapModule> getModules() {
        return modules;
    }

    //追加一个模块
    public void setModules(SysapModule module) {
        modules.add(module);
    }
}
