package com.zenrerio.adverts;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenrerio.adverts.cars";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "advertsCars";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "1.13.2";
}
