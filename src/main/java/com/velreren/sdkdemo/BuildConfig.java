package com.velreren.sdkdemo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mczzhy.mczz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huyuDemo";
  public static final int VERSION_CODE = 10401;
  public static final String VERSION_NAME = "1.4.1";
}
