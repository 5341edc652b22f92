package com.ralnetix.base.commonNet

import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.rpc.RpcServerInit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object CheckCloudflareUtils {
    /**
     * Probes plan A's server: a 403 there (the CDN refusing this client) switches AppConfig.isPlanB
     * on, any other answer switches it off; no answer leaves it as it is.
     */
    @JvmStatic
    fun checkCloudflare() {
        val client = RpcServerInit.getClient(false)
        // A HEAD request, since only the status code is read.
        val request = Request.Builder().url(client.baseUrl().url()).head().build()
        client.callFactory().newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Written from OkHttp's callback thread, not the main thread.
                AppConfig.isPlanB = response.code() == 403
                // Closed so the connection returns to the pool.
                response.close()
            }

            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }
}
