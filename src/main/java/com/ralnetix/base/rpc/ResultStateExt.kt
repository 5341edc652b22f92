package com.ralnetix.base.rpc

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Publishing helpers for a request's states, Loading > (Success | Error). On the main thread the
 * value is set at once, so a Loading is never merged away by the Success that follows; other
 * threads post it.
 */
fun <T> MutableLiveData<ResultState<T>>.loading(loadingMessage: String = "") {
    publish(ResultState.Loading(loadingMessage, showLoading = true))
}

fun <T> MutableLiveData<ResultState<T>>.loadSuccess(data: T?, isLoadFirst: Boolean = true) {
    publish(ResultState.Success(data, isLoadFirst = isLoadFirst))
}

/**
 * Publishes the failure as a CoreApiException: one already made is kept, anything else (or
 * nothing) is wrapped.
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(t: Throwable?) {
    // A null t is wrapped too, so Error always carries a CoreApiException.
    publish(ResultState.Error(t as? CoreApiException ?: CoreApiException(t)))
}

private fun <T> MutableLiveData<ResultState<T>>.publish(state: ResultState<T>) {
    // setValue keeps every state. postValue keeps only the last one posted before the main thread
    // runs.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        value = state
    } else {
        postValue(state)
    }
}
