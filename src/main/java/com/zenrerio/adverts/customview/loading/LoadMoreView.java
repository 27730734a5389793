/*
 * A list footer that either offers a tap-to-load-more text or shows a loading screen in its place.
 * Each constructor inflates the layout into this frame and binds both child fields. A click on the
 * text is forwarded to an optional listener, and showLoading swaps which child is visible. The two
 * query methods read child visibility so callers can decide whether to start loading.
 */
package com.zenrerio.adverts.customview.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.cars.R;

public class LoadMoreView extends FrameLayout {

	@BindView(com.zenrerio.adverts.R.id.loadmoreText)
	TextView mTapToLoadMore;
	@BindView(R.id.loading_screen)
	ScreenLoadingProgress mLoadingScreen;

	private OnLoadMoreClickedListener mOnLoadMoreClickedListener;

	public LoadMoreView(Context context) {
		this(context, null);
	}

	public LoadMoreView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setUpView();
	}

	@OnClick(com.zenrerio.adverts.R.id.loadmoreText)
	public void loadMoreClicked() {
		// Clicks that arrive before a listener is set are ignored.
		if (mOnLoadMoreClickedListener != null) {
			mOnLoadMoreClickedListener.onLoadMoreClicked();
		}
	}

	public void setOnLoadMoreClickedListener(OnLoadMoreClickedListener onLoadMoreClickedListener) {
		mOnLoadMoreClickedListener = onLoadMoreClickedListener;
	}

	/**
	 * Switches without a fade and gives the text the opposite visibility; for example, true makes
	 * the loading screen VISIBLE and the text GONE.
	 */
	public void showLoading(boolean showLoading) {
		mLoadingScreen.showLoadingWithoutAnimation(showLoading);
		if (showLoading) mTapToLoadMore.setVisibility(GONE);
		else mTapToLoadMore.setVisibility(VISIBLE);
	}

	/**
	 * True only when this footer is VISIBLE and its loading screen is GONE, so an INVISIBLE
	 * loading screen still counts as not ready.
	 */
	public boolean canTransitionToLoadMore() {
		return getVisibility() == VISIBLE && mLoadingScreen.getVisibility() == GONE;
	}

	public boolean isLoading(){
		return mLoadingScreen.getVisibility() == VISIBLE;
	}

	private void setUpView() {
		View view = LayoutInflater.from(getContext()).inflate(com.zenrerio.adverts.R.layout.loading_load_more, this, true);
		ButterKnife.bind(this, view);
	}
}
