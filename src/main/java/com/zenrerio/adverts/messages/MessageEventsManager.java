package com.zenrerio.adverts.messages;

import com.zenrerio.adverts.api.responses.pms.Message;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.subjects.PublishSubject;

@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007H\u0016J\u000e\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0005R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\u000b"},
        d2 = {"Lcom/zenrerio/adverts/messages/MessageEventsManager;", "", "()V", "sendMessageSubject", "Lrx/subjects/PublishSubject;", "Lcom/zenrerio/adverts/api/responses/pms/Message;", "listenToSentMessages", "Lrx/Observable;", "postMessageSent", "", "message", "Adverts_advertsCarsRelease"}
)
public class MessageEventsManager {
    private PublishSubject<Message> sendMessageSubject;

    @NotNull
    public Observable<Message> listenToSentMessages() {
        Observable<Message> observable = this.sendMessageSubject.asObservable();
        Intrinsics.checkExpressionValueIsNotNull(observable, "sendMessageSubject.asObservable()");
        return observable;
    }

    public final void postMessageSent(@NotNull Message message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.sendMessageSubject.onNext(message);
    }

    public MessageEventsManager() {
        PublishSubject<Message> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.sendMessageSubject = subject;
    }
}
