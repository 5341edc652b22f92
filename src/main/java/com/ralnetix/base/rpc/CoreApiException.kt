/*
 * Carries a backend error as a string code plus a displayMessage. The Int constructor stores its
 * code as text, so 404 becomes "404".
 */
package com.ralnetix.base.rpc

/**
 * 后台返回异常
 */
class CoreApiException : Throwable {
    var code: String = ""
    var displayMessage: String? = null

    /**
     * When wrapping a cause, code stays "" and displayMessage stays null.
     */
    constructor(e: Throwable?) : super(e)

    constructor(code: String, showMsg: String?) : super() {
        this.code = code
        this.displayMessage = showMsg
    }

    constructor(throwable: Throwable?, code: Int, showMsg: String?) : super(showMsg, throwable) {
        this.code = code.toString()
        this.displayMessage = showMsg
    }

    fun toast() {

    }
}
