package com.bratetec.module_welfare;

/**
 * Build settings of the welfare module.
 */
public final class BuildConfig {
  /** The module's ad switch: on, rewarded ads come before the video-gold claims and the later lottery draws. */
  public static final boolean adsOpen = true;
}
