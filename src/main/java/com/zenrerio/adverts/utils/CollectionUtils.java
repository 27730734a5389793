/*
 * Static helper checking that every string of one collection is in another.
 */
package com.zenrerio.adverts.utils;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {

        // Private constructor
    }

    /**
     * An empty set1 gives true; contains() uses set2's own equality.
     */
    public static boolean isSubsetOf(Collection<String> set1, Collection<String> set2) {

        for (String str : set1) {
            if (!set2.contains(str)) {
                return false;
            }
        }

        return true;
    }
}
