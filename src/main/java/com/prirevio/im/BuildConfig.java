package com.prirevio.im;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.prirevio.im";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "EnvT";
  public static final String BASE_URL = "https://test-server.example/";
}
