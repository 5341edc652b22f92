package com.ralnetix.base.net

/**
 * Envelope fields shared by every backend answer; code is compared as a string, "0" being the
 * failure code the screens check for.
 */
open class BaseResponse {
    /**
     * Null when the answer carries no code, and null never equals "0".
     */
    var code: String? = null
    var msg: String? = null
}
