/*
 * Tests the ResultState stream of BaseViewModel through HomeLoad, a minimal subclass that builds
 * one HomeApi call on the plan A or plan B client. load observes dataResponseLiveData forever into
 * states, starts a first load and waits for any state other than Loading, so states[1] holds the
 * outcome. The forbidden cases point the app.api.url properties at a server from
 * ApiServer.startForbidden to exercise the plan B retry.
 */
package com.ralnetix.base.ui

import android.app.Application
import com.ralnetix.base.dto.HomeConfigData
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.RpcServerInit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import testing.TestServer
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    interface HomeApi {
        @GET("api/video/indexdata_new")
        fun home(): Call<HomeConfigData>

        /**
         * The server answers this path with 404, which the error test expects.
         */
        @GET("api/video/nosuchpage")
        fun missing(): Call<HomeConfigData>
    }

    /** A screen's view model as the home tab builds it: one call, on plan A or B. */
    class HomeLoad(app: Application, private val path: (HomeApi) -> Call<HomeConfigData>) :
        BaseViewModel<HomeConfigData>(app) {
        /**
         * isPlanB only picks the client; the same path lambda builds the call on either one.
         */
        override fun getNetworkCall(isPlanB: Boolean): Call<HomeConfigData> =
            path(RpcServerInit.getClient(isPlanB).create(HomeApi::class.java))
    }

    private val states = mutableListOf<ResultState<HomeConfigData>>()

    private fun load(path: (HomeApi) -> Call<HomeConfigData>): HomeLoad =
        HomeLoad(RuntimeEnvironment.getApplication(), path).also { vm ->
            vm.dataResponseLiveData.observeForever { states += it }
            vm.loadData(isLoadFirst = true)
            // observeForever records every emitted state; the wait ends at the first Success or
            // Error.
            idleUntil { states.any { it !is ResultState.Loading } }
        }

    @Before
    fun setUp() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        TestServer.start()
    }

    @Test
    fun publishesLoadingThenTheServersData() {
        load { it.home() }
        assertTrue(states[0] is ResultState.Loading)
        val success = states[1] as ResultState.Success
        assertTrue(success.isLoadFirst)
        assertFalse(success.data!!.hotdata.isNullOrEmpty())
        // Exactly two states arrive: one Loading and one Success, with nothing after them.
        assertEquals(2, states.size)
    }

    @Test
    fun publishesAnErrorWithTheHttpCode() {
        load { it.missing() }
        // The HTTP status becomes the error code as a string.
        assertEquals("404", (states[1] as ResultState.Error).error.code)
    }

    @Test
    fun forbiddenOnPlanAIsRetriedOnPlanBWithoutASecondLoading() {
        // Plan A's base URL is taken from this property; with it answering 403, the view model
        // retries on plan B.
        System.setProperty("app.api.url", server.ApiServer.startForbidden())
        val vm = load { it.home() }
        // The retry emits no second Loading, so the state classes are just Loading then Success.
        assertEquals(listOf(ResultState.Loading::class, ResultState.Success::class), states.map { it::class })
        assertFalse((states[1] as ResultState.Success).data!!.hotdata.isNullOrEmpty())
        // isShowLoading is false once the plan B retry has succeeded.
        assertFalse(vm.isShowLoading)
    }

    @Test
    fun forbiddenOnBothPlansEndsInAnError() {
        val forbidden = server.ApiServer.startForbidden()
        System.setProperty("app.api.url", forbidden)
        // With both plans forbidden the retry also gets 403, and the stream ends in an Error with
        // code "403".
        System.setProperty("app.api.url.b", forbidden)
        load { it.home() }
        assertEquals("403", (states[1] as ResultState.Error).error.code)
    }
}
