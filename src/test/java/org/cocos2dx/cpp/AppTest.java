package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.MaxAdHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as Android joins it: PubApplication from the manifest, AppActivity launched. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /** Static state outlives a test in Robolectric's sandbox: start each one as a new process. */
  @Before
  public void newProcess() {
    MaxAdHelper.ii_init_state = 0;
    DreamPub._activity = null;
  }

  private AppActivity start() {
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void startSetsUpAdsForTheLaunchedActivity() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof PubApplication);
    AppActivity activity = start();
    assertSame(activity, DreamPub._activity);
    assertEquals(2, MaxAdHelper.ii_init_state);
    ViewGroup root = activity.findViewById(android.R.id.content);
    assertSame(root, MaxAdHelper.ad_banner.getParent());
    assertSame(root, MaxAdHelper.ad_native_lay_parent.getParent());
  }
}
