/*
 * Serializable bean holding one picture's URL and the resource it leads to, with getters and
 * setters that store values as given and check nothing. The @AutoJavadoc annotations are kept at
 * runtime and give each field a display name and description for generated API docs.
 */
package me.lordatec.common.api.domain;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 图片：广告和轮播图。resourceType 说明点击后打开什么，resourceId/resourceName 指向该资源。
 */
public class CommonPicture implements Serializable {

    /**
     * A fixed serialVersionUID keeps data serialized earlier readable after compatible field
     * changes, and changing it breaks that.
     */
    private static final long serialVersionUID = -8802604930160076294L;

    @AutoJavadoc(desc = "", name = "图片URL")
    private String pictureUrl;

    /**
     * Stored as a plain String with no check against the listed values, so callers must keep it
     * consistent with resourceId and resourceName.
     */
    @AutoJavadoc(desc = "SysaRestaurantStore, SysaCommercialStore, SysaRestaurantCommodity, SysaCommercialCommodity, SysaCar, SysaConference, Article, OUTER_URL, SysaModuleConfig", name = "资源类型")
    private String resourceType;

    @AutoJavadoc(desc = "", name = "资源ID")
    private String resourceId;

    @AutoJavadoc(desc = "OUTER_URL 时为链接地址", name = "资源名称")
    private String resourceName;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}
