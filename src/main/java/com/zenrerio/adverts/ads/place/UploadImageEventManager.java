package com.zenrerio.adverts.ads.place;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Publishes image select and unselect events to listeners of a given event type.
 */
@Metadata(bv = {1, 0, 2}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00050\t2\b\b\u0001\u0010\n\u001a\u00020\u000bJ\u0018\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\b\u0001\u0010\n\u001a\u00020\u000bR\u0017\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0011", d2 = {"Lcom/zenrerio/adverts/ads/place/UploadImageEventManager;", "", "()V", "imageChangeSubject", "Lrx/subjects/PublishSubject;", "Lcom/zenrerio/adverts/ads/place/UploadImageEvent;", "getImageChangeSubject", "()Lrx/subjects/PublishSubject;", "listenToImageEvent", "Lrx/Observable;", "eventType", "", "postImageEvent", "", "image", "Lcom/zenrerio/adverts/ads/place/ImageHolder;", "Companion", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class UploadImageEventManager
{
    public static final Companion Companion;
    public static final String IMAGE_SELECT = "1";
    public static final String IMAGE_UNSELECT = "2";
    private final PublishSubject<UploadImageEvent> imageChangeSubject;
    
    static {
        Companion = new Companion(null);
    }
    
    public UploadImageEventManager() {
        final PublishSubject<UploadImageEvent> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<UploadImageEvent>()");
        this.imageChangeSubject = subject;
    }
    
    public final PublishSubject<UploadImageEvent> getImageChangeSubject() {
        return this.imageChangeSubject;
    }
    
    public final Observable<UploadImageEvent> listenToImageEvent(final String eventType) {
        Intrinsics.checkParameterIsNotNull(eventType, "eventType");
        final Observable<UploadImageEvent> events = this.imageChangeSubject.filter(new Func1<UploadImageEvent, Boolean>() {
            @Override
            public Boolean call(final UploadImageEvent uploadImageEvent) {
                return Intrinsics.areEqual(uploadImageEvent.getEventType(), eventType);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(events, "imageChangeSubject\n     \u2026t.eventType == eventType}");
        return events;
    }
    
    public final void postImageEvent(final ImageHolder image, final String eventType) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(eventType, "eventType");
        this.imageChangeSubject.onNext(new UploadImageEvent(image, eventType));
    }
    
    @Metadata(bv = { 1, 0, 2 }, d1 = { "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001:\u0001\u0006B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007" }, d2 = { "Lcom/zenrerio/adverts/ads/place/UploadImageEventManager$Companion;", "", "()V", "IMAGE_SELECT", "", "IMAGE_UNSELECT", "EventType", "Adverts_advertsCarsRelease" }, k = 1, mv = { 1, 1, 7 })
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
        
        @Metadata(bv = { 1, 0, 2 }, d1 = { "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002" }, d2 = { "Lcom/zenrerio/adverts/ads/place/UploadImageEventManager$Companion$EventType;", "", "Adverts_advertsCarsRelease" }, k = 1, mv = { 1, 1, 7 })
        @Retention(RetentionPolicy.SOURCE)
        public @interface EventType {
        }
    }
}
