/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
  void onAdExpanded(MaxAd ad);

  void onAdCollapsed(MaxAd ad);
}
