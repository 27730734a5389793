/*
 * Binds the four shared views of the dialog frame (header holder, title, close icon and footer
 * toolbar) into a BaseActionableDialog, and returns an Unbinder that later nulls them. Lookups go
 * through the ButterKnife Finder against the given source. The unbinder comes from an overridable
 * factory, so subclass binders can add their own fields to both binding and unbinding.
 */
package com.zenrerio.adverts.dialogs.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.FooterButtonToolbar;

public class BaseActionableDialog$$ViewBinder<T extends BaseActionableDialog> implements ViewBinder<T>
{
	/**
	 * Each required lookup fails with an error naming the field if the id is absent, and the cast
	 * step fails the same way if the view has another type.
	 */
	@Override public Unbinder bind( final Finder finder, final T target, Object source )
	{
		InnerUnbinder<T> unbinder = createUnbinder( target );
		View view;
		view = finder.findRequiredView( source, R.id.holder_dialog_header, "field \'mHeaderHolder\'" );
		target.mHeaderHolder = finder.<ViewGroup>castView( view, R.id.holder_dialog_header, "field \'mHeaderHolder\'" );
		view = finder.findRequiredView( source, R.id.text_dialog_title, "field \'mTitleText\'" );
		target.mTitleText = finder.<TextView>castView( view, R.id.text_dialog_title, "field \'mTitleText\'" );
		view = finder.findRequiredView( source, R.id.image_dialog_close, "field \'mCloseDialogButton\'" );
		target.mCloseDialogButton = finder.<ImageView>castView( view, R.id.image_dialog_close, "field \'mCloseDialogButton\'" );
		view = finder.findRequiredView( source, R.id.toolbar_footer, "field \'mFooterToolbar\'" );
		target.mFooterToolbar = finder.<FooterButtonToolbar>castView( view, R.id.toolbar_footer, "field \'mFooterToolbar\'" );
		return unbinder;
	}

	/**
	 * Subclass binders override this so that the unbinder they get back from super.bind is their
	 * own type.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target );
	}

	public static class InnerUnbinder<T extends BaseActionableDialog> implements Unbinder
	{
		private T target;

		protected InnerUnbinder( T target ) { this.target = target; }

		/**
		 * A null target marks the bindings as cleared, so a second call throws instead of nulling
		 * the fields again.
		 */
		@Override public final void unbind()
		{
			if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
			unbind( target );
			target = null;
		}

		protected void unbind( T target )
		{
			target.mHeaderHolder = null;
			target.mTitleText = null;
			target.mCloseDialogButton = null;
			target.mFooterToolbar = null;
		}
	}
}
