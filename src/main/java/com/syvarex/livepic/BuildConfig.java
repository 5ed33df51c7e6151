package com.syvarex.livepic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvarex.noteit";
  public static final String BUILD_TYPE = "product";
  public static final String FLAVOR = "noteit";
  public static final int VERSION_CODE = 1201;
  public static final String VERSION_NAME = "1.10";
}
