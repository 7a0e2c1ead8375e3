/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

/** A banner: a view that loads its ad in place. */
public class MaxAdView extends FrameLayout {
  private final String adUnitId;
  private MaxAdViewAdListener listener;

  public MaxAdView(String adUnitId, Activity activity) {
    super(activity);
    this.adUnitId = adUnitId;
  }

  public void setListener(MaxAdViewAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    AppLovinSdk.deliverLoad(adUnitId, ad -> listener.onAdLoaded(ad),
        error -> listener.onAdLoadFailed(adUnitId, error));
  }
}
