/*
 * Names the class whose same-named methods a proxied client interface calls, kept at runtime for
 * reflection.
 */
package me.lordatec.common.api.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TargetCommonApi {
    Class<?> value();
}
