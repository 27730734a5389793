package com.zenrerio.adverts.ads;

import kotlin.Metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Metadata(bv = {1, 0, 2}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"}, d2 = {"Lcom/zenrerio/adverts/ads/AdsDefs;", "", "()V", "ACTIVE", "", "SOLD", "WITHDRAWN", "TabType", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class AdsDefs {
    public static final String ACTIVE = "active";
    public static AdsDefs INSTANCE = null;
    public static final String SOLD = "sold";
    public static final String WITHDRAWN = "withdrawn";

    @Retention(RetentionPolicy.SOURCE)
    @Metadata(bv = {1, 0, 2}, d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"}, d2 = {"Lcom/zenrerio/adverts/ads/AdsDefs$TabType;", "", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
    public @interface TabType {
    }

    private AdsDefs() {
        INSTANCE = this;
    }

    static {
        new AdsDefs();
    }
}
