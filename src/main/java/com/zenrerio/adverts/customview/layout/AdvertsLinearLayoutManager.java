package com.zenrerio.adverts.customview.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * {@link LinearLayoutManager} with predictive item animations disabled
 */
public class AdvertsLinearLayoutManager extends LinearLayoutManager {

    /**
     * Constructor used when the layout manager is declared in XML attributes.
     */
    public AdvertsLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AdvertsLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Predictive item animations are not supported
     *
     * @return always false
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the predictive pre-layout pass, so item changes
        // animate only from the final layout.
        return false;
    }
}
