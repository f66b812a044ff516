/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Marks members meant for generated code only.
 */
package io.objectbox.annotation.apihint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
