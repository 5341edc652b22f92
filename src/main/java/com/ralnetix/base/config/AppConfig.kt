/*
 * Holds process-wide state and constants in one object: fetched product lists, the current
 * purchase, runtime flags, home style codes, VIP level codes and fixed policy values. Fields
 * marked @JvmField become plain static fields for Java callers, with no getters or setters.
 */
package com.ralnetix.base.config

import com.ralnetix.base.billing.RechargeBean
import com.ralnetix.base.billing.VipBean
import com.android.billingclient.api.Purchase

object AppConfig {
    /**
     * Stays null until a product list is assigned, so readers must handle the unset case.
     */
    var ordergoods: List<RechargeBean>? = null
    var subscriptiongoods: List<VipBean>? = null
    var purchase: Purchase? = null

    //查询订阅状态
    var isOnline = false

    //广告开关
    var isopenadmg = ""

    //目标先打开app
    var targetUrl = ""

    //判断是否打开app
    var isOpenTarget = true

    //主页样式1
    val homeStyle1="1"

    //主页样式2
    val homeStyle2="2"

    //主页样式3
    val homeStyle3="3"

    @JvmField
    var filmLibraryLastStatus = false

    @JvmField
    var homeLastStatus = false

    //隐私协议
    const val privacypolicy = "https://policy.example/privacy"

    //反馈邮件
    const val email = "feedback@mail.example"

    //永久vip
    const val permanentVip = 2

    //普通vip
    const val normalVip = 1

    //非永久vip
    const val noPermanentVip = 0

    //普通用户
    const val normalUser = 0

    //用户协议
    const val useragreement = "https://policy.example/user-agreement"

    const val isDuBo = "duboku"

    //长视频
    const val isSoapOpera = "long"

    //短视频
    const val shortVideo = "short"

    //判断是否是插件化计划B  true是插件化否则否
    @JvmField
    var isPlanB=false

    //判断是否从深度链接  0 不 1 是
    @JvmField
    var isDeep="0"
    @JvmField
    var uuid=""
}
