/*
 * Adds no members; SearchDfpAdPresenter takes it as its ad view.
 */
package com.zenrerio.adverts.dfp;

public abstract interface SearchDfpAdViewModule extends com.zenrerio.adverts.dfp.DfpAdViewModule {
}
