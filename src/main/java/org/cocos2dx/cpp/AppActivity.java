package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.MaxAdHelper;

public class AppActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DreamPub._activity = this;
    // Once the SDK has reported ready, ads are set up here; before that, its callback does it.
    if (MaxAdHelper.ii_init_state != 0) {
      Log.d("xxxxx maxadlog", "MaxAdHelper.init_max_ad call by AppActivity.onCreate");
      MaxAdHelper.init_max_ad(this);
    }
  }

  /** Hands an ad or purchase result to the game. */
  public static void buyItemOk(String result) {
    Game.buyItemOk(result);
  }
}
