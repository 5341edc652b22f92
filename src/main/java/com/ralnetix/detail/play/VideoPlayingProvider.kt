/*
 * Holds the current playlist (mediaPlaying) and the current item (mediaPlayingItem) as
 * process-wide state, with playMID and playIndex derived from the item whenever it is set through
 * setPlayingItem. Lookups by index or id read mediaPlaying.data. Follow state lives on the
 * playlist's first entry. resease clears all of this state except isLongVideo.
 */
package com.ralnetix.detail.play

import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.bean.MediaEntry

object VideoPlayingProvider {

    /**
     * 记录正在播放的媒体的ID
     */
    var playMID = -1;

    /**
     * 记录正在播放列表的下标
     */
    var playIndex = -1;

    var playPid =-1;

    fun setPlayingItem(item:MediaDetailEntry?){
        mediaPlayingItem=item;
        playMID = item?.id?:-1;
        // If no entry's id matches, including when the list is null, playIndex becomes 0, not -1.
        // A null item still sets playMID to -1.
        playIndex = mediaPlaying?.data?.withIndex()?.firstOrNull { it.value.id==item?.id }?.index?:0
    }

    fun getPlayItemByIndex(index:Int):MediaDetailEntry?{
        if(index<0)return null;
        // A missing list counts as size 0, so every index returns null. Valid indexes run from 0
        // to size - 1; with 3 entries, index 3 gives null.
        return if(mediaPlaying?.data?.size?:0>index){
            mediaPlaying!!.data!![index];
        }else{
            null
        }
    }

    fun setPlayingItemByIndex(index:Int){
        setPlayingItem(getPlayItemByIndex(index));
    }

    fun isPlayingItemByIndex(index:Int):Boolean{
        val p = getPlayItemByIndex(index)
        // An out-of-range index gives a null id, which never equals the right side, so the result
        // is false.
        return p?.id==(mediaPlayingItem?.id?:-1)
    }

    fun getPlayingItemByMid(playMID:Int):MediaDetailEntry?{
        return mediaPlaying?.data?.firstOrNull { it.id==playMID };
    }

    fun isPlayingItemByMid(mid:Int):Boolean{
        // When nothing is playing the right side is -1, so a mid of -1 returns true.
        return mid==(mediaPlayingItem?.id?:-1)
    }

    fun getIndexByMid(playMID:Int):Int{
        try {


            // Returns 0 when the id is absent, the same fallback used for playIndex.
            return  mediaPlaying?.data?.withIndex()?.firstOrNull { it.value.id==playMID }?.index?:0;
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0;
    }

    /**
     * 获取正在播放的播放列表数据
     */
    var mediaPlaying: MediaEntry? = null;
    /**
     * 获取正在播放的数据
     *  为playMID 的对应数据。
     */
    var mediaPlayingItem: MediaDetailEntry? = null;
    /**
     * 是否为长视频
     */
    var isLongVideo =false

    val firstVideo: MediaDetailEntry? get() {
        return if(mediaPlaying?.data?.size?:0>0){
            return mediaPlaying?.data?.get(0);
        }else{
            return null
        }
    }
    

    /**
     * 关注状态取自列表首项：iszj 为 2 时视为已关注
     */
    fun isFollow():Boolean{
        if(mediaPlaying?.data?.size?:0>0){
            return mediaPlaying?.data?.get(0)?.iszj==2;
        }else{
            return false
        }
    }
    
    /**
     * Writes 2 for followed and 1 otherwise into the first entry. Does nothing when the list is
     * empty or null.
     */
    fun setFollow(follow:Boolean){
        if(mediaPlaying?.data?.size?:0>0){
            mediaPlaying?.data?.get(0)?.iszj  = if(follow) 2 else 1;
        }
    }

    /**
     * isLongVideo is not reset here.
     */
    fun resease(){
        playMID = -1;
        playIndex = -1;
        playPid=-1;
        mediaPlaying=null;
        mediaPlayingItem=null;
    }



}
