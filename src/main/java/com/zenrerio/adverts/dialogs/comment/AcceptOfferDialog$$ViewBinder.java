/*
 * Extends the base dialog binder so it also binds the error image, comments label and comment
 * input of an AcceptOfferDialog. On unbind it clears them along with the four base views.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class AcceptOfferDialog$$ViewBinder<T extends AcceptOfferDialog> extends BaseActionableDialog$$ViewBinder<T>
{
	@Override public Unbinder bind( final Finder finder, final T target, Object source )
	{
		// The cast holds because createUnbinder is overridden below, so super.bind, which binds
		// the base views first, builds this class's InnerUnbinder.
		InnerUnbinder unbinder = (InnerUnbinder) super.bind( finder, target, source );
		View view;
		view = finder.findRequiredView( source, R.id.dialog_image_error, "field \'mDialogImageError\'" );
		target.mDialogImageError = finder.<DialogImageError>castView( view, R.id.dialog_image_error, "field \'mDialogImageError\'" );
		view = finder.findRequiredView( source, R.id.label_enter_comments, "field \'mEnterCommentsLabel\'" );
		target.mEnterCommentsLabel = finder.<TextView>castView( view, R.id.label_enter_comments, "field \'mEnterCommentsLabel\'" );
		view = finder.findRequiredView( source, R.id.input_additional_comment, "field \'mAdditionalCommentInput\'" );
		target.mAdditionalCommentInput = finder.<SendEditText>castView( view, R.id.input_additional_comment, "field \'mAdditionalCommentInput\'" );
		return unbinder;
	}

	@Override
	protected InnerUnbinder<T> createUnbinder( T target ) {
		return new InnerUnbinder<>( target );
	}

	protected static class InnerUnbinder<T extends AcceptOfferDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T>
	{
		protected InnerUnbinder( T target ) { super( target ); }

		/**
		 * Base fields are cleared first, then the three added here. The public unbind in the base
		 * class calls this once and then drops the target.
		 */
		@Override protected void unbind( T target )
		{
			super.unbind( target );

			target.mDialogImageError = null;
			target.mEnterCommentsLabel = null;
			target.mAdditionalCommentInput = null;
		}
	}
}
