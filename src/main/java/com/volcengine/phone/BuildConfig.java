package com.volcengine.phone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.volcengine.phone";
  public static final String BUILD_TYPE = "release";

  public static final String BUILD_TIME = "20230621190035";
  public static final String PLUGIN_CONFIG_VERSION = "012500";
  
  public static final String SDK_VERSION = "1.25.0";

}
