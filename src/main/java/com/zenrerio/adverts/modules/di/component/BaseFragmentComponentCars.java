/*
 * Adds members injection for the three price guide fragments to the base fragment injection
 * points, so any component built on this interface can inject them as well.
 */
package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.fragments.priceguide.PriceGuideCategoryFragment;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideGraphFragment;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideIntroFragment;

public interface BaseFragmentComponentCars extends BaseFragmentComponent{

    void inject(PriceGuideCategoryFragment priceGuideCategoryFragment);

    void inject(PriceGuideGraphFragment priceGuideGraphFragment);

    void inject(PriceGuideIntroFragment priceGuideIntroFragment);
}
