/*
 * Tests how UserPreferences decides VIP status from the stored flag and the user's isPermanent
 * value. It also tests that SearchPreferences keeps a capped search history with no repeats.
 */
package com.ralnetix.base.preference

import com.ralnetix.base.commonNet.CommentRequestUtils
import com.ralnetix.base.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer
import testing.idleUntil
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @Test
    fun vipIsThePermanentMembershipOrTheStoredFlag() {
        TestServer.start()
        AppConfig.uuid = "preferences-test"
        val done = AtomicBoolean()
        CommentRequestUtils.getUserInfoData { done.set(true) }
        idleUntil { done.get() }
        // A user signed in with this uuid has isPermanent 0, and with no flag set is not VIP.
        assertEquals(0, UserPreferences.userInfo!!.userinfo!!.isPermanent)
        assertFalse(UserPreferences.userIsVip)

        UserPreferences.setIsvip(1)
        assertTrue(UserPreferences.userIsVip)

        UserPreferences.isvip = 0
        // The flag is reset to 0 first, so isPermanent 2 alone must make userIsVip true.
        UserPreferences.updateUserInfo(UserPreferences.getUserInfo()?.apply { userinfo?.isPermanent = 2 })
        assertTrue(UserPreferences.userIsVip)
    }

    @Test
    fun searchHistoryKeepsTheNineNewestOnceEach() {
        (1..10).forEach { SearchPreferences.insertSearchHistory("q$it") }
        // After q1 to q10 the list holds the nine newest, q10 down to q2, with q1 dropped;
        // inserting q5 again moves it to the front instead of adding a second entry.
        SearchPreferences.insertSearchHistory("q5")
        assertEquals(listOf("q5", "q10", "q9", "q8", "q7", "q6", "q4", "q3", "q2"), SearchPreferences.getSearchList())
    }
}
