/*
 * Callback for preparing the working environment. It reports success or an Error naming the
 * failing step. The throwable-taking onFailure forwards only the Error unless it is overridden.
 */
package com.google.android.apps.work.dpcsupport;

public abstract class WorkingEnvironmentCallback {

  public abstract void onSuccess();

  public abstract void onFailure(Error error);

  public void onFailure(Error error, Throwable throwable) {
    onFailure(error);
  }

  /**
   * Empty by default, so overriding it for progress updates is optional.
   */
  public void onProgressChange(float progress) {
  }

  /**
   * Most values pair Play Store or Play Services with the stage that failed. FAILED_PRECONDITION
   * and EXCEPTION cover the general cases.
   */
  public enum Error {
    PLAY_STORE_NOT_FOUND,
    PLAY_STORE_OUTDATED,
    PLAY_STORE_DOWNLOAD_FAILED,
    PLAY_STORE_DOWNLOAD_TIMEOUT,
    PLAY_STORE_INSTALL_FAILED,
    PLAY_STORE_SIGNATURE_MISMATCH,
    PLAY_SERVICES_NOT_FOUND,
    PLAY_SERVICES_OUTDATED,
    PLAY_SERVICES_PACKAGE_UPDATE_FAILED,
    PLAY_SERVICES_SESSION_NOT_FOUND,
    PLAY_SERVICES_UPDATE_CONNECTION_FAILED,
    PLAY_SERVICES_UPDATE_REMOTE_FAILURE,
    PLAY_SERVICES_UPDATE_TIMEOUT,
    PLAY_SERVICES_UPDATE_FAILED_TO_START,
    FAILED_TO_CONNECT_TO_WORK_ACCOUNT_API,
    ENABLE_WORK_ACCOUNT_AUTHENTICATOR_TIMEOUT,
    FAILED_TO_REMOVE_ENROLLER_ACCOUNT,
    CHECKIN_TIMEOUT,
    CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND,
    FAILED_PRECONDITION,
    EXCEPTION
  }
}
