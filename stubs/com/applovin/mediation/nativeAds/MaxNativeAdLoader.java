/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
  private final String adUnitId;
  private final Context context;
  private MaxNativeAdListener listener;

  public MaxNativeAdLoader(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
    this.context = context;
  }

  public void setNativeAdListener(MaxNativeAdListener listener) {
    this.listener = listener;
  }

  /** Each fill comes with a new view of its own. */
  public void loadAd() {
    AppLovinSdk.deliverLoad(adUnitId, ad -> listener.onNativeAdLoaded(new MaxNativeAdView(context), ad),
        error -> listener.onNativeAdLoadFailed(adUnitId, error));
  }

  /** A stand-in ad holds nothing to release. */
  public void destroy(MaxAd ad) { }
}
