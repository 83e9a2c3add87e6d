/*
 * Result of a version check: already latest, upgrade recommended, or upgrade forced.
 */
package me.lordatec.common.api.enums;

import me.lordatec.javadoc.AutoJavadoc;

public enum CommonNewVersionStatus {

    @AutoJavadoc(desc = "", name = "已经是最新版本") LATEST_VERSION,

    @AutoJavadoc(desc = "", name = "推荐版本") RECOMMENDED_VERSION,

    @AutoJavadoc(desc = "", name = "强制版本") FORCED_VERSION,
}
