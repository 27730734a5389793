package com.zenrerio.adverts.adapters.recycler.search;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * Lets a two-argument function serve as a NativeCustomTemplateAd.OnCustomClickListener. Each custom click passes the ad and
 * asset name to it.
 */
@Metadata(
  bv = {1, 0, 2},
  k = 3,
  mv = {1, 1, 7}
)
final class SearchResultsAdapterKt$sam$OnCustomClickListener$0ff1fda0 implements NativeCustomTemplateAd.OnCustomClickListener {
    private final Function2 function;

    SearchResultsAdapterKt$sam$OnCustomClickListener$0ff1fda0(Function2 function) {
        this.function = function;
    }

    @Override
    public final void onCustomClick(NativeCustomTemplateAd ad, String assetName) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(ad, assetName), "invoke(...)");
    }
}
