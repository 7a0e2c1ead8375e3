/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.sdk;

import android.content.Context;
import android.net.Uri;

public final class AppLovinSdkSettings {

  /** The terms and privacy policy flow shown on first start; keeps what it is set to. */
  public static final class TermsAndPrivacyPolicyFlowSettings {
    boolean enabled;
    Uri privacyPolicyUri;
    Uri termsOfServiceUri;

    public void setEnabled(boolean enabled) {
      this.enabled = enabled;
    }

    public void setPrivacyPolicyUri(Uri uri) {
      privacyPolicyUri = uri;
    }

    public void setTermsOfServiceUri(Uri uri) {
      termsOfServiceUri = uri;
    }
  }

  private final TermsAndPrivacyPolicyFlowSettings termsAndPrivacyPolicyFlowSettings =
      new TermsAndPrivacyPolicyFlowSettings();

  public AppLovinSdkSettings(Context context) { }

  public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
    return termsAndPrivacyPolicyFlowSettings;
  }
}
