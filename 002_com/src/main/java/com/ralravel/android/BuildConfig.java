package com.ralravel.android;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.ralravel.android";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "Prod";
  public static final int VERSION_CODE = 560007;
  public static final String VERSION_NAME = "4.16.7";
}
