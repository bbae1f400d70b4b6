package com.tc168;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mffcjh.mffcjh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tc106_release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "4.1.7";
}
