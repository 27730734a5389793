package com.zenrerio.adverts.customview.recycler;

import android.support.v7.widget.GridLayoutManager;

import com.zenrerio.adverts.customview.OnLastItemVisibleListener;

/**
 * Used for determining when the last item in a grid RecyclerView is visible onscreen.
 */
public class LastItemGridListener extends LastItemListenerBase {
    /**
     * Constructor for LastItemGridListener.
     *
     * @param layoutManager the relevant layoutManager, in case its attributes are required
     * @param listener the observer to notify about the visible last item
     * @param notifyOffset specifies a delta from the last item, for when you want to be notified
     *                     about this event before reaching the last item.
     */
    public LastItemGridListener(GridLayoutManager layoutManager,
            OnLastItemVisibleListener listener,
            int notifyOffset) {
        // The fields belong to LastItemListenerBase. A null listener is allowed and simply means
        // no notification.
        mLayoutManager = layoutManager;
        mLastItemVisibleListener = listener;
        mNotifyOffset = notifyOffset;
    }

    @Override
    protected int getFirstVisibleItemPosition() {
        // The constructor only accepts a GridLayoutManager. Assigning any other manager to
        // mLayoutManager later would throw ClassCastException here.
        return ((GridLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
    }

}
