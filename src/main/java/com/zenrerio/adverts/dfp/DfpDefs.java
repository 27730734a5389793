package com.zenrerio.adverts.dfp;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\t"},
        d2 = {"Lcom/zenrerio/adverts/dfp/DfpDefs;", "", "()V", "DFP_NATIVE_ACTION_KEY", "", "DFP_NATIVE_BODY_KEY", "DFP_NATIVE_LOGO_KEY", "DFP_NATIVE_MAIN_IMAGE_KEY", "DFP_NATIVE_TITLE_KEY", "Adverts_advertsCarsRelease"}
)
public final class DfpDefs {
    public static final String DFP_NATIVE_TITLE_KEY = "title";
    public static final String DFP_NATIVE_ACTION_KEY = "call_to_action";
    public static final String DFP_NATIVE_BODY_KEY = "body";
    public static final String DFP_NATIVE_LOGO_KEY = "logo";
    public static final String DFP_NATIVE_MAIN_IMAGE_KEY = "main_image";
    public static final DfpDefs INSTANCE;

    private DfpDefs() {
    }

    static {
        INSTANCE = new DfpDefs();
    }
}
