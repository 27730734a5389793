package com.zenrerio.adverts.customview.navigation;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;

/**
 * The toggle for the Adverts navigation drawer.
 * Handles the press of the upper left navigation icon.
 */
public class AdvertsDrawerToggle extends ActionBarDrawerToggle {
	/**
	 * Listeners for menu events.
	 */
	public interface DrawerToggleListener {
		void onDrawerOpening();
		void onDrawerClosed();
	}

	/**
	 * The listener for events.
	 */
	private DrawerToggleListener mDrawerToggleListener;
	/**
	 * The drawer layout.
	 */
	private DrawerLayout mDrawerLayout;
	/**
	 * Whether the drawer is opened.
	 */
	private boolean mDrawerOpened;

	/**
	 * Creates a new AdvertsDrawerToggle instance.
	 * @param activity                The parent activity.
	 * @param drawerLayout            The navigation drawer layout.
	 * @param openDrawerContentDescRes The content description for drawer shown.
	 * @param closeDrawerContentDescRes The content description for drawer closed.
	 * @param drawerToggleListener      The drawer toggle listener for changes in the drawer state.
	 */
	public AdvertsDrawerToggle(Activity activity,
	                           DrawerLayout drawerLayout,
	                           @StringRes final int openDrawerContentDescRes,
	                           @StringRes final int closeDrawerContentDescRes,
	                           DrawerToggleListener drawerToggleListener) {
		super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
		mDrawerToggleListener = drawerToggleListener;
		mDrawerLayout = drawerLayout;
		mDrawerOpened = false;
	}

	@Override
	public void onDrawerStateChanged(int newState) {
		// Listener callbacks fire only when mDrawerOpened changes, so several state changes in a
		// row report each opening or closing once.
		switch (newState) {
		// A drag or settle that starts from a closed drawer counts as opening, and it is reported
		// before the drawer finishes moving.
		case DrawerLayout.STATE_DRAGGING:
			if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
				return;
			} else {
				openDrawer();
			}
			break;
		case DrawerLayout.STATE_SETTLING:
			if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
				return;
			} else {
				openDrawer();
			}
			break;
		// Idle is the only state that can report a close. It also reports an opening if the
		// earlier states did not.
		case DrawerLayout.STATE_IDLE:
			if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
				openDrawer();
			} else {
				closeDrawer();
			}
			break;
		default :
			break;
		}
	}

	private void openDrawer() {
		if (!mDrawerOpened) {
			mDrawerOpened = true;
			if (mDrawerToggleListener != null) {
				mDrawerToggleListener.onDrawerOpening();
			}
		}
	}

	private void closeDrawer() {
		if (mDrawerOpened) {
			mDrawerOpened = false;
			if (mDrawerToggleListener != null) {
				mDrawerToggleListener.onDrawerClosed();
			}
		}
	}
}
