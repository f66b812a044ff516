package com.milara.classical.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义注解
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Scope
public @interface ServiceScope {
}
