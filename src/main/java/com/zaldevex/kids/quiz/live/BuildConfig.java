package com.zaldevex.kids.quiz.live;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaldevex.kids.quiz.live";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.1.6";
  public static final int VERSION_CODE = 90;
}
