package com.ralnetix.profile;

/**
 * Build constants of the profile module (a release build: ONLINE picks the release notify endpoint).
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean ONLINE = true;
}
