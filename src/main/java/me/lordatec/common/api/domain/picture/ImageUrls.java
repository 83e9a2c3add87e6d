/*
 * Lets a domain object with an id receive image URL strings.
 */
package me.lordatec.common.api.domain.picture;

/**
 * 含有 imageUrls 内容的接口
 */
public interface ImageUrls extends DomainIdentity {

    void setImageUrls(String[] urlStrings);
}
