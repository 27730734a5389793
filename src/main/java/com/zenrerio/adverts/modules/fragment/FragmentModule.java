/*
 * Dagger module that exposes, in fragment scope, the fragment it was built with and a
 * FragmentManager. The AppCompatActivity comes from the graph, which must therefore supply one.
 */
package com.zenrerio.adverts.modules.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.modules.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @FragmentScope
    Fragment provideFragment() {
        return mFragment;
    }

    /**
     * This is the activity's support manager, not the fragment's child manager.
     */
    @Provides
    @FragmentScope
    FragmentManager provideFragmentManager(AppCompatActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
