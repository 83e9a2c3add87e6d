/*
 * Serializable data dictionary entry holding a type, name, description and icon URL as plain
 * fields with getters and setters that do no checks. CustomArrayAdapter shows dictName as the
 * label of a category tab.
 */
package me.lordatec.common.api.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 数据字典记录
 */
public class CommonDictionaryRecord implements Serializable {

    private static final long serialVersionUID = 7857333816058222746L;

    @AutoJavadoc(desc = "", name = "字典类型")
    private String dictType;

    @AutoJavadoc(desc = "", name = "字典名称")
    private String dictName;

    @AutoJavadoc(desc = "", name = "字典描述")
    private String dictDesc;

    @AutoJavadoc(desc = "", name = "图标URL")
    private String iconUrl;

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictName() {
        // Read as the tab text by CustomArrayAdapter.getView.
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictDesc() {
        return dictDesc;
    }

    public void setDictDesc(String dictDesc) {
        this.dictDesc = dictDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
