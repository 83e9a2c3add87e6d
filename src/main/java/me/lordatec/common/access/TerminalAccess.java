/*
 * Runtime-visible marker for classes or methods that picks one of three access policies, TERMINAL
 * unless another Policy is given.
 */
package me.lordatec.common.access;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 终端访问
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface TerminalAccess {

    /**
     * @return Policy
     */
    Policy value() default Policy.TERMINAL;

    /**
     * 策略
     */
    enum Policy {
        TERMINAL,        //终端
        AUTHENTICATION,
        RESOURCE
    }
}
