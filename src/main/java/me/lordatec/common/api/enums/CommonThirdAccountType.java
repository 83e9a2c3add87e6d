/*
 * Third-party account kinds, each annotated with a display name.
 */
package me.lordatec.common.api.enums;

import me.lordatec.javadoc.AutoJavadoc;

public enum CommonThirdAccountType {
    @AutoJavadoc(desc = "", name = "腾讯：微信") TENCENT_WEIXIN,
    @AutoJavadoc(desc = "", name = "微博") SINA_WEIBO
}
