package com.example.firebase

object SingNetWorkUtils {
    /**
     * 执行网络请求
     *
     * @param netUrl 网络地址
     * @param map    网络请求参数
     *
     */
    fun doNetWork(netUrl: String, map: java.util.HashMap<String, Any>) {
       //todo: 可替换为自己项目的网络请求
        //todo: Can be replaced with your network request
    }
}
