/*
 * Lets a domain object with an id receive its image picture array.
 */
package me.lordatec.common.api.domain.picture;

import me.lordatec.common.api.domain.CommonPicture;

/**
 * 含有 imageCommonPictures 内容的接口
 */
public interface ImageCommonPictures extends DomainIdentity {

    void setImageCommonPictures(CommonPicture[] imageCommonPictures);
}
