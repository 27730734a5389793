/*
 * Picasso transformation that crops each bitmap to a circle through the injected ImageManipUtils,
 * with an optional border.
 */
package com.zenrerio.adverts.api.image.transform;

import android.graphics.Bitmap;

import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

public class CircleTransform implements Transformation {
	@Inject
	ImageManipUtils mImageManipUtils;
	private boolean mDrawBorder;
	private float mBorderWidth;

	public CircleTransform(boolean drawBorder) {
		this(drawBorder, -1);
	}

	/**
	 * Injection runs first so mImageManipUtils is set before transform is called; the one-argument
	 * constructor passes -1 as the width.
	 */
	public CircleTransform(boolean drawBorder, float borderWidth) {
		App.Companion.getApp().getAppComponent().inject(this);
		mDrawBorder = drawBorder;
		mBorderWidth = borderWidth;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		// A width of zero or less, such as the default -1, selects the overload that takes no
		// width argument.
		return mBorderWidth > 0 ?
				mImageManipUtils.getCircularBitmapImage(source, true, mDrawBorder, mBorderWidth) :
				mImageManipUtils.getCircularBitmapImage(source, true, mDrawBorder);
	}

	@Override
	public String key() {
		// Picasso caches by this key. It includes the border settings, so differently bordered
		// instances get distinct keys.
		return CircleTransform.class.getSimpleName() + "(border=" + mDrawBorder + ",width=" + mBorderWidth + ")";
	}
}
