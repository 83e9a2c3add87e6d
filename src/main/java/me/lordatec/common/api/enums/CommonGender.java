/*
 * Gender values, each carrying a display name for generated docs.
 */
package me.lordatec.common.api.enums;

import me.lordatec.javadoc.AutoJavadoc;

public enum CommonGender {
    @AutoJavadoc(desc = "", name = "男") MALE, @AutoJavadoc(desc = "", name = "女") FEMALE,

}
