/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a loaded native ad is shown in. */
public class MaxNativeAdView extends FrameLayout {
  public MaxNativeAdView(Context context) {
    super(context);
  }
}
