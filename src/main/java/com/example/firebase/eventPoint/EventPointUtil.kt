/*
 * Turns app actions into analytics events, one stateless method per action, each with a fixed
 * event name. Every method sends a Firebase event through FireBaseUtils. Some also log to the
 * Facebook AppEventsLogger held by FireBaseUtils, skipped when it is null. Some also log to
 * AppsFlyer, either through AppsFlyerUtils or by calling AppsFlyerLib directly. The AppsFlyer
 * calls take FacebookSdk's application context, so they depend on the Facebook SDK having been
 * initialized first.
 */
package com.example.firebase.eventPoint

import android.os.Bundle
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * 埋点工具类
 **/
object EventPointUtil {

    //加购
    fun addToCart() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("add_to_cart",
            Bundle().apply {
                putString("", "")
            })

        //facebook
        val logger = FireBaseUtils.getInstance().mAppEventsLogger;
        // A null logger skips only the Facebook step; the Firebase event has already been sent and
        // the AppsFlyer event is still sent.
        logger?.let {
            val params = Bundle()
            // A millisecond timestamp is passed as a string, so Facebook receives it as text, not
            // a number.
            params.putString("sysTime", System.currentTimeMillis().toString())
            //加購數值
            it.logEvent("fb_mobile_add_to_cart", 54.23, params)
        }

        //appFlyer
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "add_to_cart",
            HashMap<String, Any>()
        )
    }

    //点击【清除缓存】
    fun clickClearCache() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("clear_cache",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击【设置-帮助中心】
    fun clickHelpFeedback() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("help_feedback",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击【我的-点击追踪】
    fun clickMyTrack() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("my_tracking",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击进入个人信息界面
    fun clickProfile() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_mine",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击【点击充值】
    fun clickRecharge() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_recharge",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击进入内购
    fun clickReelshort() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_reelshort",
            Bundle().apply {
                putString("", "")
            })
    }


    //点击【点击观看奖励广告】
    fun clickRewardAds() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_reward_ads",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击主页【搜索】按钮
    fun clickSearch() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_search",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击分享给朋友
    fun clickShareFriend() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("share_friends",
            Bundle().apply {
                putString("", "")
            })
    }


    //点击进入订阅【点击订阅】
    fun clickSubscribe() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_subscribe",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击【观看记录】
    fun clickWatchHistory() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("view_records",
            Bundle().apply {
                putString("", "")
            })
    }

    //用户进入首页
    fun enterMainPage() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("home_page",
            Bundle().apply {
                // The same event name, home_page, goes to Firebase and, through AppsFlyerUtils, to
                // AppsFlyer.
                putString("", "")
            })
        //AppsFlyerUtils
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "home_page",
            HashMap<String, Any>()
        )
    }

    //短剧播放失败上报
    fun failedPlayVideos(error: String) {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("Failed_play_videos",
            Bundle().apply {
                // Only the Firebase event carries the error text; the AppsFlyer call below sends
                // the same event name with an empty map.
                putString("error", error)
            })
        //AppsFlyerUtils
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "Failed_play_videos",
            HashMap<String, Any>()
        )
    }


    //内购
    //product ：商品类型
    //productId ：商品编号
    //valueToSum ：支付价格
    fun inAppPurchase(valueToSum: Double, product: String, productId: String) {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("in_app_purchase",
            Bundle().apply {
                putString("", "")
            })
        //facebook
        val logger = FireBaseUtils.getInstance().mAppEventsLogger;
        // Facebook receives valueToSum as the purchase amount, alongside currency and content
        // parameters.
        logger?.let {
            val params = Bundle()
            params.putString("fb_currency", "USD")
            params.putString("fb_content_type", product)
            // fb_content is a JSON array string with one item of quantity 1; productId "p1" yields
            // [{"id": "p1", "quantity": 1}].
            params.putString("fb_content", "[{\"id\": \"$productId\", \"quantity\": 1}]")
            //購買實際數值
            it.logEvent("fb_mobile_purchase", valueToSum, params)
        }
        //AppsFlyer
        val eventValue: MutableMap<String, Any> =
            HashMap()
        eventValue["af_content_id"] = "USD"
        eventValue["af_content_type"] = product
        // Revenue is stored as the Double passed in, not converted to a string.
        eventValue["af_revenue"] = valueToSum
        // AppsFlyerLib is called directly rather than through AppsFlyerUtils.appsFlyerEvent, so no
        // try/catch wraps this call and a thrown exception reaches the caller.
        AppsFlyerLib.getInstance().logEvent(
            FacebookSdk.getApplicationContext(),
            "af_purchase",
            eventValue,
            object : AppsFlyerRequestListener {
                // Errors are logged with the SDK's numeric code and message; nothing is retried.
                override fun onError(p0: Int, p1: String) {
                    Log.e("AppsFlyer", "p0:$p0----p1:$p1")
                }

                // On success only the event name af_purchase is logged.
                override fun onSuccess() {
                    Log.e("AppsFlyer", "af_purchase")
                }
            })
    }

    //点击充值支付
    fun payRecharge(money: String) {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_pay_recharge",
            Bundle().apply {
                // The amount is passed through as the caller's string, with no parsing or
                // formatting.
                putString("recharge_money", money)
            })
    }

    //search_jump：搜索跳转事件
    fun paySearchjump(name: String) {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("search_jump",
            Bundle().apply {
                // The search text is passed through unchanged as the event parameter.
                putString("search_jump_content", name)
            })
    }

    /**
     * Reports a tap on subscription payment with the amount as text under subscribe_money, to
     * Firebase only.
     */
    fun paySubscribe(money: String) {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("click_pay_subscribe",
            Bundle().apply {
                // Like payRecharge, the money string is stored unparsed.
                putString("subscribe_money", money)
            })
    }

    //显示返回键弹框
    fun playBackDialog() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("back_popup_show",
            Bundle().apply {
                putString("", "")
            })
    }


    //点击返回键弹框的【继续播放】
    fun playBackDialogPlay() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("back_popup_play",
            Bundle().apply {
                putString("", "")
            })
    }

    //点击返回键弹框的【取消追剧】
    fun playBackDialogTrack() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("back_popup_tracking",
            Bundle().apply {
                putString("", "")
            })
    }

    //短剧播放埋点
    fun playVideos() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("play_videos",
            Bundle().apply {
                putString("", "")
            })
    }


    //主页接口异常
    fun postHomeApi(errorMsg: String) {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("homepage_failed",
            Bundle().apply {
                // The failure message is passed through unchanged, and only to Firebase.
                putString("errorMsg", errorMsg)
            })
    }

    //充值成功埋点事件
    fun rechargePay() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("recharge_success",
            Bundle().apply {
                // Only the event name is reported; no amount or product is attached, either here
                // or in the AppsFlyer call below.
                putString("", "")
            })
        //AppsFlyer
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "recharge_success",
            HashMap<String, Any>()
        )
    }


    /**
     * Reports app start to all three services: Firebase start_app, Facebook
     * fb_mobile_activate_app, and AppsFlyer start_app.
     */
    fun startApp() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("start_app",
            Bundle().apply {
                putString("", "")
            })
        // The map is created empty and nothing is added, so AppsFlyer receives start_app with no
        // values.
        val eventValue: MutableMap<String, Any> =
            HashMap()
        //facebook
        val logger = FireBaseUtils.getInstance().mAppEventsLogger;
        // Facebook activation is logged without a value-to-sum, only the parameter bundle.
        logger?.let {
            val params = Bundle()
            params.putString("fb_mobile_launch_source", "")
            it.logEvent("fb_mobile_activate_app", params)
        }
        //AppsFlyerUtils
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "start_app",
            eventValue
        )
    }


    //订阅支付成功埋点事件
    fun subscribePay() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("subscribe_success",
            Bundle().apply {
                // Subscription success sends the same event name to Firebase and AppsFlyer, with
                // no amount attached.
                putString("", "")
            })
        //AppsFlyer
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "subscribe_success",
            HashMap<String, Any>()
        )
    }

    //点击进入福利界面
    fun toWelfare() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("welfare_show",
            Bundle().apply {
                putString("", "")
            })
    }

    //奖励广告上报
    fun viewRewardAds() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("view_reward_ads",
            Bundle().apply {
                // Reward-ad views go to Firebase and to AppsFlyer under view_reward_ads.
                putString("", "")
            })
        //AppsFlyer
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "view_reward_ads",
            HashMap<String, Any>()
        )
    }

    //启动页广告上报
    fun viewSplashAds() {
        //Firebase
        FireBaseUtils.getInstance().fireBaseEvent("view_splash_ads",
            Bundle().apply {
                // Splash-ad views go to Firebase and to AppsFlyer under view_splash_ads.
                putString("", "")
            })
        //AppsFlyer
        AppsFlyerUtils.getInstance().appsFlyerEvent(
            FacebookSdk.getApplicationContext(),
            "view_splash_ads",
            HashMap<String, Any>()
        )
    }

    //DeepLink\DeepLinkHandler追踪
    fun watchDeepLink(deepId: String, type: String, isHandler: Boolean = false) {
        // isHandler selects the event name and defaults to false; watchDeepLink("42", "share")
        // sends play_deeplink, while passing true sends play_delaydeeplink, each with the same
        // type and deepId parameters.
        if (isHandler) {
            //Firebase
            FireBaseUtils.getInstance().fireBaseEvent("play_delaydeeplink",
                Bundle().apply {
                    putString("type", type) //类型
                    // Both branches carry the same keys, so only the event name separates the two
                    // paths.
                    putString("deepId", deepId)
                })
        } else {
            //Firebase
            FireBaseUtils.getInstance().fireBaseEvent("play_deeplink",
                Bundle().apply {
                    putString("type", type) //类型
                    putString("deepId", deepId)
                })
        }
    }

    //上架应用追踪上报
    fun publiShed() {
        //FaceBook発佈商品事件
        FireBaseUtils.getInstance().mAppEventsLogger?.logEvent("fb_auto_published")
    }
}
