/*
 * Runs the profile screen's network calls: loading the user record, creating a Google Play order,
 * reporting a finished purchase, and reading the count of unclaimed gold. Each method builds a
 * parameter map, launches on the IO dispatcher and enqueues a Retrofit call. The callback writes
 * the outcome into a LiveData through loadSuccess or paresException, except the gold call, which
 * sets Globals.unReceiveGoldNumber. An HTTP 403 makes each method call itself again with isPlanB
 * true. loadUserDetail and getGoldUnReceive do this only from the first client, while payGoogle
 * and getNotifyGoogle repeat on a 403 whatever isPlanB already is.
 */
package com.ralnetix.profile.model

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.base.OrderEntity
import com.ralnetix.base.base.UserInfoEntity
import com.ralnetix.base.billing.RechargeBean
import com.ralnetix.base.billing.VipBean
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.global.Globals
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.paresException
import com.ralnetix.base.utils.DeviceUtils
import com.ralnetix.profile.BuildConfig
import com.ralnetix.profile.gold.bean.UserGoldBean
import com.ralnetix.profile.net.ProfileApi
import com.example.firebase.eventPoint.EventPointUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives the doLogin result, and its data is saved to UserPreferences before observers are
     * notified.
     */
    var profileRsLD = MutableLiveData<ResultState<NetResponse<UserInfoEntity>>>()

    /**
     * Carries the purchase-report result from getNotifyGoogle, while order below carries the order
     * created by payGoogle.
     */
    var notifyGoogle: MutableLiveData<ResultState<NetResponse<String>>> = MutableLiveData()
    var order: MutableLiveData<ResultState<NetResponse<OrderEntity>>> = MutableLiveData()

    /**
     * Only AppConfig.uuid is sent. The Android ID is logged but never put into params.
     */
    fun loadUserDetail(isPlanB: Boolean = false) {

        val params = HashMap<String, Any>()

        params["uuid"] = AppConfig.uuid
        Log.e("loadVideoDetail", DeviceUtils.getAndroidID(getApplication()))
        // The coroutine only builds and enqueues the call. The result arrives later in the
        // callback, not in this block.
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java)
                .doLogin(params).enqueue(object : Callback<NetResponse<UserInfoEntity>> {
                    override fun onFailure(
                        call: Call<NetResponse<UserInfoEntity>>,
                        t: Throwable
                    ) {
                        profileRsLD.paresException(t)
                    }

                    override fun onResponse(
                        call: Call<NetResponse<UserInfoEntity>>,
                        res: Response<NetResponse<UserInfoEntity>>
                    ) {
                        if (res.isSuccessful) {
                            // A successful response can still have a null body, in which case
                            // loadSuccess receives null and nothing is saved.
                            val response = res?.body()
                            response?.data?.let {
                                // Saved before loadSuccess so that anything reacting to
                                // profileRsLD already finds the new user info in UserPreferences.
                                UserPreferences.updateUserInfo(it)
                            }
                            profileRsLD.loadSuccess(response)
                        } else if (res.code() == 403 && !isPlanB) {
                            // A 403 retries once against the plan-B client; a 403 from that client
                            // is reported as an error.
                            loadUserDetail(true)
                        } else {
                            // A non-403 error code has no throwable, so paresException is given
                            // null.
                            profileRsLD.paresException(null)
                        }
                    }
                })
        }
    }

    fun payGoogle(total: String, ispermanent: String? = null, isPlanB: Boolean = false) {
        // With no saved user the token falls back to an empty string rather than stopping the
        // request.
        val userToken = UserPreferences.getUserInfo()?.userinfo?.token ?: ""

        val params = HashMap<String, Any>()

        params["total"] = total
        params["token"] = userToken
        params["tdnum"] = "googleplay"
        // buytype carries the running app's package name.
        params["buytype"] = BaseApplication.getInstance().packageName
        // ispermanent is added only when it is non-null and non-empty. For example, null or ""
        // leaves the key out, while "1" is sent.
        ispermanent?.let {
            if (it.isNotEmpty()) {
                params["ispermanent"] = it
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java)
                .payGoogle(params).enqueue(object : Callback<NetResponse<OrderEntity>> {
                    override fun onFailure(
                        call: Call<NetResponse<OrderEntity>>,
                        t: Throwable
                    ) {
                        order.paresException(t)
                    }

                    override fun onResponse(
                        call: Call<NetResponse<OrderEntity>>,
                        res: Response<NetResponse<OrderEntity>>
                    ) {
                        if (res.isSuccessful) {
                            val response = res?.body()
                            order.loadSuccess(response)
                        } else if (res.code() == 403) {
                            // Resends with the same arguments on the plan-B client. isPlanB is not
                            // checked here, so a 403 from that client sends the request again.
                            payGoogle(total, ispermanent, true)
                        } else {
                            order.paresException(null)
                        }
                    }
                })
        }
    }

    /**
     * Set outside this class and read only when a purchase report succeeds, to log an
     * inAppPurchase event with the item's price.
     */
    var mRechargeBean: RechargeBean? = null
    var mVipBean: VipBean? = null
    fun getNotifyGoogle(
        productId: String,
        signature: String,
        purchaseData: String,
        data: GPayResult,
        platform: String,
        isPlanB: Boolean = false
    ) {
        Log.e("netrespon", "00")
        val params = HashMap<String, Any>()
        // orderId is filled from data.productId, while the productId key takes the separate
        // productId argument.
        params["orderId"] = data.productId
        params["purchaseToken"] = data.purchaseToken
        params["productId"] = productId
        params["purchaseData"] = purchaseData
        params["signature"] = signature
        params["platform_trade_no"] = platform

        // BuildConfig.ONLINE chooses notifyGoogleRelease over notifyGoogle. Both get the same
        // params and share one callback.
        viewModelScope.launch(Dispatchers.IO) {
            (if (BuildConfig.ONLINE) RpcServerInit.getClient(isPlanB)
                .create(ProfileApi::class.java)
                .notifyGoogleRelease(params) else RpcServerInit.getClient(isPlanB)
                .create(ProfileApi::class.java)
                .notifyGoogle(params)).enqueue(object : Callback<NetResponse<String>> {
                override fun onFailure(call: Call<NetResponse<String>>, t: Throwable) {
                    notifyGoogle.paresException(t)
                    Log.e("netrespon", "3")
                }

                override fun onResponse(
                    call: Call<NetResponse<String>>,
                    res: Response<NetResponse<String>>
                ) {
                    if (res.isSuccessful) {
                        val response = res?.body()
                        Log.e("netrespon", "1")
                        // rechargePay is logged on every successful report, before any
                        // bean-specific event.
                        EventPointUtil.rechargePay()
                        mRechargeBean?.let {
                            EventPointUtil.inAppPurchase(
                                it.price.replace("$", "").toDouble(),
                                "recharge",
                                data.productId
                            )

                        }
                        // If both beans are set, two events are logged, recharge first and then
                        // vip.
                        mVipBean?.let {
                            EventPointUtil.inAppPurchase(
                                it.price.replace("$", "").toDouble(),
                                "vip", data.productId
                            )
                        }
                        // Observers are notified only after the analytics events have been logged.
                        notifyGoogle.loadSuccess(response)
                    } else if (res.code() == 403) {
                        // Repeats the report with identical purchase data on the plan-B client.
                        getNotifyGoogle(
                            productId,
                            signature,
                            purchaseData,
                            data,
                            platform,
                            true
                        )
                    } else {
                        Log.e("netrespon", "2")
                        notifyGoogle.paresException(null)
                    }
                }
            })
        }
    }

    fun getGoldUnReceive(isPlanB: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            (RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java)).getUserGoldNumber(
                UserPreferences.getUserInfo()?.userinfo?.id?.toString() ?: "-1"
            )
                .enqueue(object : Callback<NetResponse<UserGoldBean>> {
                    override fun onResponse(
                        call: Call<NetResponse<UserGoldBean>>,
                        response: Response<NetResponse<UserGoldBean>>
                    ) {
                        if (response.isSuccessful) {
                            val resp = response.body()
                            val data = resp?.data
                            // Stores num, or 0 when the body or its data is null, so a successful
                            // but empty reply clears the count.
                            Globals.unReceiveGoldNumber =
                                if (resp != null && data != null) data.num else 0
                        } else if (response.code() == 403 && !isPlanB) {
                            // A non-403 error, or a 403 from the plan-B client, leaves
                            // Globals.unReceiveGoldNumber unchanged.
                            getGoldUnReceive(true)
                        }
                    }

                    // Network failures are ignored, and the previous count stays in place.
                    override fun onFailure(call: Call<NetResponse<UserGoldBean>>, t: Throwable) {
                    }
                })
        }
    }
}
