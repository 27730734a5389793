package com.zenrerio.adverts.adapters.recycler.search;

import b.e.a.m;
import b.e.b.j;
import b.g_2;

import com.google.android.gms.ads.formats.h;

/**
 * Lets the two-argument function m serve as an h.a_2 listener. Each custom click passes the ad and
 * asset name to it.
 */
@g_2(
  bv = {1, 0, 2},
  k = 3,
  mv = {1, 1, 7}
)
final class SearchResultsAdapterKt$sam$OnCustomClickListener$0ff1fda0 implements h.a_2 {
    private final m function;

    SearchResultsAdapterKt$sam$OnCustomClickListener$0ff1fda0(m function) {
        this.function = function;
    }

    @Override
    public final void onCustomClick(h ad, String assetName) {
        m callback = this.function;
        j.a(callback.invoke(ad, assetName), "invoke(...)");
    }
}
