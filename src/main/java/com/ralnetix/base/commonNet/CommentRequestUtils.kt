/*
 * Sends two account requests through Retrofit and reports each outcome through an optional
 * callback. Each call starts on an IO coroutine, builds the GoogleGoodsApi service from
 * RpcServerInit for the primary or fallback server, and enqueues the request. The callback
 * therefore runs from Retrofit's response callback, not inside the coroutine. The login request
 * also stores the returned user info in UserPreferences before the callback runs.
 */
package com.ralnetix.base.commonNet

import com.ralnetix.base.base.UserInfoEntity
import com.ralnetix.base.billing.net.GoogleGoodsApi
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.net.BaseResponse
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CommentRequestUtils {
    /**
     * The callback gets false when the body's code is "0". It gets true when the body is missing
     * or carries any other code. HTTP errors other than the retried 403, and network failures,
     * give false.
     */
    fun doOpenMsg(
        isPlanB: Boolean = false, block: ((Boolean) -> Unit)? = {}
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // A nullable id turned into a string becomes the text "null" when no user info is
            // stored, and that text is sent.
            RpcServerInit.getClient(isPlanB).create(GoogleGoodsApi::class.java)
                .doOpenMsg(UserPreferences.getUserInfo()?.userinfo?.id.toString())
                .enqueue(object : Callback<NetResponse<Any?>> {
                    override fun onResponse(
                        call: Call<NetResponse<Any?>>,
                        netResponse: Response<NetResponse<Any?>>
                    ) {
                        if (netResponse.isSuccessful) {
                            val body: BaseResponse? = netResponse.body()
                            if (body?.code == "0") {
                                block?.invoke(false)
                            } else {
                                block?.invoke(true)
                            }

                        } else {
                            // On 403 retry against the fallback server
                            if (netResponse.code() == 403 && !isPlanB) {
                                // A 403 from the primary server is retried once against the
                                // fallback server; any other non-success response reports false.
                                doOpenMsg(true, block)
                            } else {
                                block?.invoke(false)
                            }
                        }
                    }

                    // Network or conversion failures are not retried on the fallback server,
                    // unlike a 403.
                    override fun onFailure(call: Call<NetResponse<Any?>>?, t: Throwable) {
                        block?.invoke(false)
                    }

                })
        }
    }

    /**
     * Logs in with the device uuid from AppConfig. On success the callback gets the response data,
     * which may be null. Any other status after the one 403 retry, or a failure, gives null.
     */
    fun getUserInfoData(
        isPlanB: Boolean = false, block: ((UserInfoEntity?) -> Unit)? = {}
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            val paramsMap = hashMapOf<String, Any>(
                "uuid" to AppConfig.uuid
            )
            RpcServerInit.getClient(isPlanB).create(GoogleGoodsApi::class.java)
                .doLogin(paramsMap).enqueue(object : Callback<NetResponse<UserInfoEntity>> {
                    override fun onResponse(
                        call: Call<NetResponse<UserInfoEntity>>,
                        netResponse: Response<NetResponse<UserInfoEntity>>
                    ) {
                        if (netResponse.isSuccessful) {
                            val bodyContainer = netResponse.body()
                            // Only non-null data replaces the stored user info, so a successful
                            // reply without data leaves the previous value in UserPreferences.
                            bodyContainer?.data?.let {
                                UserPreferences.updateUserInfo(it)
                            }
                            block?.invoke(bodyContainer?.data)
                        } else {
                            // On 403 retry against the fallback server
                            if (netResponse.code() == 403 && !isPlanB) {
                                // A 403 from the primary server is retried once against the
                                // fallback server.
                                getUserInfoData(true, block)
                            } else {
                                block?.invoke(null)
                            }
                        }

                    }

                    override fun onFailure(call: Call<NetResponse<UserInfoEntity>>?, t: Throwable) {
                        block?.invoke(null)
                    }

                })
        }
    }
}
