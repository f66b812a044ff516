/*
 * Copies a map into a TreeMap ordered by natural String comparison of its keys; e.g. keys b, a, aa
 * come out as a, aa, b.
 */
package com.milara.classical.common.utils;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MapSortUtils {
    /**
     * Returns null, not an empty map, for null or empty input; a null key makes compareTo throw.
     */
    public static Map<String, Object> sortByKey(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, Object> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return compareKeys(lhs, rhs);
        }

        public int compareKeys(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
