/*
 * Small working replacement for the YFDataAgent analytics SDK, which is not served: it records
 * each tracked event with its params, in order, and logs it while the log switch is on. Nothing is
 * sent anywhere.
 */
package com.fineboost.sdk.dataacqu;

import android.content.Context;
import android.util.Log;

import com.fineboost.sdk.dataacqu.listener.AcquInitCallBack;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YFDataAgent {
  private static final String TAG = "YFDataAgent";

  /** Every tracked event: its name and a copy of its params, oldest first. */
  public static final List<Map.Entry<String, Map<String, Object>>> tracked = new ArrayList<>();

  private static boolean logSwitch = false;

  private YFDataAgent() { }

  public static void setLogSwitch(boolean on) {
    logSwitch = on;
  }

  public static void init(Context context, AcquInitCallBack callBack) {
    if (context == null) {
      callBack.onInitFailed("context is null");
    } else {
      callBack.onInitSuccess();
    }
  }

  public static void trackEvents(String name, Map<String, Object> params) {
    tracked.add(new AbstractMap.SimpleEntry<>(name, new HashMap<>(params)));
    if (logSwitch) {
      Log.d(TAG, "trackEvents " + name + " " + params);
    }
  }
}
