/*
 * Holds string key-value pairs in memory and empties them whenever the login status stream reports
 * a logout, so entries from one session do not carry into the next.
 */
package com.zenrerio.adverts.modules;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;

public class PersistentMessageCache {

  private ArrayMap<String, String> mCache = new ArrayMap<>();

  public PersistentMessageCache(LoginEventsManager loginEventsManager) {
    // Only false values pass the filter, so logging in leaves existing entries intact.
    loginEventsManager
      .listenToLoginStatusChanges()
      .filter(loggedIn -> !loggedIn)
      .subscribe(notLoggedInEvent -> removeAllEntries());
  }

  public void addEntry(@NonNull String key, @NonNull String value) {
    mCache.put(key, value);
  }

  @Nullable
  public String getEntry(@NonNull String key) {
    return mCache.get(key);
  }

  public void removeEntry(@NonNull String key) {
    mCache.remove(key);
  }

  public void removeAllEntries() {
    mCache.clear();
  }
}
