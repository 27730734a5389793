/*
 * Orders ad placement form options by group, then by order within the same group. For example,
 * group 1 with order 5 sorts before group 2 with order 0.
 */
package com.zenrerio.adverts.utils.comparator;

import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;

import java.util.Comparator;

public class FormOptionComparator implements Comparator<AdPlacementFormOption> {
    @Override
    public int compare(AdPlacementFormOption adPlacementFormOption, AdPlacementFormOption otherAdPlacementFormOption) {

        int groupDiff = adPlacementFormOption.getGroup() - otherAdPlacementFormOption.getGroup();

        if (groupDiff == 0) {
            return adPlacementFormOption.getOrder() - otherAdPlacementFormOption.getOrder();
        }

        return groupDiff;
    }
}
