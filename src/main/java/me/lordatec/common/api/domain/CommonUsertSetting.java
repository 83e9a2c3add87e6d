/*
 * Serializable bean for one user setting, addressed by a group and a key, with its value held as a
 * String. Getters and setters store values as given, and @AutoJavadoc gives each field a display
 * name for generated docs.
 */
package me.lordatec.common.api.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 用户设置项
 */
public class CommonUsertSetting implements Serializable {

    private static final long serialVersionUID = -1029421651644171153L;

    @AutoJavadoc(desc = "", name = "设置分组")
    private String settingGroup;

    @AutoJavadoc(desc = "", name = "设置KEY")
    private String settingKey;

    /**
     * Every value is a String, so numeric or boolean settings have to be converted by whoever
     * reads them.
     */
    @AutoJavadoc(desc = "", name = "设置值")
    private String settingValue;

    public String getSettingGroup() {
        return settingGroup;
    }

    public void setSettingGroup(String settingGroup) {
        this.settingGroup = settingGroup;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
