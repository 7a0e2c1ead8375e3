/*
 * Drives the whole app under Robolectric, with the test standing in for the game. Each test resets
 * the shared static state, launches AppActivity and runs the main looper. It switches the
 * network's fill and the user's watch-to-end on AppLovinSdk between steps. Results are read back
 * from Game.told and YFDataAgent.tracked. AppLovinSdk posts SDK readiness and every ad load to the
 * main looper, so nothing arrives until idle, idleFor or runOneTask runs the queue, and the order
 * of those calls fixes what each assertion sees.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinSdk;
import com.fineboost.sdk.dataacqu.YFDataAgent;

import java.time.Duration;
import java.util.Map;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.MaxAdHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as Android joins it: PubApplication from the manifest, AppActivity launched, the main
 * looper run. The test plays the game's part and sets what the network and the user do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /** Static state outlives a test in Robolectric's sandbox: start each one as a new process. */
  @Before
  public void newProcess() {
    // These fields are static and would otherwise carry one test's values into the next; the two
    // AppLovinSdk flags go back to filling and watching to the end.
    MaxAdHelper.ii_init_state = 0;
    MaxAdHelper.ib_native_shown = false;
    MaxAdHelper.ad_video_reload_count = 0;
    MaxAdHelper.ad_inter_reload_count = 0;
    MaxAdHelper.il_time_inter_shown_last = 0;
    DreamPub._activity = null;
    DreamPub.il_max_level = 0;
    DreamPub.il_vedio_state = 0;
    DreamPub.ib_noad = false;
    AppLovinSdk.networkFills = true;
    AppLovinSdk.userWatchesToEnd = true;
    Game.told.clear();
    YFDataAgent.tracked.clear();
  }

  /**
   * Draining the looper after setup delivers whatever the SDK posted during launch, so the test
   * sees ads as set up.
   */
  private AppActivity start() {
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    idle();
    return activity;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Unlike idle, this also advances the clock, which lets delayed work such as a load retry fire.
   */
  private static void idleFor(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  /**
   * Throws an index error if the game has been told nothing yet.
   */
  private static String toldLast() {
    return Game.told.get(Game.told.size() - 1);
  }

  /**
   * Checks that the newest tracked event is the revenue report event_pub, then returns its params.
   */
  private static Map<String, Object> lastPub() {
    Map.Entry<String, Map<String, Object>> event = YFDataAgent.tracked.get(YFDataAgent.tracked.size() - 1);
    assertEquals("event_pub", event.getKey());
    return event.getValue();
  }

  @Test
  public void startSetsUpAdsForTheLaunchedActivity() {
    // PubApplication comes from the manifest; state 2 after launch marks ads as set up, with the
    // banner and the native container added to the content root.
    assertTrue(RuntimeEnvironment.getApplication() instanceof PubApplication);
    AppActivity activity = start();
    assertSame(activity, DreamPub._activity);
    assertEquals(2, MaxAdHelper.ii_init_state);
    ViewGroup root = activity.findViewById(android.R.id.content);
    assertSame(root, MaxAdHelper.ad_banner.getParent());
    assertSame(root, MaxAdHelper.ad_native_lay_parent.getParent());
  }

  @Test
  public void activityCreatedAfterTheSdkIsReadySetsUpAdsOnce() {
    // Idling before any activity exists delivers SDK readiness first, so state 1 is reached
    // without ads; onCreate then sets them up because the state is no longer 0.
    idle();
    assertEquals(1, MaxAdHelper.ii_init_state);
    AppActivity first = start();
    assertEquals(2, MaxAdHelper.ii_init_state);
    assertSame(first, MaxAdHelper._activity);
    AppActivity second = start();
    assertSame(second, MaxAdHelper._activity);
    // The newer activity becomes MaxAdHelper._activity, yet the banner stays in the first
    // activity's root.
    assertSame(first.findViewById(android.R.id.content), MaxAdHelper.ad_banner.getParent());
  }

  @Test
  public void rewardedVideoTellsTheGameAndReportsRevenue() {
    // The level is reported as the Long 7L, and the revenue of 0.5 as u_ad_value.
    DreamPub.il_max_level = 7;
    AppLovinSdk.adRevenue = 0.5;
    start();
    assertTrue(MaxAdHelper.of_can_show_video());
    MaxAdHelper.of_show_video();
    assertEquals("VIDEO_PLAY_SUCC", toldLast());
    assertEquals(1, DreamPub.il_vedio_state);
    Map<String, Object> pub = lastPub();
    assertEquals("ad_video", pub.get("u_function"));
    assertEquals(7L, pub.get("u_level"));
    assertEquals(0.5, pub.get("u_ad_value"));

    // The first showing used up the loaded ad; idling delivers the load that replaces it.
    idle();
    AppLovinSdk.userWatchesToEnd = false;
    MaxAdHelper.of_show_video();
    assertEquals("VIDEO_PLAY_CANCEL", toldLast());
    assertEquals(2, DreamPub.il_vedio_state);
  }

  @Test
  public void rewardedVideoFailedDisplayCancelsAndFailedLoadRetriesAfterBackoff() {
    AppLovinSdk.networkFills = false;
    start();
    assertFalse(MaxAdHelper.of_can_show_video());
    // With no fill there is no ad to show, so the display fails and the game hears
    // VIDEO_PLAY_CANCEL.
    MaxAdHelper.of_show_video();
    assertEquals("VIDEO_PLAY_CANCEL", toldLast());
    assertEquals(2, DreamPub.il_vedio_state);

    idle();
    AppLovinSdk.networkFills = true;
    // Not yet ready after one second but ready after two: the retry after a failed load comes in
    // that window.
    idleFor(Duration.ofSeconds(1));
    assertFalse(MaxAdHelper.of_can_show_video());
    idleFor(Duration.ofSeconds(1));
    assertTrue(MaxAdHelper.of_can_show_video());
  }

  @Test
  public void interstitialOnlyFromLevelFiveAndTwoMinutesApart() {
    DreamPub.il_max_level = 4;
    AppLovinSdk.adRevenue = 0.25;
    start();
    assertTrue(MaxAdHelper.of_can_show_inter("level"));
    // At level 4 the check passes but the showing tracks nothing, so the level gate lies in the
    // show call.
    MaxAdHelper.of_show_inter();
    assertTrue(YFDataAgent.tracked.isEmpty());

    DreamPub.il_max_level = 5;
    MaxAdHelper.of_show_inter();
    Map<String, Object> pub = lastPub();
    assertEquals("ad_inter", pub.get("u_function"));
    assertEquals(5L, pub.get("u_level"));
    assertEquals(0.25, pub.get("u_ad_value"));

    idle();
    assertTrue(MaxAdHelper.of_can_show_inter("level"));
    // The rule reads the wall clock: step the last showing back as the minutes pass.
    MaxAdHelper.il_time_inter_shown_last -= 110_000;
    // 110 seconds back is too recent and nothing is tracked; another 10, making 120, lets the next
    // showing through.
    MaxAdHelper.of_show_inter();
    assertEquals(1, YFDataAgent.tracked.size());
    MaxAdHelper.il_time_inter_shown_last -= 10_000;
    MaxAdHelper.of_show_inter();
    assertEquals(2, YFDataAgent.tracked.size());
  }

  @Test
  public void interstitialFailedLoadIsRetriedUpToThreeTimesInARowThenWhenAskedFor() {
    AppLovinSdk.networkFills = false;
    start();
    // With no fill, a count of 4 means the first load and three retries all ran during start's
    // idle.
    assertEquals(4, MaxAdHelper.ad_inter_reload_count);
    AppLovinSdk.networkFills = true;
    idle();
    // No load is left queued, so a fill now changes nothing.
    assertFalse(MaxAdHelper.ad_inter.isReady());

    DreamPub.il_max_level = 5;
    MaxAdHelper.of_show_inter();
    idle();
    assertTrue(MaxAdHelper.of_can_show_inter("level"));
    AppLovinSdk.networkFills = false;
    MaxAdHelper.il_time_inter_shown_last -= 120_000;
    MaxAdHelper.of_show_inter();
    // Running one task delivers only the failed reload; the retry that follows fills, so this
    // single failure is retried.
    shadowOf(Looper.getMainLooper()).runOneTask();
    AppLovinSdk.networkFills = true;
    idle();
    assertTrue(MaxAdHelper.of_can_show_inter("level"));

    // With the retries spent, the game asking for one starts loading again.
    AppLovinSdk.networkFills = false;
    MaxAdHelper.il_time_inter_shown_last -= 120_000;
    MaxAdHelper.of_show_inter();
    idle();
    AppLovinSdk.networkFills = true;
    // Not ready here yet ready after the next idle, so a load is still queued after the no-fill
    // run.
    assertFalse(MaxAdHelper.of_can_show_inter("level"));
    idle();
    assertTrue(MaxAdHelper.of_can_show_inter("level"));
  }

  @Test
  public void bannerShowsOnlyWithAds() {
    DreamPub.ib_noad = true;
    start();
    // The banner starts invisible and stays so while ib_noad is set; once it is cleared, the next
    // show call makes it visible.
    assertEquals(View.INVISIBLE, MaxAdHelper.ad_banner.getVisibility());
    MaxAdHelper.of_banner_show();
    assertEquals(View.INVISIBLE, MaxAdHelper.ad_banner.getVisibility());
    DreamPub.ib_noad = false;
    MaxAdHelper.of_banner_show();
    assertEquals(View.VISIBLE, MaxAdHelper.ad_banner.getVisibility());
    MaxAdHelper.of_banner_hide();
    assertEquals(View.INVISIBLE, MaxAdHelper.ad_banner.getVisibility());
  }

  @Test
  public void nativeShowsInItsContainerInPlaceOfTheBanner() {
    start();
    MaxAdHelper.of_banner_show();
    assertTrue(MaxAdHelper.of_native_can_show());
    MaxAdHelper.of_native_show();
    // The native view becomes the container's only child, and the banner is hidden while it shows.
    assertSame(MaxAdHelper.ad_native_view, MaxAdHelper.ad_native_lay_parent.getChildAt(0));
    assertEquals(View.INVISIBLE, MaxAdHelper.ad_banner.getVisibility());

    MaxAdHelper.of_native_hide();
    // Hiding removes the view and brings back the banner that was showing; no native ad is ready
    // until idle delivers the next load.
    assertEquals(0, MaxAdHelper.ad_native_lay_parent.getChildCount());
    assertFalse(MaxAdHelper.of_native_can_show());
    assertEquals(View.VISIBLE, MaxAdHelper.ad_banner.getVisibility());
    idle();
    assertTrue(MaxAdHelper.of_native_can_show());
    MaxAdHelper.of_banner_hide();
    MaxAdHelper.of_native_hide();
    // Hiding when no native ad is shown keeps readiness and leaves the hidden banner hidden.
    assertTrue(MaxAdHelper.of_native_can_show());
    assertEquals(View.INVISIBLE, MaxAdHelper.ad_banner.getVisibility());
  }
}
