/*
 * Value type pairing a photo with the kind of change made to it. Equality and hashing use both
 * parts, and photo equality follows ImageHolder.equals, which compares paths. component1 and
 * component2 expose the two parts in order, for destructuring.
 */
package com.zenrerio.adverts.ads.place;

/**
 * A photo that was selected or unselected; the event type is
 * {@link UploadImageEventManager#IMAGE_SELECT} or {@link UploadImageEventManager#IMAGE_UNSELECT}.
 */
public final class UploadImageEvent {

    private final ImageHolder image;
    private final String eventType;

    public UploadImageEvent(ImageHolder image, String eventType) {
        this.image = image;
        this.eventType = eventType;
    }

    public final ImageHolder getImage() {
        return image;
    }

    public final String getEventType() {
        return eventType;
    }

    /**
     * Returns the photo, for positional destructuring.
     */
    public final ImageHolder component1() {
        return image;
    }

    /**
     * Returns the event type, for positional destructuring.
     */
    public final String component2() {
        return eventType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadImageEvent)) {
            return false;
        }
        UploadImageEvent event = (UploadImageEvent) other;
        // Null-safe comparison of both parts. Two events about different holder objects with the
        // same path are equal, since ImageHolder compares paths.
        return (image == null ? event.image == null : image.equals(event.image))
                && (eventType == null ? event.eventType == null : eventType.equals(event.eventType));
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as image * 31 + type, with 0 for a null part, in step with
        // equals.
        return (image != null ? image.hashCode() : 0) * 31 + (eventType != null ? eventType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UploadImageEvent(image=" + image + ", eventType=" + eventType + ")";
    }
}
