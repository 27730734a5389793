/*
 * A settings fragment whose injection hook does nothing, so injection sets none of its fields.
 */
package com.zenrerio.adverts.fragments.settings;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

public class DebugModeFragment extends AdvertsBaseFragment {

    @Override
    public void inject(FragmentComponent component) {
    }
}
