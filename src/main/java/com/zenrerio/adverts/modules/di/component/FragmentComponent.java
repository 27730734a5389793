/*
 * Builds a fragment-scoped injection graph that depends on the owning activity's component, for
 * either a regular fragment or a dialog fragment. Through its parent interfaces the built
 * component can also inject the price guide fragments and the other targets those declare.
 */
package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.dialogs.BaseDialogFragment;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.scope.FragmentScope;
import com.zenrerio.adverts.modules.fragment.FragmentModule;
import com.zenrerio.adverts.modules.helper.FragmentHelperModule;
import com.zenrerio.adverts.modules.rx.RxModule;

@FragmentScope
public interface FragmentComponent extends BaseFragmentComponentCars{

    public static final class Initializer {
        /**
         * The host activity's component must already exist, since it is only read here; each call
         * creates fresh modules and therefore a separate fragment-scoped graph.
         */
        public static FragmentComponent init(AdvertsBaseFragment fragment, boolean testMode) {
            return DaggerFragmentComponent.builder()
                    .activityComponent(fragment.getBaseActivity().getActivityComponent())
                    .fragmentModule(new FragmentModule(fragment))
                    .rxModule(new RxModule())
                    .fragmentHelperModule(new FragmentHelperModule())
                    .build();
        }

        /**
         * Same wiring for dialog fragments, with the dialog fragment handed to the FragmentModule
         * instead.
         */
        public static FragmentComponent init(BaseDialogFragment fragment, boolean testMode) {
            return DaggerFragmentComponent.builder()
                    .activityComponent(fragment.getBaseActivity().getActivityComponent())
                    .fragmentModule(new FragmentModule(fragment))
                    .rxModule(new RxModule())
                    .fragmentHelperModule(new FragmentHelperModule())
                    .build();
        }
    }
}
