package com.zenrerio.adverts.customview.layout;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Manages touch handling for horizontally scrolled/swiped {@link RecyclerView}s that are displayed
 * within a vertically scrolled ScrollView. If a horizontal swipe is discerned the touch
 * events are passed directly to the RecyclerView, otherwise vertical scrolls are passed to the
 * ScrollView.
 */
public class BiDirectionalScrollLayout extends FrameLayout {

    /**
     * Amount the finger must be dragged to descern a horizontal or vertical swipe/scroll
     */
    private static final float SCROLL_AMOUNT_THRESHOLD = 50;

    /**
     * Delay before an ACTION_UP event is passed on to the touched child of a RecyclerView
     */
    private static final long CHILD_TOUCH_HANDLING_DELAY_TIME = 10;

    /**
     * The vertically scrolled ScrollView
     */
    private ScrollView mScrollView;

    /**
     * The list of horizontally scrolled RV
     */
    private List<RecyclerView> mRecyclerViews;

    /**
     * Bounding rect of the vertically scrolling ScrollView
     */
    private Rect mScrollViewRect;

    /**
     * Bounding rects of the horizontally scrolling RVs
     */
    private List<Rect> mRecyclerViewRects;

    /**
     * Used temporarily during touch events to determine the potential touched child of the RV.
     */
    Rect mRecyclerViewChildRect;

    /**
     * Index in {@link #mRecyclerViews} of the RV whose bounding Rect contained the last ACTION_DOWN
     */
    private int mInterceptedRecyclerViewIndex;

    /**
     * The initial x position of ACTION_DOWN event
     */
    private float mInitialX;

    /**
     * The initial y position of ACTION_DOWN event
     */
    private float mInitialY;

    /**
     * Offset applied to move events once a scroll has begun, compensating for the threshold
     */
    private float mTouchOffsetAmount;

    /**
     * There is a horizontal RV available for scrolling and the touch event has been intercepted
     */
    private boolean mInterceptRecyclerViewTouch;

    /**
     * A scroll of RV child is in progress
     */
    private boolean mIsScrolling;

    /**
     * Set to false on every ACTION_DOWN and to true once a move passes the threshold in either
     * direction.
     */
    private boolean mPreviousTouchWasScroll;

    /**
     * A vertical scroll in progress
     */
    private boolean mScrollingVertically;

    public BiDirectionalScrollLayout(Context context) {
        this(context, null);
    }

    public BiDirectionalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerViews = new ArrayList<>();
        mScrollViewRect = new Rect();
        mRecyclerViewRects = new ArrayList<>();
        mRecyclerViewChildRect = new Rect();
    }

    /**
     * Intercept all touch events to dispatch to RV, where horizontal swipe/scroll are handled.
     *
     * @param ev motion event
     * @return always false
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Nothing is routed until setUpTouchHandling has found a ScrollView.
        if (mScrollView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPreviousTouchWasScroll = false;
                    // Rects are refreshed on each down because vertical scrolling moves the RVs on
                    // screen.
                    mScrollView.getGlobalVisibleRect(mScrollViewRect);
                    for (int i = 0; i < mRecyclerViews.size(); i++) {
                        RecyclerView rv = mRecyclerViews.get(i);
                        // mRecyclerViewRects index i always pairs with mRecyclerViews index i.
                        // Both lists are filled together and cleared together.
                        rv.getGlobalVisibleRect(mRecyclerViewRects.get(i));
                    }
                    float x = ev.getRawX();
                    float y = ev.getRawY();

                    mInitialX = x;
                    mInitialY = y;

                    for (int i = 0; i < mRecyclerViewRects.size(); i++) {
                        Rect rect = mRecyclerViewRects.get(i);
                        // An RV counts only if part of it is visible and the raw down point lies
                        // in its global rect. The first match in list order wins.
                        if (mRecyclerViews.get(i).getLocalVisibleRect(mScrollViewRect) &&
                                rect.contains((int) x, (int) y)) {

                            // The down goes to both the ScrollView and the RV, so either can take
                            // over the later moves forwarded by onTouchEvent.
                            mScrollView.onTouchEvent(ev);
                            mRecyclerViews.get(i).onInterceptTouchEvent(ev);
                            mRecyclerViews.get(i).onTouchEvent(ev);

                            mInterceptedRecyclerViewIndex = i;
                            mInterceptRecyclerViewTouch = true;
                            break;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    for (RecyclerView recyclerView : mRecyclerViews) {
                        for (int j = 0; j < recyclerView.getChildCount(); j++) {
                            // Clears pressed, selected and focus state on every RV child so no
                            // item stays highlighted after the gesture.
                            recyclerView.getChildAt(j).setSelected(false);
                            recyclerView.getChildAt(j).setPressed(false);
                            recyclerView.getChildAt(j).clearFocus();
                        }
                        recyclerView.onTouchEvent(ev);
                    }
            }
        }

        // Never intercepts. Down and up events are only copied to the views above and continue to
        // the children.
        return false;
    }

    /**
     * Touch event is passed to RV if {@link #mInterceptRecyclerViewTouch} is set.
     *
     * @param ev touch event
     * @return always true
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                // Moves are dropped unless the down landed inside a tracked RV.
                if (!mInterceptRecyclerViewTouch) {
                    break;
                }

                float x = ev.getRawX();
                // The horizontal test runs first, but once a vertical scroll starts the horizontal
                // branch is skipped until up or cancel.
                float currentXDiff = Math.abs(x - mInitialX);
                // Horizontal touch
                if ((!mScrollingVertically && ((mIsScrolling) || currentXDiff > SCROLL_AMOUNT_THRESHOLD))) {
                    // If scrolling has begun offset the ev location to meet threshold
                    if (!mIsScrolling) {
                        // Example: down at x 100 and a move to x 160 gives a diff of 60 (> 50) and
                        // an offset of -50. The RV sees x 110, as if the drag had started at the
                        // threshold, with no 50px jump.
                        mTouchOffsetAmount = x > mInitialX ? -SCROLL_AMOUNT_THRESHOLD : SCROLL_AMOUNT_THRESHOLD;
                    }

                    // offsetLocation changes ev itself, and the offset stays fixed for the rest of
                    // the gesture.
                    ev.offsetLocation(mTouchOffsetAmount, 0);
                    mIsScrolling = true;
                    mPreviousTouchWasScroll = true;
                    mRecyclerViews.get(mInterceptedRecyclerViewIndex).onTouchEvent(ev);

                } else { // Vertical touch

                    float y = ev.getRawY();
                    float currentYDiff = Math.abs(y - mInitialY);

                    // Moves under 50px on both axes reach neither view.
                    if (mIsScrolling || currentYDiff > SCROLL_AMOUNT_THRESHOLD) {
                        // If scrolling has begun offset the ev location to meet threshold
                        if (!mIsScrolling) {
                            mTouchOffsetAmount = y > mInitialY ? -SCROLL_AMOUNT_THRESHOLD : SCROLL_AMOUNT_THRESHOLD;
                        }

                        ev.offsetLocation(0, mTouchOffsetAmount);
                        mIsScrolling = true;
                        mPreviousTouchWasScroll = true;
                        mScrollingVertically = true;

                        mScrollView.onTouchEvent(ev);
                    }
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The ScrollView and RVs may be absent before setup or after reset, so each is
                // checked before the event is passed on.
                if (mScrollView != null) {
                    mScrollView.onTouchEvent(ev);
                }
                if (mInterceptedRecyclerViewIndex < mRecyclerViews.size()) {
                    mRecyclerViews.get(mInterceptedRecyclerViewIndex).onTouchEvent(ev);
                }
                // State is cleared for the next gesture. mPreviousTouchWasScroll is reset only on
                // the next down.
                mInitialX = 0;
                mInitialY = 0;
                mTouchOffsetAmount = 0;
                mInterceptedRecyclerViewIndex = 0;
                mInterceptRecyclerViewTouch = false;
                mIsScrolling = false;
                mScrollingVertically = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this layout.
        return true;
    }

    /**
     * Walks the view hierarchy to find the ScrollView and the child {@link RecyclerView}s, which
     * are tracked in a list to determine touch events. Each {@link RecyclerView} gets a touch
     * listener that forwards {@link android.view.MotionEvent}s to its touched child.
     */
    public void setUpTouchHandling() {
        int viewCount = getChildCount();
        // The size is only a capacity hint; the queue grows as the walk descends.
        List<View> views = new ArrayList<>(viewCount);

        views.add(this);

        View currentView;
        // Breadth-first walk starting with this layout. If several ScrollViews exist, the last one
        // visited is kept.
        while (!views.isEmpty()) {

            currentView = views.remove(0);
            if (currentView instanceof ScrollView) {
                mScrollView = (ScrollView) currentView;
            }

            if (currentView instanceof RecyclerView) {
                final RecyclerView rv = (RecyclerView) currentView;
                Rect rect = new Rect();
                mRecyclerViews.add(rv);
                // The rect is added in the same order as the RV so indexes stay paired. Repeated
                // calls append again, and reset empties the lists but leaves listeners already
                // added to the RVs.
                mRecyclerViewRects.add(rect);

                rv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                        // Never intercepts, so the RV keeps its own scrolling while children also
                        // get the events.
                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                        for (int i = 0; i < rv.getChildCount(); i ++) {

                            final View child = rv.getChildAt(i);

                            child.getGlobalVisibleRect(mRecyclerViewChildRect);
                            float x = e.getRawX();
                            float y = e.getRawY();

                            // The raw point is tested against each child's global rect, and only
                            // the first child hit receives the event.
                            if (mRecyclerViewChildRect.contains((int) x , (int) y)) {

                                if (e.getAction() == MotionEvent.ACTION_UP) {
                                    // ACTION_UP reaches the child through the Observable chain with
                                    // CHILD_TOUCH_HANDLING_DELAY_TIME in milliseconds. Every other
                                    // action goes to the child at once.
                                    Observable.just((Object)null)
                                            .delay(CHILD_TOUCH_HANDLING_DELAY_TIME, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(o -> child.onTouchEvent(e));
                                } else {
                                    child.onTouchEvent(e);
                                }

                                break;
                            }
                        }
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                    }
                });
            }

            // RVs are ViewGroups too, so RVs nested inside them are also found.
            if (currentView instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) currentView).getChildCount(); i ++) {
                    views.add(((ViewGroup) currentView).getChildAt(i));
                }
            }
        }
    }

    public void reset() {
        mScrollView = null;
        mRecyclerViews.clear();
        mRecyclerViewRects.clear();
    }
}
