/*
 * Sets up the app's third-party SDKs once, when the process starts. onCreate configures AppLovin
 * with a terms-and-privacy consent flow and starts its initialization. Only after that completes
 * does the callback flag the ad state, start MAX ads if an activity already exists, and create
 * Adjust with its lifecycle hooks. YFDataAgent starts right away, in parallel. attachBaseContext
 * installs MultiDex before any of this runs.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.fineboost.sdk.dataacqu.YFDataAgent;
import com.fineboost.sdk.dataacqu.listener.AcquInitCallBack;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.MaxAdHelper;

public class PubApplication extends Application {

  /**
   * Forwards only resume and pause events to Adjust. It is registered inside the AppLovin
   * callback, so activities resumed before that point are not reported.
   */
  private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override
    public void onActivityStarted(Activity activity) { }
    @Override
    public void onActivityStopped(Activity activity) { }
    @Override
    public void onActivityResumed(Activity activity) {
      Adjust.onResume();
    }
    @Override
    public void onActivityPaused(Activity activity) {
      Adjust.onPause();
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public void onActivityDestroyed(Activity activity) { }
  }

  @Override
  public void onCreate() {
    super.onCreate();

    try {
      // Initialize the AppLovin SDK
      final AppLovinSdkSettings settings = new AppLovinSdkSettings(this);
      // Enabling the flow makes AppLovin show consent using the two URIs set next.
      settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
      settings.getTermsAndPrivacyPolicyFlowSettings().setPrivacyPolicyUri(Uri.parse("https://legal.example/privacy-policy"));
      settings.getTermsAndPrivacyPolicyFlowSettings().setTermsOfServiceUri(Uri.parse("https://legal.example/terms-of-use"));

      final AppLovinSdk sdk = AppLovinSdk.getInstance(settings, this);
      sdk.setMediationProvider("max");
      sdk.initializeSdk(configuration -> {
        try {
          Log.d("xxxxx maxadlog", "onSdkInitialized begin ");
          // The state flag is set even when no activity is stored yet. In that case MAX ads are
          // not started here.
          MaxAdHelper.ii_init_state = 1;
          if(DreamPub._activity!= null)
          {
            Log.d("xxxxx maxadlog", "MaxAdHelper.init_max_ad call by sdk.initializeSdk");
            MaxAdHelper.init_max_ad(DreamPub._activity);
          }

          // Adjust is created only after AppLovin finishes initializing.
          AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
          Adjust.onCreate(config);
          registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
          Log.d("xxxxx maxadlog", "onSdkInitialized end ");
        } catch (Exception e) {
          e.printStackTrace();
        }
    } );

      // Does not wait for AppLovin and runs during onCreate.
      YFDataAgent.setLogSwitch(true);
      YFDataAgent.init(this, new AcquInitCallBack() {
        @Override
        public void onInitSuccess() {
          Log.d("XXXXX", "XXXXX   YFDataAgent.onInitSuccess( );");
        }
        @Override
        public void onInitFailed(String e) {
          Log.d("XXXXX", "XXXXX   YFDataAgent.onInitFailed( );");
        }
      });



    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    super.attachBaseContext(baseContext);
    // Must run in attachBaseContext so classes in secondary dex files load before onCreate.
    MultiDex.install(this);
  }
}
