/*
 * A dialog inside the activity where the user adds an optional comment and accepts an offer on an
 * advert. Send on the comment input and footer button two both disable the inputs and pass the
 * text to the presenter, which drives the screen back through the AcceptOfferDialogScreen methods.
 * The typed comment is kept as a draft in the message cache under a key built from the advert id.
 * It is saved on destroy and restored on resume or when data is supplied. When the dialog closes
 * after an accepted offer, the AcceptOfferListener is told.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.interfaces.PersistMessage;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.screens.dialogs.AcceptOfferDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class AcceptOfferDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener, SendEditText.ButtonListener, PersistMessage, AcceptOfferDialogScreen
{
	public interface AcceptOfferListener
	{
		void onOfferAccepted();
	}

	@BindView( R.id.dialog_image_error )
	DialogImageError mDialogImageError;
	@BindView( R.id.label_enter_comments )
	TextView mEnterCommentsLabel;
	@BindView( R.id.input_additional_comment )
	SendEditText mAdditionalCommentInput;

	@Inject PersistentMessageCache mMessageCache;
	@Inject AnalyticsManager mAnalyticsManager;
	@Inject XitiManager mXitiManager;

	private AcceptOfferDialogPresenter mPresenter;
	private AcceptOfferListener mAcceptOfferListener;

	public AcceptOfferDialog( Context context ) { this( context, null ); }

	public AcceptOfferDialog( Context context, AttributeSet attrs ) { this( context, attrs, 0 ); }

	/**
	 * The presenter is created here so getPresenter is non-null when setActivity calls it; the
	 * footer and the input report their clicks to this class.
	 */
	public AcceptOfferDialog( Context context, AttributeSet attrs, int defStyleAttr )
	{
		super( context, attrs, defStyleAttr );

		ButterKnife.bind( this );

		mPresenter = new AcceptOfferDialogPresenterImp( this );

		mFooterToolbar.setButtonListener( this );
		mAdditionalCommentInput.setButtonListener( this );
	}

	@Override
	public int getContentView()
	{
		return R.layout.dialog_accept_offer;
	}

	/**
	 * The accepted flag is cleared after notifying, so a later close with no new acceptance does
	 * not notify again.
	 */
	@Override
	public void dialogClosed()
	{
		if ( mPresenter.wasOfferAccepted() )
		{
			if ( mAcceptOfferListener != null )
			{
				mAcceptOfferListener.onOfferAccepted();
			}

			mPresenter.setOfferAccepted( false );
		}
	}

	@Override
	protected BaseDialogPresenter getPresenter()
	{
		return mPresenter;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Typed text is kept; only an empty input takes the cached draft.
		if ( mAdditionalCommentInput.getText().isEmpty() )
		{
			restorePreviousMessageIfAny();
		}
	}

	/**
	 * The draft is saved before the presenter is destroyed, because saving reads the presenter's
	 * advert and comment helper.
	 */
	@Override
	public void onDestroy()
	{
		saveMessageToCache();

		mPresenter.onDestroy();

		super.onDestroy();
	}

	@Override
	protected void inject( @NonNull DialogComponent dialogComponent )
	{
		dialogComponent.inject( this );
	}
	
	@Override
	public void setDialogImage( @DrawableRes int imageRes )
	{
		mDialogImageError.setDialogImage( imageRes );
	}

	@Override
	public void enableInputs( boolean enableInputs )
	{
		mAdditionalCommentInput.setEnabled( enableInputs );
		mFooterToolbar.enabledButtons( enableInputs );
	}

	@Override
	public void resetInputs()
	{
		mAdditionalCommentInput.setText( "" );
	}

	@Override
	public void resetMessageCache()
	{
		mMessageCache.removeEntry( persistentMessageKey() );
	}

	@Override
	public void onSendButtonClicked()
	{
		// Disabling first keeps both the send button and the footer from starting another attempt
		// until something calls enableInputs(true).
		enableInputs( false );
		mPresenter.attemptAcceptOffer( mAdditionalCommentInput.getText() );
	}

	// Button one has no action in this dialog
	@Override
	public void buttonOneClicked()
	{

	}

	@Override
	public void buttonTwoClicked()
	{
		enableInputs( false );
		mPresenter.attemptAcceptOffer( mAdditionalCommentInput.getText() );
	}

	@Override
	public void saveMessageToCache()
	{
		final String text = mAdditionalCommentInput.getText();

		// Nothing is stored while the helper reports a comment being posted, or when the text
		// fails isNotNull.
		if ( StringUtils.isNotNull( text ) && !mPresenter.getDialogPostCommentHelper().isPostingComment() )
		{
			mMessageCache.addEntry( persistentMessageKey(), text );
		}
	}

	@Override
	public void restorePreviousMessageIfAny()
	{
		// The key needs the advert, so nothing is restored before supplyData. A cached draft
		// replaces whatever text the input holds.
		if ( mPresenter.getAdvert() != null )
		{
			final String message = mMessageCache.getEntry( persistentMessageKey() );

			if ( message != null )
			{
				mAdditionalCommentInput.setText( message );
			}
		}
	}

	/**
	 * For an advert with id 42 this yields accept-offer-42. With no advert supplied, getAdvert()
	 * is null and this throws.
	 */
	@Override
	public String persistentMessageKey()
	{
		return "accept-offer-" + mPresenter.getAdvert().getId();
	}

	/**
	 * Passes mActivity into the helper, so setActivity should run first. The draft for this advert
	 * is then loaded into the input.
	 */
	public void supplyData( @NonNull Advert advert, long commentId )
	{

		mPresenter.supplyData( new DialogPostCommentHelper( mActivity, advert, commentId ), advert );
		restorePreviousMessageIfAny();
	}

	/**
	 * Passing null stops the offer-accepted notification.
	 */
	public void setAcceptOfferListener( @Nullable AcceptOfferListener acceptOfferListener )
	{
		mAcceptOfferListener = acceptOfferListener;
	}
}
