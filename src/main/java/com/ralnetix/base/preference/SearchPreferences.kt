/*
 * Keeps a search history of at most nine terms, newest first, stored as one JSON array string
 * under its own MMKV ID. insertSearchHistory reads the list through getSearchList, moves or adds
 * the term to the front, trims it, and saves it through updateSearchList.
 */
package com.ralnetix.base.preference

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object SearchPreferences {

    private val mmkv by lazy { MMKV.mmkvWithID("RoseSearchPreferences") }


    //搜索历史
    var searchHistoryJson: String? by mmkv.string("searchHistoryJson", "")

    /**
     * 获取搜索历史
     * */
    fun getSearchList(): MutableList<String> {
        // A null or empty string returns a new empty list, and Gson is not called.
        if (searchHistoryJson.isNullOrEmpty()) {
            return mutableListOf()
        }
        val gson = Gson()
        return gson.fromJson(searchHistoryJson, Array<String>::class.java).toMutableList()
    }

    /**
     * 插入纪录
     * */
    fun insertSearchHistory(searchHistory: String) {
        val searchList = getSearchList()
        if (searchList.isNullOrEmpty()) {
            val list: MutableList<String> = ArrayList()
            list.add(searchHistory)
            updateSearchList(list)
        } else {
            // Removing any equal entry first keeps each term once. For example, inserting a into
            // [b, a, c] gives [a, b, c].
            searchList.removeIf { it == searchHistory }
            searchList.add(0, searchHistory)
            // Each call adds one term, so removing index 9 brings a ten-item list back to nine.
            if (searchList.size > 9) {
                searchList.removeAt(9)
            }
            updateSearchList(searchList)
        }
    }

    /**
     * 更新搜索记录
     */
    fun updateSearchList(searchList: MutableList<String>?) {
        // A null list leaves the saved history unchanged.
        if (searchList == null) return
        val gson = Gson()
        searchHistoryJson = gson.toJson(searchList)
    }
}
