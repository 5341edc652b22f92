/*
 * Models a request outcome as one of three sealed cases, so a `when` over them needs no else
 * branch. Error and Loading are ResultState<Nothing>, and the out variance lets them be used
 * wherever any ResultState<T> is expected.
 */
package com.ralnetix.base.rpc

/**
 * 网络请求 Result 封装类 Loading > (Success | Error)
 */
sealed class ResultState<out T> {
    data class Success<out T>(
        val data: T?,
        var showLoading: Boolean = false,
        var isLoadFirst: Boolean,
        var msg: String? = "",
    ) : ResultState<T>()

    data class Error(
        val error: CoreApiException,
        var showLoading: Boolean = false
    ) : ResultState<Nothing>()

    data class Loading(
        val loadingMessage: String,
        var showLoading: Boolean = false,
    ) : ResultState<Nothing>()

    companion object {
        /**
         * isLoadFirst defaults to true here, though the Success constructor requires it.
         */
        inline fun <reified T> isSuccess(
            data: T?,
            showLoading: Boolean = false,
            isLoadFirst: Boolean = true,
            msg: String? = ""
        ): ResultState<T> {
            return Success(data, showLoading, isLoadFirst, msg)
        }

        inline fun <reified T> isError(
            error: CoreApiException,
            showLoading: Boolean = false
        ): ResultState<T> {
            // This returns ResultState<Nothing>, which widens to ResultState<T> through
            // covariance.
            return Error(error, showLoading)
        }

        inline fun <reified T> isLoading(
            loadingMessage: String,
            showLoading: Boolean = false
        ): ResultState<T> {
            return Loading(loadingMessage, showLoading)
        }

    }
}
