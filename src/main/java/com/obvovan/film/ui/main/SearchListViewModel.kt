/*
 * Drives a search screen by keeping the keyword forms, filters and paging offset as mutable
 * fields. getNetworkCall reads these fields to build the paged SearchServerApi call. The filter
 * methods change one field, reset offset and reload. pageCut advances offset between pages.
 * getHotData and getSearchHot fetch fixed data, independent of that state, into their own
 * LiveData. After a 403, each retries once with getClient(true).
 */
package com.obvovan.film.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.ui.BaseViewModel
import com.obvovan.film.bean.SearchHotResponseData
import com.obvovan.film.dto.SearchResponseData
import com.obvovan.film.service.SearchServerApi
import com.obvovan.framework.log.Log
import com.hankcs.hanlp.HanLP
import com.hankcs.hanlp.utility.TextUtility
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchListViewModel(application: Application) : BaseViewModel<SearchResponseData>(application) {

    private val TAG: String = "SearchViewModel"
    private var keyWord = ""
    var sKeyWord = ""
    var tKeyWord = ""
    /**
     * The starting values for typeId, category, time and lx match the fixed values that getHotData
     * sends.
     */
    private var typeId: Int? = 0
    private var category: String? = "0"
    private var time: String? = "0"
    /**
     * This is the number of rows the next getNetworkCall skips. Every filter change sets it back
     * to 0, and pageCut advances it.
     */
    var offset: Int = 0
    private var lx: Int? = 4
    /**
     * Page size for getNetworkCall; getHotData asks for 10 instead.
     */
    private val limitSize: Int = 30

    internal val searchDataLiveResponseData = MutableLiveData<SearchResponseData?>()
    internal val searchHotDataLiveResponseData = MutableLiveData<SearchHotResponseData?>()

    /**
     * Receives the getHotData result, or null after a failure or after an error response that is
     * not retried.
     */
    internal val hotDataLiveResponseData = MutableLiveData<SearchResponseData?>()

    final fun getHotData(isPlanB:Boolean = false) {


        // A 403 response retries once through the getClient(true) client; a 403 from that client
        // is treated as a failure.
        val serverApi = RpcServerInit.getClient(isPlanB).create(SearchServerApi::class.java)
        // The positional arguments are limit 10, three empty keywords, offset 0, typeid 0, lx 4,
        // and category and time "0". videotypes and uid keep their declared defaults.
        val call = serverApi.getSearchPageData(
            10,
            "",
            "",
            "",
            0,
            0,
            4,
            "0",
            "0"
        )

        if(call != null) {
            call.enqueue(object : Callback<SearchResponseData> {
                override fun onFailure(call: Call<SearchResponseData>, t: Throwable) {
                    Log.e(TAG, "getSearchHot error" + t)
                    hotDataLiveResponseData.value = null
                }

                override fun onResponse(
                    call: Call<SearchResponseData>,
                    response: Response<SearchResponseData>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()

                        hotDataLiveResponseData.value = data

                    } else {
                        if (response.code() == 403 && !isPlanB) {
                            getHotData(true)

                        } else {
                            hotDataLiveResponseData.value = null
                        }
                    }
                }
            })
        }
    }

    override fun getNetworkCall(isPlanB:Boolean): Call<SearchResponseData>? {
        val serverApi = RpcServerInit.getClient(isPlanB).create(SearchServerApi::class.java)
        // The fields are read when this call is built, so filter or offset changes made before
        // loadData are included in the request.
        return serverApi.getSearchPageData(
            limitSize,
            keyWord,
            sKeyWord,
            tKeyWord,
            offset,
            typeId,
            lx,
            category,
            time
        )
    }

    // 返回 (简体, 繁体)；非全中文时返回原输入和空串
    final fun convertToTraditionalChinese(input: String?):Pair<String,String>{
        // A null input gives two empty strings.
        if(input == null) return Pair("","")
        val trimmedInput = input.trim()


        if (TextUtility.isAllChinese(trimmedInput)) {
            val tChinese = HanLP.convertToTraditionalChinese(trimmedInput)
            val sChinese = HanLP.convertToSimplifiedChinese(trimmedInput)
            Log.i(TAG,"Covert $trimmedInput to traditional $tChinese and to simplified $sChinese")
            return Pair(sChinese,tChinese)
        } else {
            // This branch returns the input untrimmed, while the all-Chinese branch works on the
            // trimmed text.
            return Pair(input,"")
        }

    }

    final fun getSearchHot(isPlanB:Boolean = false) {
        val serverApi = RpcServerInit.getClient(isPlanB).create(SearchServerApi::class.java)
        val call = serverApi.getSearchHotData()
        if (call != null) {
            call.enqueue(object : Callback<SearchHotResponseData> {
                override fun onFailure(call: Call<SearchHotResponseData>, t: Throwable) {
                    Log.e(TAG, "getSearchHot error" + t)
                }

                override fun onResponse(
                    call: Call<SearchHotResponseData>,
                    response: Response<SearchHotResponseData>
                ) {
                    // On failure or on a non-403 error, nothing is posted, so
                    // searchHotDataLiveResponseData keeps its previous value. getHotData posts
                    // null in those cases.
                    if (response.isSuccessful) {
                        val data = response.body()
                        searchHotDataLiveResponseData.value = data
                    }else {
                        if (response.code() == 403 && !isPlanB) {
                            getSearchHot(true)
                        }
                    }
                }
            })
        }
    }

    /**
     * Each filter method restarts paging at offset 0 and loads with isLoadFirst = true; the four
     * methods differ only in which field they set.
     */
    fun mostRank(mostRankType: Int) {
        offset = 0
        setShowLoading(true)
        lx = mostRankType
        loadData(isLoadFirst = true)
    }

    fun refine(typeId: Int) {
        offset = 0
        setShowLoading(true)
        this.typeId = typeId
        loadData(isLoadFirst = true)
    }

    fun refineCategory(category: String) {
        offset = 0
        setShowLoading(true)
        this.category = category
        loadData(isLoadFirst = true)
    }

    fun refineTime(time: String) {
        offset = 0
        setShowLoading(true)
        this.time = time
        loadData(isLoadFirst = true)
    }

    /**
     * A null keyword keeps the previous keyword fields and simply reloads. offset is not reset
     * here. For example, "abc" is not all Chinese, so it gives sKeyWord "abc", tKeyWord "" and
     * keyWord "abc".
     */
    fun search(pKeyWord: String? = null) {
        pKeyWord?.let {
            val i18nKeyWord = convertToTraditionalChinese(pKeyWord)
            sKeyWord =
                i18nKeyWord.first
            tKeyWord = i18nKeyWord.second
            keyWord = pKeyWord
        }
        loadData()
    }

    fun clearData() {
        // Empties the current rows list in place, so observers are not notified. If the value or
        // rows is null, nothing happens.
        searchDataLiveResponseData.value?.rows?.clear()
    }

    /**
     * For example, if offset is 30, pageCut(30) makes it 60, and the next getNetworkCall then
     * skips 60 rows.
     */
    fun pageCut(count: Int) {
        offset += count
    }


    val emojiPattern = Pattern.compile("[\\uD83C-\\uDBFF\\uDC00-\\uDFFF\\uD83D-\\uDC00-\\uDDFF\\uD83D-\\uDE00-\\uDFFF\\uD83E-\\uDC00-\\uDDFF\\uD83E-\\uDE00-\\uDFFF\\uD83F-\\uDC00-\\uDDFF\\uD83F-\\uDE00-\\uDFFF]+")
}
