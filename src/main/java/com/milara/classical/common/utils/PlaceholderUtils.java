/*
 * Declares an empty class with no fields or methods.
 */
package com.milara.classical.common.utils;


public class PlaceholderUtils {
}
