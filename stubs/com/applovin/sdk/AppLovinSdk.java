/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.function.Consumer;

public final class AppLovinSdk {
  static final String TAG = "AppLovinSdk";

  /** Whether the ad network fills a load. Set only by a run's or a test's own call. */
  public static boolean networkFills = true;
  /** Whether the user watches a rewarded ad to its end, or closes it early. */
  public static boolean userWatchesToEnd = true;
  /** The revenue, in USD, of each ad that loads. */
  public static double adRevenue = 0.0125;

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }

  private final AppLovinSdkSettings settings;
  private String mediationProvider;

  private AppLovinSdk(AppLovinSdkSettings settings) {
    this.settings = settings;
  }

  /** The app asks for the SDK once per process, so each call builds it from the given settings. */
  public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
    return new AppLovinSdk(settings);
  }

  public void setMediationProvider(String provider) {
    mediationProvider = provider;
  }

  /** Reports the SDK ready from the main looper, so after the caller has returned. */
  public void initializeSdk(SdkInitializationListener listener) {
    AppLovinSdkSettings.TermsAndPrivacyPolicyFlowSettings flow = settings.getTermsAndPrivacyPolicyFlowSettings();
    Log.d(TAG, "initializeSdk mediation=" + mediationProvider + " termsFlow=" + flow.enabled
        + " privacy=" + flow.privacyPolicyUri + " terms=" + flow.termsOfServiceUri);
    new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
  }

  /** Posts a load's outcome to the main looper: an ad when the network fills, else a no-fill error. */
  public static void deliverLoad(String adUnitId, Consumer<MaxAd> loaded, Consumer<MaxError> failed) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (networkFills) {
        loaded.accept(new MaxAd(adUnitId, adRevenue));
      } else {
        failed.accept(new MaxError(204, "No fill"));
      }
    });
  }
}
