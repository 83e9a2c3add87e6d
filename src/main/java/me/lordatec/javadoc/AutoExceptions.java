/*
 * Runtime-retained method annotation listing code and description entries.
 */
package me.lordatec.javadoc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AutoExceptions {
    /**
     * Named value, so usage can list the entries without naming the element.
     */
    AutoException[] value();
}
