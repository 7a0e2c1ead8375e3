/*
 * Stand-in for the AppLovin MAX SDK, an ad service that is not rebuilt here: only the members the
 * app calls. What the ad network and the user do is set on AppLovinSdk.
 */
package com.applovin.sdk;

/** What the SDK hands its listener once it is ready; the app reads none of it. */
public final class AppLovinSdkConfiguration {
}
