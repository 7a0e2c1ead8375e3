/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd {
  public MaxInterstitialAd(String adUnitId, Activity activity) {
    super(adUnitId);
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }
}
