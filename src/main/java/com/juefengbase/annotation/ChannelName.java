/*
 * Kept at runtime and placed on classes, so JFSDK can read the channel's name through
 * getAnnotation when it starts.
 */
package com.juefengbase.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the channel that a ChannelBaseProxy implements. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ChannelName {
    String name();
}
