/*
 * Carries one progress value from the provisioning thread to the caller. The float is stored when
 * it is posted, so each posted report keeps its own value even if later reports follow.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentProgressRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback;
  final float progress;

  AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentProgressRunnable(
      AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback, float progress) {
    this.handlerCallback = handlerCallback;
    this.progress = progress;
  }

  @Override
  public void run() {
    handlerCallback.callback.onProgressChange(progress);
  }
}
