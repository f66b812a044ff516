/*
 * Declares an empty public class with no members of its own.
 */
package com.milara.classical;

public class Placeholder  {
}
