package com.zenrerio.adverts.screens.base;

import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public interface ContentLoadingScreenK {

    void showLoading(boolean show);

    void setLoadingScreen(ScreenLoadingProgress loadingScreen);

    ScreenLoadingProgress getLoadingScreen();

    final class DefaultImpls {
        /**
         * Delegates to getLoadingScreen(), which must return non-null here, so setLoadingScreen
         * has to be called first.
         */
        public static void showLoading(final ContentLoadingScreenK $this, boolean show) {
            $this.getLoadingScreen().showLoading(show);
        }
    }
}
