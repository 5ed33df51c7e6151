package com.syvarex.doodle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syvarex.doodle";
  public static final String BUILD_TYPE = "product";
  public static final String DOMAIN = "https://service.example";

  public static final String FLAVOR = "noteit";
}
