/*
 * Declares the injection entry points, under FragmentScope, for a graph adapter and a gallery view
 * holder that are created inside a fragment.
 */
package com.zenrerio.adverts.modules.component;

import com.zenrerio.adverts.adapters.GraphAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailGalleryViewHolder;
import com.zenrerio.adverts.modules.di.component.BaseFragmentAdapterComponent;
import com.zenrerio.adverts.modules.di.scope.FragmentScope;

/**
 * Component for adapters created inside a fragment
 */
@FragmentScope
public interface FragmentAdapterComponent extends BaseFragmentAdapterComponent {

  void inject(GraphAdapter graphAdapter);

  /**
   * Overrides the holder injection declared in BaseFragmentAdapterComponent so it is bound on this
   * scoped component.
   */
  @Override
  void inject(AdDetailGalleryViewHolder holder);
}
