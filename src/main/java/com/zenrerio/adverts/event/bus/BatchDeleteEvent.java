package com.zenrerio.adverts.event.bus;

import com.zenrerio.adverts.utils.defs.BatchDeleteAction;

/**
 * Posted after a batch deletion: which kind of items were deleted and how many.
 */
public class BatchDeleteEvent extends Event {

    @BatchDeleteAction
    private final int mAction;
    private final int mNumberOfDeletes;

    public BatchDeleteEvent(@BatchDeleteAction int action, int numberOfDeletes) {
        mAction = action;
        mNumberOfDeletes = numberOfDeletes;
    }

    @BatchDeleteAction
    public int getAction() {
        return mAction;
    }

    public int getNumberOfDeletes() {
        return mNumberOfDeletes;
    }
}
