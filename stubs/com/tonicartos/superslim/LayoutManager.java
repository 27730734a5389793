package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Stand-in for SuperSLiM's LayoutManager (library not served). Lays the items out as one vertical
 * list, sections and headers in adapter order; headers scroll with their section (not sticky).
 */
public class LayoutManager extends LinearLayoutManager {
    public static final int SECTION_MANAGER_LINEAR = 1;

    public LayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Stand-in for SuperSLiM's LayoutManager.LayoutParams: the section an item belongs to.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public boolean isHeader;
        /**
         * headerDisplay and the section manager id are stored but ignored by this layout; in
         * SuperSLiM they choose how a header shows, such as sticky or inline, and how its section
         * is laid out.
         */
        public int headerDisplay;
        private int mFirstPosition;
        private int mSlm = SECTION_MANAGER_LINEAR;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                isHeader = other.isHeader;
                headerDisplay = other.headerDisplay;
                mFirstPosition = other.mFirstPosition;
                mSlm = other.mSlm;
            }
        }

        public static LayoutParams from(ViewGroup.LayoutParams source) {
            if (source == null) {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return new LayoutParams(source);
        }

        public void setFirstPosition(int firstPosition) {
            mFirstPosition = firstPosition;
        }

        public int getFirstPosition() {
            return mFirstPosition;
        }

        public void setSlm(int id) {
            mSlm = id;
        }
    }
}
