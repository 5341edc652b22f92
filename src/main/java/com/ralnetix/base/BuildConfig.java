package com.ralnetix.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralnetix.base";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://service-a.example";
  public static final String BASE_URL_B = "https://service-b.example";
}
