/*
 * Stand-in for the game (C++ on cocos2d-x, reached over JNI), which cannot run here. It keeps what
 * the Java layer tells it, in order, so that a run or a test can read it.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Game {
  /** Every result handed to the game, oldest first. */
  public static final List<String> told = new ArrayList<>();

  private Game() { }

  static void buyItemOk(String result) {
    Log.d("Game", "buyItemOk " + result);
    told.add(result);
  }
}
