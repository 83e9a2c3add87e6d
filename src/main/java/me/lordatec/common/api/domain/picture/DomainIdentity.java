/*
 * Gives domain objects an id that Jackson leaves out of serialized output.
 */
package me.lordatec.common.api.domain.picture;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 域ID公共接口
 */
public interface DomainIdentity {

    @JsonIgnore
    String getId();
}
