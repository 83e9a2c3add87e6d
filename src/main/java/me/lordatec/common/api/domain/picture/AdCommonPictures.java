/*
 * Lets a domain object with an id receive its ad picture array.
 */
package me.lordatec.common.api.domain.picture;

import me.lordatec.common.api.domain.CommonPicture;

/**
 * 含有 adCommonPictures 内容的接口
 */
public interface AdCommonPictures extends DomainIdentity {

    /**
     * Takes the whole array at once, replacing any previously set pictures.
     */
    void setAdCommonPictures(CommonPicture[] adCommonPictures);
}
