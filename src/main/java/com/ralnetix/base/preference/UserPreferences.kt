/*
 * Holds the user's profile, VIP flag, ad counters and playback settings under its own MMKV ID,
 * with each value a property delegate bound to a key. The profile is stored as a JSON string:
 * updateUserInfo serializes an entity into userInfoJson, and getUserInfo parses it again on every
 * read, including reads through userInfo and userIsVip.
 */
package com.ralnetix.base.preference

import com.ralnetix.base.base.UserInfoEntity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object UserPreferences {

    private val mmkv by lazy { MMKV.mmkvWithID("UserPreferences") }


    //用户信息
    var userInfoJson: String? by mmkv.string("userInfoJson", "")

    //VIP
    var isvip: Int by mmkv.int("vip", 0)
    /**
     * JvmName is needed because setIsvip(Int) would otherwise clash on the JVM with the setter
     * generated for isvip.
     */
    @JvmName("putIsvip") fun setIsvip(vip: Int) { isvip = vip }

    //是否跳转VIP购买 1：跳转
    var toCart: Int by mmkv.int("cart", 0)


    //是否开启广告
    var isOpenAD: String? by mmkv.string("isOpen", "1")


    var isAnz: String? by mmkv.string("anz", "0")

    //抽奖异常
    var adLotteryErrorNum: Int by mmkv.int("adLotteryErrorNum", 0)

    // 判断用户是否是VIP
    val userIsVip: Boolean get() {
        val userInfo = getUserInfo()
        val userinfo = userInfo?.userinfo
        // An isPermanent of 2 counts as VIP. Otherwise the stored isvip flag must equal 1.
        val isVipUserInfo = userinfo?.isPermanent == 2
        return if (isVipUserInfo) {
            true
        } else {
            isvip == 1
        }
    }


    val userInfo: UserInfoEntity? @JvmName("userInfo") get() = getUserInfo()

    // 获取用户信息实体类
    fun getUserInfo(): UserInfoEntity? {
        val userJson = userInfoJson
        return Gson().fromJson(userJson, UserInfoEntity::class.java)
    }

    // 更新用户信息json字符串数据
    fun updateUserInfo(userInfoEntity: UserInfoEntity?) {
        // A null entity leaves the stored profile unchanged.
        if (userInfoEntity == null) return
        val gson = Gson()
        userInfoJson = gson.toJson(userInfoEntity)
    }

    // 激励视频观看异常
    var adWelfareWatchErrorNum: Int by mmkv.int("adWelfareWatchErrorNum", 0)

    // 是否自动购买下一集
    var autoBuyNextEpisode: Boolean by mmkv.boolean("autoBuyNextEpisode", false)

    // 是否已请求过通知权限：之后的点击改为打开系统设置
    var notifPermissionAsked: Boolean by mmkv.boolean("notifPermissionAsked", false)
}
