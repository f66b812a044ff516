/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Reads the id field of an entity.
 */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
