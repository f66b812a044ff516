/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Opens the generated cursor of an entity.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
