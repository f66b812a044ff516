package com.milara.classical;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.milara.classical";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qd6000001";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean ENABLE_ANALYTICS = false;
}
