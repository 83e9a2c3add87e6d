package me.lordatec.common.api.domain.picture;

/**
 * 含有 iconUrl 内容的接口
 */
public interface IconUrl extends DomainIdentity {

    /**
     * Takes a single URL, unlike ImageUrls, which takes an array.
     */
    void setIconUrl(String url);
}
