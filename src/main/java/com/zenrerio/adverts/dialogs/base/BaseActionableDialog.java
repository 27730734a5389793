/*
 * A white, clickable RelativeLayout that acts as a dialog inside the activity: it inflates a
 * shared frame with a header and a footer, places the subclass content between them, and exposes
 * screen hooks to a presenter. The host first calls setActivity, which injects helpers, sets up
 * the presenter and wires the close icon; showView then slides the dialog in and dismissDialog
 * takes it out. Closing notifies the EventListener when the closing animation starts and calls the
 * subclass dialogClosed when it ends, or at once if the view was never attached. The activity also
 * serves as the loading, network and toast screen.
 */
package com.zenrerio.adverts.dialogs.base;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.PersistMessageScreen;
import com.zenrerio.adverts.screens.base.ToastScreen;
import com.zenrerio.adverts.screens.dialogs.BaseDialogScreen;
import com.zenrerio.adverts.utils.InputUtils;

import javax.inject.Inject;

public abstract class BaseActionableDialog extends RelativeLayout implements BaseDialogScreen
{
	/**
	 * Told when the closing animation starts, with whether the close icon started the close.
	 */
	public interface EventListener
	{
		void onDialogClosing( boolean closeIconClicked );
	}

	@BindView( R.id.holder_dialog_header )
	protected ViewGroup mHeaderHolder;
	@BindView( R.id.text_dialog_title )
	protected TextView mTitleText;
	@BindView( R.id.image_dialog_close )
	ImageView mCloseDialogButton;
	@BindView( R.id.toolbar_footer )
	protected FooterButtonToolbar mFooterToolbar;

	protected EventListener mEventListener;

	protected AdvertsBaseActivity mActivity;

	/**
	 * Set by the close-icon click handler and read, then cleared, when the closing animation
	 * starts, so the listener learns how the dialog was closed.
	 */
	protected boolean mCloseIconClicked;

	@Inject CompositeSubscriptionFactory mSubscriptions;
	@Inject ButtonHelper mButtonHelper;
	@Inject InputUtils mInputUtils;

	private Animation.AnimationListener mClosingAnimationListener = new Animation.AnimationListener()
	{
		@Override
		public void onAnimationStart( Animation animation )
		{
			// Reporting and clearing the flag both happen only when a listener is set.
			if ( mEventListener != null )
			{
				mEventListener.onDialogClosing( mCloseIconClicked );
				mCloseIconClicked =  false;
			}
		}

		@Override
		public void onAnimationEnd( Animation animation )
		{
			dialogClosed();
		}

		@Override
		public void onAnimationRepeat( Animation animation )
		{

		}
	};

	protected BaseActionableDialog( Context context ) { this( context, null ); }

	protected BaseActionableDialog( Context context, AttributeSet attrs ) { this( context, attrs, 0 ); }

	protected BaseActionableDialog( Context context, AttributeSet attrs, int defStyleAttr )
	{
		super( context, attrs, defStyleAttr );

		setBackgroundColor( Color.WHITE );
		setClickable( true );// Consumes touch events on the dialog

		final LayoutInflater inflater = LayoutInflater.from( context );
		inflater.inflate( R.layout.dialog_base_new, this, true );

		// Inflated without attaching so the rule-based layout params can be set first.
		// getContentView runs inside this super constructor, so an override must not depend on
		// subclass fields, which are not yet assigned.
		final View contentView = inflater.inflate( getContentView(), this, false );
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
		// The content fills the width and sits between the header and the footer, both of which
		// come from the frame layout inflated above.
		params.addRule( BELOW, R.id.holder_dialog_header );
		params.addRule( ABOVE, R.id.toolbar_footer );
		contentView.setLayoutParams( params );

		addView( contentView );

		// Binding runs after the content view is added, so views from both layouts can be found.
		ButterKnife.bind( this );
	}

	@Override
	public void displayTitleText( @Nullable String text )
	{
		mTitleText.setText( text );
	}

	@Override
	public void displayFooterButtons( @DrawableRes int buttonOneIcon, @Nullable String buttonOneText, @DrawableRes int buttonTwoIcon, @Nullable String buttonTwoText )
	{
		mFooterToolbar.displayFooterButtons( buttonOneIcon, buttonOneText, buttonTwoIcon, buttonTwoText );
	}

	@LayoutRes protected abstract int getContentView();

	@Override
	public void dismissDialog()
	{
		// Dialogs that keep a draft store it before closing, whichever close path follows.
		if ( this instanceof PersistMessageScreen )
		{
			final PersistMessageScreen persistMessage = ( PersistMessageScreen ) this;
			persistMessage.saveMessageToCache();
		}

		mInputUtils.hideSoftInputKeyboard( getFocusedChild() );

		// Do not play closing animation if never been opened
		if ( getParent() != null )
		{
			final Animation closingAnimation = AnimationUtils.loadAnimation( getContext(), R.anim.slide_in_top );
			closingAnimation.setAnimationListener( mClosingAnimationListener );
			startAnimation( closingAnimation );

			setVisibility( View.GONE );
		}
		else // Execute dialogClosed logic if dialog hasn't been opened
		{
			dialogClosed();
		}
	}

	protected abstract void dialogClosed();

	/**
	 * Ties a subscription's lifetime to the host activity's DESTROY event; mActivity is null until
	 * setActivity runs.
	 */
	@Override
	public <T> LifecycleTransformer<T> bindUntilDestroy()
	{
		return mActivity.bindUntilEvent( ActivityEvent.DESTROY );
	}

	protected abstract BaseDialogPresenter getPresenter();

	public void onResume(){}

	public void onDestroy(){}

	/**
	 * Must run before showView, dismissDialog or the close icon are used, because it supplies the
	 * activity and the injected fields those paths read. The presenter is set up after injection,
	 * with the same dialog component.
	 */
	public void setActivity( @NonNull AdvertsBaseActivity activity )
	{
		mActivity = activity;
		inject( activity.getActivityComponent().dialogComponent() );
		getPresenter().setUpPresenter( activity.getActivityComponent().dialogComponent() );

		// The injected helpers are only available once the activity is set
		mSubscriptions.add( mButtonHelper.throttleClicks( mCloseDialogButton ).subscribe( click ->
		{
			mCloseIconClicked = true;
			dismissDialog();
		} ) );
	}

	protected abstract void inject( @NonNull DialogComponent dialogComponent );

	/**
	 * The activity from setActivity also fills the loading, network and toast screen roles; all
	 * four getters return null before it is set.
	 */
	@Override
	public AdvertsBaseActivity getAsActivity()
	{
		return mActivity;
	}

	@Override
	public LoadingScreen getLoadingScreen()
	{
		return mActivity;
	}

	@Override
	public NetworkScreen getNetworkScreen()
	{
		return mActivity;
	}

	@Override
	public ToastScreen getToastScreen()
	{
		return mActivity;
	}

	public void setEventListener( @NonNull EventListener eventListener )
	{
		mEventListener = eventListener;
	}

	/**
	 * Plays the opening animation, makes the view visible, lets the presenter record the screen
	 * and asks the activity to hide any error it shows.
	 */
	public void showView()
	{
		final Animation openingAnimation = AnimationUtils.loadAnimation( getContext(), R.anim.slide_in_bottom );
		startAnimation( openingAnimation );

		setVisibility( VISIBLE );

		getPresenter().trackScreen();

		mActivity.hideError();
	}

	/**
	 * Based only on visibility, so a view that has never been hidden reports true, since a View
	 * starts out VISIBLE.
	 */
	public boolean isShowing()
	{
		return getVisibility() == VISIBLE;
	}
}
