/*
 * Fires tracking-pixel requests through SkupeNetApi asynchronously, skipping URLs already recorded
 * in the inherited tracked list. A URL sent with trackOnce is recorded before the response arrives
 * and removed again if the call fails or returns an unsuccessful status, so it can be sent on a
 * later call.
 */
package com.zenrerio.adverts.modules.analytics;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;

import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkupeNetManager extends BaseSkupeNetManager {

  public SkupeNetManager(Timber.Tree timber, SkupeNetApi skupeNetApi) {
    super(timber, skupeNetApi);
  }

  @Override
  public void trackPixel(@NonNull final String url, boolean trackOnce) {
    // Check if this url as already been tracked at least once for the current session
    if (!mTrackedUrls.contains(url)) {
      Call<ResponseBody> call = mSkupeNetApi.trackPixel(url);
      // Add url to the trackedUrls list if trackOnce requirement is true
      if (trackOnce) {
        // Adding before enqueue means a second call for the same URL while the first request is
        // still in flight is skipped.
        mTrackedUrls.add(url);
      }
      call.enqueue(new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
          if (response.isSuccessful())
            mTimber.d("SkupeNet Pixel Tracking - Successful tracking of " + url);
          else {
            mTimber.d("SkupeNet Pixel Tracking - Failed to track " + url);
            mTrackedUrls.remove(url);
          }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          mTimber.d("SkupeNet Pixel Tracking - Failed to track " + url);
          mTrackedUrls.remove(url);
        }
      });
    }
  }

}
