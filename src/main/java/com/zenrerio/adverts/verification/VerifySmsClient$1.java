package com.zenrerio.adverts.verification;

import android.content.Intent;

import kotlin.Metadata;

import rx.functions.Func1;

@Metadata(bv = {1, 0, 2}, d1 = "\0\u0010\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "data", "Landroid/content/Intent;", "kotlin.jvm.PlatformType", "call"}, k = 3, mv = {1, 1, 7})
final class VerifySmsClient$1<T, R> implements Func1 {
    public static final VerifySmsClient$1 INSTANCE = new VerifySmsClient$1();

    VerifySmsClient$1() {
    }

    @Override
    public Object call(Object obj) {
        return Boolean.valueOf(call((Intent) obj));
    }

    // Matches the lifecycle event carrying an activity result
    public final boolean call(Intent intent) {
        return intent.getIntExtra("ActivityLifecycleEvent", -1) == 15;
    }
}
