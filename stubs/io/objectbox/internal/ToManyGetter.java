/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Reads a ToMany field of an entity.
 */
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE> {
    List<?> getToMany(SOURCE object);
}
