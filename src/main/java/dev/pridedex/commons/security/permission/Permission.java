/*
 * Runtime-retained annotation carrying permission strings and a tag, placed on methods, types or
 * other annotations.
 */
package dev.pridedex.commons.security.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Permission {

    // Neither member has a default, so every use must set both.
    String[] value();

    String tag();
}
