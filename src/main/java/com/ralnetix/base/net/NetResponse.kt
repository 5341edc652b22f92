package com.ralnetix.base.net

/**
 * A backend answer carrying a payload; data is null when the server sends none.
 */
class NetResponse<T> : BaseResponse() {
    /**
     * Left null when the payload is missing, so callers null-check it before use.
     */
    var data: T? = null
}
