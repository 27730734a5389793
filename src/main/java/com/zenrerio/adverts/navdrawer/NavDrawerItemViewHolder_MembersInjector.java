/*
 * Fills the injected config-manager field of a nav drawer item view holder from a provider. create
 * wraps the provider once, and injectMembers copies a value into each holder passed in. Until that
 * runs, the holder's getter throws on the empty field.
 */
package com.zenrerio.adverts.navdrawer;

import com.zenrerio.adverts.config.FirebaseConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerItemViewHolder_MembersInjector
  implements MembersInjector<NavDrawerItemViewHolder>
{
  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;
  
  public NavDrawerItemViewHolder_MembersInjector(Provider<FirebaseConfigManager> firebaseConfigManagerProvider)
  {
    // Java asserts run only when assertions are enabled, so a null provider otherwise surfaces
    // later, in injectMembers.
    assert (firebaseConfigManagerProvider != null);
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
  }
  
  public static MembersInjector<NavDrawerItemViewHolder> create(Provider<FirebaseConfigManager> firebaseConfigManagerProvider)
  {
    return new NavDrawerItemViewHolder_MembersInjector(firebaseConfigManagerProvider);
  }
  
  public final void injectMembers(NavDrawerItemViewHolder holder)
  {
    if (holder == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reading the provider once per holder leaves sharing of the manager to the provider's
    // binding.
    holder.firebaseConfigManager = firebaseConfigManagerProvider.get();
  }
}
