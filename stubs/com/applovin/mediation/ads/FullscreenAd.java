/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/** What an interstitial and a rewarded ad share: loading, readiness and one showing. */
abstract class FullscreenAd {
  private final String adUnitId;
  private MaxAd loadedAd;
  MaxAdListener listener;

  FullscreenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void loadAd() {
    AppLovinSdk.deliverLoad(adUnitId, ad -> {
      loadedAd = ad;
      listener.onAdLoaded(ad);
    }, error -> {
      loadedAd = null;
      listener.onAdLoadFailed(adUnitId, error);
    });
  }

  public boolean isReady() {
    return loadedAd != null;
  }

  /** Shows the loaded ad once: displayed, the user's visit, hidden. */
  public void showAd() {
    MaxAd ad = loadedAd;
    if (ad == null) {
      listener.onAdDisplayFailed(null, new MaxError(-24, "Ad not ready"));
      return;
    }
    loadedAd = null;
    listener.onAdDisplayed(ad);
    visit(ad);
    listener.onAdHidden(ad);
  }

  /** What happens while the ad is on screen, between displayed and hidden. */
  void visit(MaxAd ad) { }
}
