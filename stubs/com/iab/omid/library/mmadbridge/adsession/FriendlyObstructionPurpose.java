// Stand-in for the mmadbridge-bundled Open Measurement obstruction purposes (the SDK is not served).
package com.iab.omid.library.mmadbridge.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
