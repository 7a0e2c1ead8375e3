/* Part of the YFDataAgent replacement (the analytics SDK is not served): its init callback. */
package com.fineboost.sdk.dataacqu.listener;

public interface AcquInitCallBack {
  void onInitSuccess();

  void onInitFailed(String reason);
}
