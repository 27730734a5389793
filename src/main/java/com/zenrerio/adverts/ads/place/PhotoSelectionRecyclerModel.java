package com.zenrerio.adverts.ads.place;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One cell of the photo grid: the photo it shows (none for a cell not filled yet) and whether it is
 * selected. Both values default to "empty, not selected".
 */
public final class PhotoSelectionRecyclerModel {

    private ImageHolder image;
    private boolean selected;

    public PhotoSelectionRecyclerModel(ImageHolder image, boolean selected) {
        this.image = image;
        this.selected = selected;
    }

    /**
     * Kotlin's default-argument constructor: bit 1 of the mask leaves out the image, bit 2 the
     * selection.
     */
    public PhotoSelectionRecyclerModel(ImageHolder image, boolean selected, int mask,
                                       DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : image, (mask & 2) != 0 ? false : selected);
    }

    public final ImageHolder getImage() {
        return image;
    }

    public final void setImage(ImageHolder image) {
        this.image = image;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
