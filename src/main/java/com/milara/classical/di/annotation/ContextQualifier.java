/*
 * Qualifier annotation that tells Context bindings apart by a string label; leaving out value
 * means "Application".
 */
package com.milara.classical.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 自定义注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ContextQualifier {
    String value() default "Application";
}
