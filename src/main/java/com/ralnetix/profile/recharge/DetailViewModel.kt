/*
 * Fetches two pieces of profile recharge data over Retrofit and publishes each result to its own
 * LiveData of ResultState for observers. Each method reads the stored user token, builds a
 * ProfileApi from RpcServerInit using the normal or plan B client, and enqueues the call from an
 * IO coroutine. A 403 from the normal client re-runs the same method once against plan B. Other
 * non-success codes and transport failures go to paresException. The two LiveData fields are
 * independent, so the methods can be called in any order.
 */
package com.ralnetix.profile.recharge

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.billing.PermanentBean
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.paresException
import com.ralnetix.base.utils.DeviceUtils
import com.ralnetix.profile.net.ProfileApi
import com.ralnetix.profile.recharge.bean.RechargeDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives the whole NetResponse envelope, unlike checkPermanentLD, which gets only the
     * envelope's data field.
     */
    var rechargeRsLD = MutableLiveData<ResultState<NetResponse<List<RechargeDetailBean>>>>()

    var checkPermanentLD = MutableLiveData<ResultState<PermanentBean>>()

    /**
     * Callers normally leave isPlanB false; only the 403 branch passes true, so one call makes at
     * most two requests.
     */
    fun checkPermanent(isPlanB: Boolean = false) {
        val map = HashMap<String, Any>()
        val userInfo = UserPreferences.getUserInfo()
        // A missing user or token does not stop the request; it is still sent with an empty token
        // value.
        map["token"] = userInfo?.userinfo?.token ?: ""
        // The coroutine only builds the client and enqueues the call. enqueue returns at once, and
        // the callbacks run later, outside this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            var apis: ProfileApi =
                RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java)
            apis.checkPermanent(map)
                .enqueue(object : Callback<NetResponse<PermanentBean>> {
                    override fun onFailure(
                        call: Call<NetResponse<PermanentBean>>,
                        t: Throwable
                    ) {
                        // Transport-level failures such as no connection, timeouts or body
                        // conversion errors arrive here instead of in onResponse.
                        checkPermanentLD.paresException(t)
                    }

                    override fun onResponse(
                        call: Call<NetResponse<PermanentBean>>,
                        response: Response<NetResponse<PermanentBean>>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            // A successful status with an empty body passes null to loadSuccess,
                            // not an error.
                            checkPermanentLD.loadSuccess(body?.data)
                        } else {
                            // 403: retry with the plan B client
                            if(response.code()==403 && !isPlanB){
                                // Only a 403 from the normal client triggers this retry; a 403
                                // from the plan B client is reported as an error below.
                                checkPermanent(true)
                            }else{
                                // Passes null because the failure is an HTTP status code, so there
                                // is no Throwable to hand over.
                                checkPermanentLD.paresException(null)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Follows the same token, client-selection and single-retry flow as checkPermanent, but
     * publishes to rechargeRsLD.
     */
    fun loadRechargeDetail(isPlanB: Boolean = false) {
        val map = HashMap<String, Any>()
        val userInfo = UserPreferences.getUserInfo()
        map["token"] = userInfo?.userinfo?.token ?: ""

        Log.e("loadVideoDetail", DeviceUtils.getAndroidID(getApplication()))
        viewModelScope.launch(Dispatchers.IO) {
            var apis: ProfileApi =
                RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java)
            apis.getRechargeDetail(map)
                .enqueue(object : Callback<NetResponse<List<RechargeDetailBean>>> {
                    override fun onFailure(
                        call: Call<NetResponse<List<RechargeDetailBean>>>,
                        t: Throwable
                    ) {
                        rechargeRsLD.paresException(t)
                    }

                    override fun onResponse(
                        call: Call<NetResponse<List<RechargeDetailBean>>>,
                        netResponse: Response<NetResponse<List<RechargeDetailBean>>>
                    ) {
                        if (netResponse.isSuccessful) {
                            val response = netResponse.body()
                            // Passes the full body, envelope included, so observers unwrap data
                            // themselves; this is null when the body is empty.
                            rechargeRsLD.loadSuccess(response)
                        } else {
                            // 403: retry with the plan B client
                            if(netResponse.code()==403 && !isPlanB){
                                // Only a 403 from the normal client triggers this retry; a 403
                                // from the plan B client is reported as an error below.
                                loadRechargeDetail(true)
                            }else{
                                rechargeRsLD.paresException(null)
                            }
                        }
                    }
                })
        }

    }

}
