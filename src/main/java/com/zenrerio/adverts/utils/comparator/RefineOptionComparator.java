/*
 * Sorts refine options by ascending order value and treats any pair that has a null element as
 * equal.
 */
package com.zenrerio.adverts.utils.comparator;

import com.zenrerio.adverts.api.responses.search.refine.RefineOption;

import java.util.Comparator;

public class RefineOptionComparator implements Comparator<RefineOption> {
    @Override
    public int compare(RefineOption lhs, RefineOption rhs) {
        return lhs != null && rhs != null
                ? lhs.getOrder() - rhs.getOrder()
                : 0;
    }
}
