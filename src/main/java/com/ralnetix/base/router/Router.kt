/*
 * Wraps ARouter navigation so callers open screens through named methods instead of building route
 * paths themselves. Each method takes the ARouter singleton, builds a fixed path, attaches any
 * extras and calls navigation(). Recharge and VIP share one route through toRechargeMain and
 * differ only in the showType value passed.
 */
package com.ralnetix.base.router

import com.alibaba.android.arouter.launcher.ARouter

//路由跳转
object Router {

    /**
     * 开通会员
     */
    fun toOpenVip() {
        // VIP uses the same recharge screen with showType 1, and the target screen decides what 1
        // means.
        toRechargeMain(showType = 1)
    }

    fun toRecharge() {
        // Plain recharge passes showType 0 to the same route.
        toRechargeMain(showType = 0)
    }

    fun toRechargeMain(showType: Int) {
        // The extra key "showType" must match the key the target screen reads, or that screen gets
        // no value.
        ARouter.getInstance()
            .build("/user/rechargeMain")
            .withInt("showType", showType)
            .navigation()
    }

    /**
     * 充值明细
     */
    fun toMoneyDetail(detailType: Int) {
        // detailType is forwarded unchanged as an int extra.
        ARouter.getInstance()
            .build("/user/rechargeDetail")
            .withInt("detailType",detailType)
            .navigation()
    }

    /**
     * 关注更新
     */
    fun toFollow(){
        ARouter.getInstance()
            .build("/user/follow")
            .navigation()
    }

    /**
     * 历史记录
     */
    fun toHistory(){
        ARouter.getInstance()
            .build("/user/history")
            .navigation()
    }

    /**
     * 意见反馈
     */
    fun toFeedback(){
        ARouter.getInstance()
            .build("/user/myFeedback")
            .navigation()
    }

    /**
     * 关于我们
     */
    fun toAbout(){
        ARouter.getInstance()
            .build("/user/about")
            .navigation()
    }

    /**
     * 设置
     */
    fun toSetting(){
        ARouter.getInstance()
            .build("/user/setting")
            .navigation()
    }

    /**
     * 福利中心
     */
    fun toWelfare() {
        ARouter.getInstance()
            .build("/welfareInfo/welfareInfoActivity")
            .navigation()
    }

    /**
     * 搜索主页
     */
    fun toSearchMain(){
        ARouter.getInstance()
            .build("/search/SearchMainActivity")
            .navigation()
    }

    /**
     * 加载网页
     * @param title 标题
     * @param url 网址
     */
    fun toWebView(title: String, url: String) {
        // Both title and url are passed as string extras without checks, so the target screen gets
        // whatever it is given.
        ARouter.getInstance()
            .build("/user/commentWebView")
            .withString("title", title)
            .withString("url", url)
            .navigation()
    }
}
