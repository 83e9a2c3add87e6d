/*
 * Annotation pairing an integer code with a text description.
 */
package me.lordatec.javadoc;

public @interface AutoException {
    int code();

    String desc();
}
