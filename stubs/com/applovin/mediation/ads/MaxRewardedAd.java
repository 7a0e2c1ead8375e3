/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
  private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

  private MaxRewardedAd(String adUnitId) {
    super(adUnitId);
  }

  /** One rewarded ad per unit id. */
  public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
    return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
  }

  public void setListener(MaxRewardedAdListener listener) {
    this.listener = listener;
  }

  @Override
  void visit(MaxAd ad) {
    MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
    rewarded.onRewardedVideoStarted(ad);
    if (AppLovinSdk.userWatchesToEnd) {
      rewarded.onRewardedVideoCompleted(ad);
      rewarded.onUserRewarded(ad, new MaxReward());
    }
  }
}
