/*
 * Null and empty count alike: isEmpty is true for both, isNotEmpty for neither.
 */
package com.milara.classical.common.utils;

import java.util.List;

/**
 * Null-safe list checks.
 */
public class ListUtils {

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List list) {
        return !isEmpty(list);
    }
}
