/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. The in-memory store writes each put at once, so a transaction
 * holds nothing; cursors only carry it.
 */
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
