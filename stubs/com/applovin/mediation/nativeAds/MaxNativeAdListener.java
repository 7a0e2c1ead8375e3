/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public interface MaxNativeAdListener {
  void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad);

  void onNativeAdLoadFailed(String adUnitId, MaxError error);

  void onNativeAdClicked(MaxAd ad);
}
