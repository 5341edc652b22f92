/*
 * Fetches discover data through Retrofit and publishes the outcome into discoverResponseDto for
 * observers. loadDiscoverData enqueues the request from a coroutine on the IO dispatcher. The
 * callback either hands the body to loadSuccess or hands a throwable, or null, to paresException.
 * A 403 from the primary client repeats the whole call once through the client chosen by isPlanB =
 * true, with category reset to "0".
 */
package com.obvovan.discover.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.paresException
import com.ralnetix.base.utils.MyLogUtils
import com.obvovan.discover.api.DiscoverApiService
import com.obvovan.discover.dto.DiscoverResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverViewModel(application: Application) :
        AndroidViewModel(application) {
    /**
     * Written only from the Retrofit callbacks below. A 403 that triggers the retry writes nothing
     * here, so observers see only the outcome of the backup attempt.
     */
    var discoverResponseDto: MutableLiveData<ResultState<DiscoverResponseDto>> = MutableLiveData()

    fun loadDiscoverData(isPlanB: Boolean = false, category: String = "129") {
        // enqueue is asynchronous, so this coroutine ends as soon as the call is queued; the
        // result arrives later in the callback, not in this scope.
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB)
                    .create(DiscoverApiService::class.java)
                    .getDiscoverData(50, "", "", "", 0, 0, 4, category, "0")
                    .enqueue(object : Callback<DiscoverResponseDto> {
                        // Network and conversion failures land here, including those of the backup
                        // attempt, and are never retried.
                        override fun onFailure(call: Call<DiscoverResponseDto>, t: Throwable) {
                            discoverResponseDto.paresException(t)
                        }

                        override fun onResponse(
                            call: Call<DiscoverResponseDto>,
                            netResponse: Response<DiscoverResponseDto>
                        ) {
                            if (netResponse.isSuccessful) {
                                MyLogUtils.test(Thread.currentThread().toString())
                                discoverResponseDto.loadSuccess(netResponse.body())
                            } else {
                                // Forbidden: retry through the backup client
                                if (netResponse.code() == 403 && !isPlanB) {
                                    // Example: loadDiscoverData() with defaults gets a 403, so
                                    // this calls loadDiscoverData(true, "0"). If that call also
                                    // returns 403, isPlanB is now true and the else branch reports
                                    // the error, so the retry happens at most once per original
                                    // call.
                                    loadDiscoverData(true, category = "0")
                                } else {
                                    // Other non-2xx codes, and a 403 from the backup client, are
                                    // reported with a null throwable.
                                    discoverResponseDto.paresException(null)
                                }
                            }
                        }
                    })

        }
    }


}
