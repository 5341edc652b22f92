/*
 * Gives BaseViewModel its home-config request, built on the client that RpcServerInit returns for
 * the given isPlanB flag.
 */
package com.obvovan.home.ui.main

import android.app.Application
import com.ralnetix.base.dto.HomeConfigData
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.ui.BaseViewModel
import retrofit2.Call

class HomeViewModel(application: Application) : BaseViewModel<HomeConfigData>(application) {
    override fun getNetworkCall(isPlanB: Boolean): Call<HomeConfigData>? {
        return RpcServerInit.getClient(isPlanB).create(
            HomeApiService::class.java
        ).getHomeConfigData()
    }


}
