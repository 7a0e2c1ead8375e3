/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.mediation;

/** One loaded ad. It is shown without a placement, so its placement is null. */
public final class MaxAd {
  private final String adUnitId;
  private final double revenue;

  public MaxAd(String adUnitId, double revenue) {
    this.adUnitId = adUnitId;
    this.revenue = revenue;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public String getNetworkName() {
    return "AppLovin stand-in";
  }

  public String getPlacement() {
    return null;
  }

  public double getRevenue() {
    return revenue;
  }

  @Override
  public String toString() {
    return "MaxAd{unit=" + adUnitId + ", network=" + getNetworkName() + ", revenue=" + revenue + "}";
  }
}
