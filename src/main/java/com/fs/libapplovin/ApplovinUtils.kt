/*
 * Wraps the AppLovin MAX SDK in one process-wide object that loads and shows interstitial,
 * rewarded, app-open, splash-interstitial and native ads, and passes results back to the UI
 * through callbacks. Each full-screen format keeps an ad object, plus loaded and showing flags.
 * Its load method attaches an SDK listener that forwards events to the matching OnXxxListener the
 * caller registered, and its show method checks isReady before calling showAd, otherwise
 * reloading. Native ads go through loadNativeAd, which first tries a preloaded ad and then picks a
 * per-screen loader by placement string; that loader fills a MaxNativeAdView and hands it to a
 * callback. Callers must create the ad objects through the init methods (or initX) before loading
 * or showing, because every later step reaches them through safe calls that do nothing on null.
 */
package com.fs.libapplovin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.glide.GlideImageUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.applovin.sdk.AppLovinSdk
import com.obvovan.framework.log.Log
import kotlin.LazyThreadSafetyMode
import me.goldze.mvvmhabit.base.BaseApplication

class ApplovinUtils {

    /**
     * Set once in init from BaseApplication. showOpenAd uses it for the SDK-initialized check, and
     * showPreloadNativeAd uses it to build its ImageView.
     */
    private var appContext: Context

    /**
     * Views for each screen; the matching load method replaces its view with a new one on every
     * call.
     */
    var homeNativeAdView: MaxNativeAdView? = null
    var loadingNativeAdView: MaxNativeAdView? = null
    var loadedNativeAdView: MaxNativeAdView? = null
    var snifferNativeAdView: MaxNativeAdView? = null
    var fileManagerNativeAdView: MaxNativeAdView? = null
    /**
     * Per-screen native loaders. Every use is a safe call, so while a loader is null its load
     * method registers nothing and loads nothing.
     */
    var homeNativeAdLoader: MaxNativeAdLoader? = null
    var loadingNativeAdLoader: MaxNativeAdLoader? = null
    var loadedNativeAdLoader: MaxNativeAdLoader? = null
    var snifferNativeAdLoader: MaxNativeAdLoader? = null
    var preloadNativeAdLoader: MaxNativeAdLoader? = null
    var fileManagerNativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Created by initInterstitialAd and released by interstitialADCancel or
     * onDestroyInterstitialAd.
     */
    var interstitialAd: MaxInterstitialAd? = null
    var rewardedAd: MaxRewardedAd? = null

    /**
     * Set by loadAdLoadingAdapter and replaced on each call.
     */
    var recyclerAdapter: MaxRecyclerAdapter? = null
    val adAdapterSettings: MaxAdPlacerSettings

    /**
     * Last loaded ad for each screen. Each is kept so the next successful load can destroy it
     * through the same loader before storing the new one.
     */
    var homeNativeAd: MaxAd? = null
    var loadingNativeAd: MaxAd? = null
    var loadedNativeAd: MaxAd? = null
    var snifferNativeAd: MaxAd? = null
    var preloadNativeAd: MaxAd? = null
    var fileManagerNativeAd: MaxAd? = null
    /**
     * App-open ad created by initrOppOpenAd; loadSplashOpenAd and showOpenAd need it to be
     * non-null.
     */
    var openAd: MaxAppOpenAd? = null

    /**
     * One listener slot per format; a later setter call replaces the earlier listener, and the
     * cancel methods clear it.
     */
    var mOnSplashOpenAdListener: OnSplashOpenAdListener? = null
    var mOnInterstitialAdListener: OnInterstitialAdListener? = null
    var mOnRewardedAdListener: OnRewardedAdListener? = null

    var mInterstitialAdShow = false

    var interstitialAdLoaded = false

    /**
     * True from display to hide; both the app-open ad and the splash interstitial write it.
     */
    var mSplashOpenAdShow = false
    set(value) {
        field = value
    }

    /**
     * True while a rewarded ad is on screen, set on display and cleared on hide.
     */
    var mRewardedAdShow = false

    var splashInterstitialAd: MaxInterstitialAd? = null
    /**
     * Lets onAdLoaded reach the splash listener only while this is false; once it is set, later
     * splash loads stay silent.
     */
    var splashInterstitialLoaded = false

    /**
     * Makes the rewarded onAdLoaded callback fire once. rewardedADCancel resets it, so the next
     * successful load notifies again.
     */
    var rewardedAdLoaded = false

    /**
     * The SPLASH_TYPE values are passed into listener callbacks to tell which format fired. The
     * splash interstitial reports INTERSTITIAL when it loads but OPENAD when it is hidden.
     */
    val SPLASH_TYPE_INTERSTITIAL = 2

    val SPLASH_TYPE_OPENAD = 1

    val SPLASH_TYPE_REWARDED = 3

    /**
     * Receives interstitial events. onFailed fires on every load failure, including each automatic
     * retry.
     */
    interface OnInterstitialAdListener{
        fun onAdLoaded(adType:Int)
        fun onHidden(adType:Int)
        fun onFailed()
    }

    fun setOnInterstitialAdListener(onInterstitialAdListener: OnInterstitialAdListener){
        mOnInterstitialAdListener = onInterstitialAdListener
    }

    /**
     * onDisplayFailed comes from an SDK display failure. onAdLoadFailed is called only by
     * showRewardedAd when no ad is ready, not by SDK load failures.
     */
    interface OnRewardedAdListener{
        fun onAdLoaded(adType:Int)
        fun onHidden(adType:Int)
        fun onRewardedVideoCompleted(adType: Int)
        fun onRewardedVideoStarted(adType: Int)
        fun onDisplayFailed()
        fun onAdLoadFailed()
    }
    fun setOnRewardedAdListener(onRewardedAdListener: OnRewardedAdListener){
        mOnRewardedAdListener = onRewardedAdListener
    }

    /**
     * Shared by the app-open ad and the splash interstitial; onHidden tells the caller the splash
     * ad is gone.
     */
    interface OnSplashOpenAdListener{
        fun onAdLoaded(adType:Int)
        fun onHidden(adType:Int)
        fun onFailed()
    }
    fun setOnSplashOpenAdListener(onSplashOpenAdListener: OnSplashOpenAdListener){
        mOnSplashOpenAdListener = onSplashOpenAdListener
    }


    //创建原生广告视图的绑定
    fun createNativeAdViewBinder(): MaxNativeAdViewBinder {
        // Builds a new binder on each call that maps the custom layout's view ids. Every native
        // view and the recycler ad placer use it, so a layout id change here affects them all.
        return MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)

            // Optional view ids
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setStarRatingContentViewGroupId(R.id.star_rating_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
    }

    /**
     * Replaces any earlier interstitial reference. Call interstitialADCancel first if the old one
     * should be destroyed.
     */
    fun initInterstitialAd(id:String,ctx: Activity){
        interstitialAd = MaxInterstitialAd(id, ctx)
    }

    fun initrOppOpenAd(ctx: Context){
        // Must run before loadSplashOpenAd or showOpenAd; both do nothing while openAd is null.
        openAd = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", ctx)
    }

    /**
     * Must run before loadRewardedAd and showRewardedAd, which reach the ad only through safe
     * calls.
     */
    fun initrRewardedAd(ctx: Activity){
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", ctx)
    }

    fun interstitialADCancel(){
        // The listener is cleared before destroy so no further interstitial events reach the
        // caller.
        mOnInterstitialAdListener = null
        interstitialAdLoaded = false
        if (interstitialAd != null) {
            interstitialAd?.destroy()
            interstitialAd = null
        }
    }

    fun splashADCancel(){
        mOnSplashOpenAdListener = null
        // Clears the listener and destroys only the splash interstitial; the app-open ad and its
        // reload loop are left alone.
        destroySplashInterstitialAd()
    }

    fun rewardedADCancel(){
        // Clearing the listener also makes showRewardedAd return false until a new listener is
        // set.
        mOnRewardedAdListener = null
        rewardedAdLoaded = false
        if (rewardedAd != null) {
            rewardedAd?.destroy()
            rewardedAd = null
        }
    }


    //插页广告
    fun loadInterstitialAd() {
        // Returning early while ready keeps the current listener and cached ad in place instead of
        // starting a new load.
        if (interstitialAd?.isReady == true) {
            return
        }
        // Captures the instance in a local so the listener's retries reach the ad that registered
        // it, even if the field is replaced later.
        val ad = interstitialAd ?: return
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd?) {
                Log.e("AppOpenManager", "interstitialAd_onAdLoaded")
                // Fires on every successful load, including loads started by retries and by
                // showInterstitialAd.
                mOnInterstitialAdListener?.onAdLoaded(SPLASH_TYPE_INTERSTITIAL)
            }

            override fun onAdDisplayed(p0: MaxAd?) {
                Log.e("AppOpenManager", "interstitialAd_onAdDisplayed")

            }

            override fun onAdHidden(p0: MaxAd?) {
                mOnInterstitialAdListener?.onHidden(SPLASH_TYPE_INTERSTITIAL)
            }

            override fun onAdClicked(p0: MaxAd?) {
                Log.e("AppOpenManager", "interstitialAd_onAdClicked")
            }

            // On each failure, schedules another load after 2000 ms and tells the listener. A run
            // of failures therefore retries every two seconds and calls onFailed each time. The
            // no-argument Handler binds to the calling thread's Looper, so this callback must run
            // on a looper thread.
            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                //加载失败，延迟两秒再次加载
                Handler().postDelayed({
                    ad.loadAd()
                },2000)
                mOnInterstitialAdListener?.onFailed()
                Log.e("AppOpenManager", "interstitialAd_onAdLoadFailed")
            }

            // A display failure starts a new load at once without telling the listener; the caller
            // learns of it only through the next onAdLoaded.
            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                //展示失败，可以重新加载新的
                ad.loadAd()
                Log.e("AppOpenManager", "interstitialAd_onAdDisplayFailed")
            }

        })
        ad.loadAd()
    }

    /**
     * If the ad is not ready, this starts a load instead of showing, and the listener's onAdLoaded
     * will fire later. Exceptions are logged and swallowed, so the caller gets no signal that the
     * show failed.
     */
    fun showInterstitialAd(){
        try {
            if (interstitialAd != null && interstitialAd!!.isReady) {
                interstitialAd?.showAd()
                Log.e("AppOpenManager", "showInterstitialAd__")
            } else {
                interstitialAd?.loadAd()
                Log.e("AppOpenManager", "loadInterstitialAd__")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("AppOpenManager", "showInterstitialAd__" + e.message)
        }
    }

    //激励广告
    fun loadRewardedAd() {
        // Skipping when ready keeps the existing listener; the first call on a fresh ad registers
        // it, and rewardedAdLoad and showRewardedAd rely on it later.
        if (rewardedAd?.isReady == true) {
            return
        }
        rewardedAd?.setListener(object : MaxRewardedAdListener {
            override fun onRewardedVideoStarted(ad: MaxAd?) {
                Log.e("AppOpenManager", "onRewardedVideoStarted")
                // The started and completed events are forwarded with SPLASH_TYPE_REWARDED.
                // onUserRewarded is only logged, so callers must grant rewards from
                // onRewardedVideoCompleted.
                mOnRewardedAdListener?.onRewardedVideoStarted(SPLASH_TYPE_REWARDED)
            }

            override fun onRewardedVideoCompleted(ad: MaxAd?) {
                Log.e("AppOpenManager", "onRewardedVideoCompleted")
                mOnRewardedAdListener?.onRewardedVideoCompleted(SPLASH_TYPE_REWARDED)
            }

            override fun onUserRewarded(p0: MaxAd?, p1: MaxReward?) {
                Log.e("AppOpenManager", "onUserRewarded")
            }

            override fun onAdLoaded(p0: MaxAd?) {
                Log.e("AppOpenManager", "rewardedAd_onAdLoaded")
                //只在首次加载成功时回调
                if (!rewardedAdLoaded){
                    rewardedAdLoaded = true
                    mOnRewardedAdListener?.onAdLoaded(SPLASH_TYPE_REWARDED)
                }
            }

            override fun onAdDisplayed(p0: MaxAd?) {
                Log.e("AppOpenManager", "onAdDisplayed")
                mRewardedAdShow = true
            }

            override fun onAdHidden(p0: MaxAd?) {
                Log.e("AppOpenManager", "onAdHidden")
                // The flag is cleared before the callback, so a listener that checks
                // mRewardedAdShow during onHidden already sees false.
                mRewardedAdShow = false
                mOnRewardedAdListener?.onHidden(SPLASH_TYPE_REWARDED)
            }

            override fun onAdClicked(p0: MaxAd?) {
                Log.e("AppOpenManager", "onAdClicked")
            }

            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                Log.e("AppOpenManager", "rewardedp0__${p0}__rewardedp1__${p1?.message}rewardedp2__${p1?.code}")
                Log.e("AppOpenManager", "onAdLoadFailed")
                // Retries at once with no delay and without notifying the listener, so repeated
                // failures loop back to back.
                rewardedAd?.loadAd()
            }

            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                mOnRewardedAdListener?.onDisplayFailed()
                Log.e("onRewardDisplayFailed", "onAdDisplayFailed1111111")
                rewardedAd?.loadAd()
            }

        })
        rewardedAd?.loadAd()
    }

    /**
     * Returns true whenever both the ad and the listener exist, whether or not an ad was shown.
     * Ready: showAd and true. Not ready: onAdLoadFailed, a reload and true. Listener null: nothing
     * happens and false.
     */
    fun showRewardedAd(): Boolean {
        if (rewardedAd != null && mOnRewardedAdListener != null) {
            try {
                val isReady = rewardedAd != null && rewardedAd?.isReady == true
                if (isReady) {
                    rewardedAd?.showAd()
                }else{
                    mOnRewardedAdListener?.onAdLoadFailed()
                    rewardedAd?.loadAd()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AppOpenManager", "showInterstitialAd__" + e.message)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Restarts loading without registering a listener; events go to whatever listener
     * loadRewardedAd attached earlier.
     */
    fun rewardedAdLoad(){
        rewardedAd?.loadAd()
    }

    /**
     * Like rewardedAdLoad, reuses the listener registered by loadInterstitialAd.
     */
    fun interstitialAdLoad() {
        interstitialAd?.loadAd()
    }

    //开屏-插屏
    fun loadSplashInterstitialAd(ctx:Activity) {

        // Each call builds a new interstitial and overwrites the field without destroying the
        // previous one. Hide and load failure both destroy it, so every splash needs a fresh call.
        // Display failure and click are ignored.
        splashInterstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID",ctx)
        if (splashInterstitialAd?.isReady==true){
            return
        }
        splashInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdHidden(p0: MaxAd?) {
               // Hide order: clear the showing flag, notify, then destroy, so the listener still
               // sees the ad object during onHidden.
               mSplashOpenAdShow = false
                mOnSplashOpenAdListener?.onHidden(SPLASH_TYPE_OPENAD)
                destroySplashInterstitialAd()
            }

            override fun onAdDisplayed(p0: MaxAd?) {
                mSplashOpenAdShow = true
            }

            override fun onAdLoaded(p0: MaxAd?) {
                // Gated by splashInterstitialLoaded, so this notifies only the first time in the
                // object's life unless that flag is reset.
                if (!splashInterstitialLoaded){
                    splashInterstitialLoaded = true
                    mOnSplashOpenAdListener?.onAdLoaded(SPLASH_TYPE_INTERSTITIAL)
                }
            }

            override fun onAdClicked(p0: MaxAd?) {
            }

            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
            }

            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                // A failed load destroys the ad without calling the listener; a caller waiting on
                // onAdLoaded gets no failure event from this path.
                destroySplashInterstitialAd()
            }
        })
        splashInterstitialAd?.loadAd()

    }

    /**
     * Shows only if ready; otherwise it does nothing and calls no listener.
     */
    fun showSplashInterstitialAd(){
        Log.e("AppOpenManager", "showSplashInterstitialAd")
        if (splashInterstitialAd != null && splashInterstitialAd?.isReady == true){
            splashInterstitialAd?.showAd()
        }
    }

    /**
     * Nulling after destroy makes showSplashInterstitialAd and later null checks skip the released
     * ad.
     */
    fun destroySplashInterstitialAd() {
        if (splashInterstitialAd != null) {
            splashInterstitialAd?.destroy()
            splashInterstitialAd = null
        }
    }

    //开屏广告
    fun loadSplashOpenAd() {
        // Skipping when ready keeps the loaded ad and its listener.
        if (openAd?.isReady == true) {
            return
        }
        openAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd?) {
                Log.e("AppOpenManager", "onAdLoaded")
            }

            override fun onAdDisplayed(p0: MaxAd?) {
                Log.e("AppOpenManager", "onAdDisplayed")
                mSplashOpenAdShow = true
            }

            // After hiding, the next open ad loads at once so a later showOpenAd can find it
            // ready.
            override fun onAdHidden(p0: MaxAd?) {
                Log.e("AppOpenManager", "onAdHidden")
                mSplashOpenAdShow = false
                mOnSplashOpenAdListener?.onHidden(SPLASH_TYPE_OPENAD)
                if (openAd != null){
                    openAd?.loadAd()
                }

            }

            override fun onAdClicked(p0: MaxAd?) {
                Log.e("AppOpenManager", "onAdClicked")
            }

            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                // Retry and onFailed follow different rules. Code 204: no reload, onFailed. Code
                // -102: reload and onFailed. Any other code, such as -1: reload only. With a null
                // error, code is null, so it reloads and does not call onFailed.
                if (p1?.code!= 204 && openAd!=null) {
                    openAd?.loadAd()
                }
                Log.e("AppOpenManager", "p0__${p0}__p1__${p1?.message}p2__${p1?.code}")
                if (p1?.code == 204 || p1?.code==-102||p1?.code==-103||p1?.code==2051){
                    mOnSplashOpenAdListener?.onFailed()
                }

            }

            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                Log.e("AppOpenManager", "onAdDisplayFailed")
            }

        })
        openAd?.loadAd()

    }

    /**
     * Does nothing, not even a callback, until the AppLovin SDK reports it is initialized. If the
     * ad is not ready, onFailed fires first and then a reload starts, so the caller can continue
     * without waiting.
     */
    fun showOpenAd() {
        Log.e("AppOpenManager", "showOpenAd___${openAd?.isReady}")
        if (openAd != null && AppLovinSdk.getInstance(appContext).isInitialized) {
            if (openAd?.isReady == true) {
                openAd?.showAd()
            } else {
                mOnSplashOpenAdListener?.onFailed()
                openAd?.loadAd()
            }
        }
    }

    //大图-首页
    fun loadHomeNativeAd(ctx: Context, placement: String, block: (View?) -> Unit) {
        homeNativeAdView = MaxNativeAdView(createNativeAdViewBinder(), ctx)
        homeNativeAdLoader?.setRevenueListener {
            Log.e("applovin", "onAdRevenuePaid")
        }
        homeNativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                val nativeAd = ad.nativeAd ?: return
                // Ratings that are missing or below 3 hide the star row; for example 2.5 is hidden
                // and 3.0 is shown.
                if (nativeAd.starRating == null || nativeAd.starRating!! < 3) {
                    nativeAdView?.starRatingContentViewGroup?.visibility = View.GONE
                }
                if (nativeAd.advertiser.isNullOrEmpty()) {
                    nativeAdView?.advertiserTextView?.visibility = View.GONE
                }

                Log.e("applovin", "nativeAdOnNativeAdLoaded_____Url:" + nativeAd.mainImage?.uri)
                val Url = nativeAd.mainImage?.uri
                nativeAdView?.mediaContentViewGroup?.removeAllViews()


                val iv = ImageView(ctx)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                // Interpolating a null Uri gives the text "null", which does not start with http,
                // so setImageURI(null) leaves the image empty. Web URIs go through Glide with the
                // downloading placeholder.
                if ("$Url".startsWith("http")) {
                    GlideImageUtils.load("$Url", iv, R.drawable.jpg_downloading_nocover)
                } else {
                    iv.setImageURI(Url)
                }
                nativeAdView?.mediaContentViewGroup?.addView(iv)
                // Destroys the previous home ad through the same loader before the field is
                // overwritten, so only the newest one is kept.
                if (homeNativeAd != null) {
                    homeNativeAdLoader?.destroy(homeNativeAd)
                }
                homeNativeAd = ad
                block(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // nativeAd load failed.
                Log.e("applovin", "nativeOnNativeAdLoadFailed")
            }

            override fun onNativeAdClicked(nativeAd: MaxAd) {
                // nativeAd clicked.
                Log.e("applovin", "nativeOnNativeAdClicked")
            }

            override fun onNativeAdExpired(nativeAd: MaxAd?) {
                // nativeAd expired.
                Log.e("applovin", "nativeOnNativeAdExpired")

            }
        })

        homeNativeAdLoader?.setPlacement(placement)
        homeNativeAdLoader?.loadAd(homeNativeAdView)

    }

    //大图-下载
    fun loadLoadingNativeAd(ctx: Context, placement: String, block: (View?) -> Unit) {
        loadingNativeAdView = MaxNativeAdView(createNativeAdViewBinder(), ctx)
        loadingNativeAdLoader?.setRevenueListener {
            Log.e("applovin", "onAdRevenuePaid")
        }
        loadingNativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                val nativeAd = ad.nativeAd ?: return
                if (nativeAd.starRating == null || nativeAd.starRating!! < 3) {
                    nativeAdView?.starRatingContentViewGroup?.visibility = View.GONE
                }
                if (nativeAd.advertiser.isNullOrEmpty()) {
                    nativeAdView?.advertiserTextView?.visibility = View.GONE
                }

                Log.e("applovin", "nativeAdOnNativeAdLoaded_____Url:" + nativeAd.mainImage?.uri)
                val Url = nativeAd.mainImage?.uri
                nativeAdView?.mediaContentViewGroup?.removeAllViews()


                val iv = ImageView(ctx)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                if ("$Url".startsWith("http")) {
                    GlideImageUtils.load("$Url", iv, R.drawable.jpg_downloading_nocover)
                } else {
                    iv.setImageURI(Url)
                }
                nativeAdView?.mediaContentViewGroup?.addView(iv)
                if (loadingNativeAd != null) {
                    loadingNativeAdLoader?.destroy(loadingNativeAd)
                }
                loadingNativeAd = ad
                block(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // nativeAd load failed.
                Log.e("applovin", "nativeOnNativeAdLoadFailed")
            }

            override fun onNativeAdClicked(nativeAd: MaxAd) {
                // nativeAd clicked.
                Log.e("applovin", "nativeOnNativeAdClicked")
            }

            override fun onNativeAdExpired(nativeAd: MaxAd?) {
                // nativeAd expired.
                Log.e("applovin", "nativeOnNativeAdExpired")

            }
        })

        loadingNativeAdLoader?.setPlacement(placement)
        loadingNativeAdLoader?.loadAd(loadingNativeAdView)
    }

    //大图-下载完成
    fun loadLoadedNativeAd(ctx: Context, placement: String, block: (View?) -> Unit) {
        loadedNativeAdView = MaxNativeAdView(createNativeAdViewBinder(), ctx)
        loadedNativeAdLoader?.setRevenueListener{
            Log.e("applovin", "onAdRevenuePaid")
        }
        loadedNativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                val nativeAd = ad.nativeAd ?: return
                if (nativeAd.starRating == null || nativeAd.starRating!! < 3) {
                    nativeAdView?.starRatingContentViewGroup?.visibility = View.GONE
                }
                if (nativeAd.advertiser.isNullOrEmpty()) {
                    nativeAdView?.advertiserTextView?.visibility = View.GONE
                }

                Log.e("applovin", "nativeAdOnNativeAdLoaded_____Url:" + nativeAd.mainImage?.uri)
                val Url = nativeAd.mainImage?.uri
                nativeAdView?.mediaContentViewGroup?.removeAllViews()


                val iv = ImageView(ctx)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                if ("$Url".startsWith("http")) {
                    GlideImageUtils.load("$Url", iv, R.drawable.jpg_downloading_nocover)
                } else {
                    iv.setImageURI(Url)
                }
                nativeAdView?.mediaContentViewGroup?.addView(iv)
                if (loadedNativeAd != null) {
                    loadedNativeAdLoader?.destroy(loadedNativeAd)
                }
                loadedNativeAd = ad
                block(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // nativeAd load failed.
                Log.e("applovin", "nativeOnNativeAdLoadFailed:${error.message}")
            }

            override fun onNativeAdClicked(nativeAd: MaxAd) {
                // nativeAd clicked.
                Log.e("applovin", "nativeOnNativeAdClicked")
            }

            override fun onNativeAdExpired(nativeAd: MaxAd?) {
                // nativeAd expired.
                Log.e("applovin", "nativeOnNativeAdExpired")

            }
        })

        loadedNativeAdLoader?.setPlacement(placement)
        loadedNativeAdLoader?.loadAd(loadedNativeAdView)
    }

    //大图-嗅探
    fun loadSnifferNativeAd(ctx: Context, placement: String, block: (View?) -> Unit) {
        snifferNativeAdView = MaxNativeAdView(createNativeAdViewBinder(), ctx)
        snifferNativeAdLoader?.setRevenueListener{
            Log.e("applovin", "onAdRevenuePaid")
        }
        snifferNativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                val nativeAd = ad.nativeAd ?: return
                if (nativeAd.starRating == null || nativeAd.starRating!! < 3) {
                    nativeAdView?.starRatingContentViewGroup?.visibility = View.GONE
                }
                if (nativeAd.advertiser.isNullOrEmpty()) {
                    nativeAdView?.advertiserTextView?.visibility = View.GONE
                }

                Log.e("applovin", "nativeAdOnNativeAdLoaded_____Url:" + nativeAd.mainImage?.uri)
                val Url = nativeAd.mainImage?.uri
                nativeAdView?.mediaContentViewGroup?.removeAllViews()


                val iv = ImageView(ctx)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                if ("$Url".startsWith("http")) {
                    GlideImageUtils.load("$Url", iv, R.drawable.jpg_downloading_nocover)
                } else {
                    iv.setImageURI(Url)
                }
                nativeAdView?.mediaContentViewGroup?.addView(iv)
                if (snifferNativeAd != null) {
                    snifferNativeAdLoader?.destroy(snifferNativeAd)
                }
                snifferNativeAd = ad
                block(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // nativeAd load failed.
                Log.e("applovin", "nativeOnNativeAdLoadFailed")
            }

            override fun onNativeAdClicked(nativeAd: MaxAd) {
                // nativeAd clicked.
                Log.e("applovin", "nativeOnNativeAdClicked")
            }

            override fun onNativeAdExpired(nativeAd: MaxAd?) {
                // nativeAd expired.
                Log.e("applovin", "nativeOnNativeAdExpired")

            }
        })

        snifferNativeAdLoader?.setPlacement(placement)
        snifferNativeAdLoader?.loadAd(snifferNativeAdView)
    }

    //大图-管理
    fun loadFileManagerNativeAd(ctx: Context,placement:String, block: (View?) -> Unit) {
        fileManagerNativeAdView = MaxNativeAdView(createNativeAdViewBinder(), ctx)
        fileManagerNativeAdLoader?.setRevenueListener {
            Log.e("applovin", "onAdRevenuePaid")
        }
        fileManagerNativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                val nativeAd = ad.nativeAd ?: return
                if (nativeAd.starRating == null || nativeAd.starRating!! < 3) {
                    nativeAdView?.starRatingContentViewGroup?.visibility = View.GONE
                }
                if (nativeAd.advertiser.isNullOrEmpty()) {
                    nativeAdView?.advertiserTextView?.visibility = View.GONE
                }

                Log.e("applovin", "nativeAdOnNativeAdLoaded_____Url:" + nativeAd.mainImage?.uri)
                val Url = nativeAd.mainImage?.uri
                nativeAdView?.mediaContentViewGroup?.removeAllViews()


                val iv = ImageView(ctx)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                if ("$Url".startsWith("http")) {
                    GlideImageUtils.load("$Url", iv, R.drawable.jpg_downloading_nocover)
                } else {
                    iv.setImageURI(Url)
                }
                nativeAdView?.mediaContentViewGroup?.addView(iv)
                if (fileManagerNativeAd != null) {
                    fileManagerNativeAdLoader?.destroy(fileManagerNativeAd)
                }
                fileManagerNativeAd = ad
                block(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // nativeAd load failed.
                Log.e("applovin", "nativeOnNativeAdLoadFailed:${error.message}")
            }

            override fun onNativeAdClicked(nativeAd: MaxAd) {
                // nativeAd clicked.
                Log.e("applovin", "nativeOnNativeAdClicked")
            }

            override fun onNativeAdExpired(nativeAd: MaxAd?) {
                // nativeAd expired.
                Log.e("applovin", "nativeOnNativeAdExpired")

            }
        })

        fileManagerNativeAdLoader?.setPlacement(placement)
        fileManagerNativeAdLoader?.loadAd(fileManagerNativeAdView)
    }

    //大图-预加载
    fun loadPreloadNativeAd(placement:Int) {
        Log.e("loadPreloadNativeAd","initLoading")
        // Maps the int to a placement name: 0 is HOME, 1 is LOADING, 2 is FILEMANAGER, and any
        // other value, such as 5 or -1, is LOADED. The sniffer placement cannot be chosen here.
        val type = when (placement) {
            0 -> {
                HOME_NATIVE_AD_TYPE
            }

            1 -> {
                LOADING_NATIVE_AD_TYPE
            }

            2 -> {
                FILEMANAGER_AD_TYPE
            }

            else -> {
                LOADED_NATIVE_AD_TYPE
            }
        }
        preloadNativeAdLoader?.setRevenueListener{
            Log.e("applovin", "onAdRevenuePaid")
        }
        preloadNativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                Log.e("loadPreloadNativeAd","loadsuc")
                val nativeAd = ad.nativeAd ?: return
                if (nativeAd.starRating == null || nativeAd.starRating!! < 3) {
                    nativeAdView?.starRatingContentViewGroup?.visibility = View.GONE
                }
                if (nativeAd.advertiser.isNullOrEmpty()) {
                    nativeAdView?.advertiserTextView?.visibility = View.GONE
                }
                if (preloadNativeAd != null) {
                    loadedNativeAdLoader?.destroy(preloadNativeAd)
                }
                preloadNativeAd = ad
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // nativeAd load failed.
                Log.e("loadPreloadNativeAd","Failed")
            }

            override fun onNativeAdClicked(nativeAd: MaxAd) {
            }

            override fun onNativeAdExpired(nativeAd: MaxAd?) {
                // nativeAd expired.
                Log.e("loadPreloadNativeAd","Expired")

            }
        })

        preloadNativeAdLoader?.setPlacement(type)
        // Loads with no view, so the ad is only stored, and showPreloadNativeAd renders it later.
        preloadNativeAdLoader?.loadAd()
        // The flag is set as soon as loading starts, not when it succeeds. loadNativeAd may
        // therefore check for a preload that has not arrived yet and fall back to a normal load.
        ApplovinConfig.isPreloadNativeAd = true
    }

    //显示预加载广告
    fun showPreloadNativeAd(ctx: Context,block: (View?) -> Unit) {
        val nativeAd = preloadNativeAd?.nativeAd
        if (nativeAd == null || nativeAd.isExpired) {
            block(null)
            return
        }
        val nativeAdView2 = MaxNativeAdView(createNativeAdViewBinder(), ctx)
        val Url = preloadNativeAd?.nativeAd?.mainImage?.uri

        nativeAdView2.mediaContentViewGroup?.removeAllViews()


        val iv = ImageView(appContext)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        if ("$Url".startsWith("http")) {
            GlideImageUtils.load("$Url", iv, R.drawable.jpg_downloading_nocover)
        } else {
            iv.setImageURI(Url)
        }
        nativeAdView2.mediaContentViewGroup?.addView(iv)
        // The ImageView goes into the media container before render runs, and the view is passed
        // on afterward.
        preloadNativeAdLoader?.render(nativeAdView2, preloadNativeAd)
        block(nativeAdView2)

    }

    //销毁广告
    fun onDestroyNative() {
        if (loadingNativeAd != null) {
            loadingNativeAdLoader?.destroy(loadingNativeAd)
        }
        loadingNativeAdLoader?.destroy()
        loadedNativeAdLoader?.destroy(loadedNativeAd)
        loadedNativeAdLoader?.destroy()
        if (homeNativeAd != null) {
            homeNativeAdLoader?.destroy(homeNativeAd)
        }
        homeNativeAdLoader?.destroy()

    }

    fun onDestroySnifferNative() {
        if (snifferNativeAd != null) {
            snifferNativeAdLoader?.destroy(snifferNativeAd)
        }
        snifferNativeAdLoader?.destroy()
    }

    fun onDestroyInterstitialAd(){
        interstitialAd?.destroy()
        interstitialAd = null

    }

    /**
     * Wraps the caller's adapter in a MAX recycler adapter with 300x300 native slots and starts
     * loading ads. The caller must attach the returned adapter to the RecyclerView in place of its
     * own. Each call replaces recyclerAdapter.
     */
    fun loadAdLoadingAdapter(ctx: Activity, myAdapter: RecyclerView.Adapter<*>): RecyclerView.Adapter<*> {
        // Create a MAX ad adapter.
        recyclerAdapter = MaxRecyclerAdapter(adAdapterSettings, myAdapter, ctx)
        recyclerAdapter?.adPlacer?.setNativeAdViewBinder(createNativeAdViewBinder())
        recyclerAdapter?.adPlacer?.setAdSize(300, 300)

        recyclerAdapter?.setListener(object : MaxAdPlacer.Listener {
            override fun onAdLoaded(position: Int) {
                // Ad for position was loaded.
            }

            override fun onAdRemoved(position: Int) {
                // Ad for position was removed.
            }

            override fun onAdClicked(ad: MaxAd?) {
                // Ad was clicked.
            }

            override fun onAdRevenuePaid(ad: MaxAd?) {
                // Ad revenue was paid.
            }
        })
        recyclerAdapter?.loadAds()
        return recyclerAdapter!!
    }



    companion object {

        fun initApplovinSDK(app: Application) {
            // The mediation provider and verbose logging are set before initializeSdk. The
            // completion callback only logs; showOpenAd checks isInitialized itself.
            AppLovinSdk.getInstance(app).setMediationProvider("max")
            AppLovinSdk.getInstance(app).settings.setVerboseLogging(true)
            //初始化完成之后会回调到这里
            AppLovinSdk.getInstance(app).initializeSdk {
                Log.e("ApplovinSdk","Applovin广告SDK初始化成功")
            }
        }

        /**
         * Creates the interstitial for the given unit id on the singleton and starts its first
         * load.
         */
        fun initX(id: String, activity: Activity) {
            instance.initInterstitialAd(id,activity)
            instance.loadInterstitialAd()
        }

        //懒汉式单例模式
        val instance: ApplovinUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApplovinUtils()
        }

        /**
         * The property getter for instance already compiles to getInstance, so this function needs
         * a different JVM name; Java callers use obtainInstance().
         */
        @JvmName("obtainInstance")
        fun getInstance(): ApplovinUtils = instance

        /**
         * 广告类型标识
         */
        val HOME_NATIVE_AD_TYPE = "HOME_NATIVE_AD_TYPE"

        val LOADING_NATIVE_AD_TYPE = "LOADING_NATIVE_AD_TYPE"

        val LOADED_NATIVE_AD_TYPE = "LOADED_NATIVE_AD_TYPE"

        val SNIFFER_NATIVE_AD_TYPE = "SNIFFER_NATIVE_AD_TYPE"

        val FILEMANAGER_AD_TYPE = "FILEMANAGER_AD_TYPE"

    }

    /**
     * Runs once for the singleton, so appContext is the application context for the whole process.
     */
    init {
        appContext = BaseApplication.getInstance()
        adAdapterSettings = MaxAdPlacerSettings("")
    }

    /**
     * A pending preload gets one try: the flag is cleared whether or not it works. If it produced
     * a view, the method returns. Otherwise it falls through to a fresh load for the placement.
     * Example: flag true and ad expired: block(null) is not forwarded, ref stays false, the flag
     * turns false, and the screen's loader runs. An unknown placement string loads nothing, and
     * the block is never called.
     */
    fun loadNativeAd(ctx: Context, placement: String, block: (View?) -> Unit) {

        if (ApplovinConfig.isPreloadNativeAd) {
            var ref = false
            showPreloadNativeAd(ctx){
                // This works only because showPreloadNativeAd calls the block synchronously, which
                // sets ref before the check below.
                ref = (it != null)
                if (it != null) {
                    block(it)
                }
            }
            ApplovinConfig.isPreloadNativeAd = false
            if (ref) return
        }

        when (placement) {
            HOME_NATIVE_AD_TYPE -> {
                loadHomeNativeAd(ctx,placement,block)
            }

            LOADING_NATIVE_AD_TYPE -> {
                loadLoadingNativeAd(ctx,placement,block)
            }

            LOADED_NATIVE_AD_TYPE -> {
                loadLoadedNativeAd(ctx,placement,block)
            }

            SNIFFER_NATIVE_AD_TYPE -> {
                loadSnifferNativeAd(ctx,placement,block)
            }

            FILEMANAGER_AD_TYPE->{
                loadFileManagerNativeAd(ctx,placement,block)
            }
        }

    }

}
