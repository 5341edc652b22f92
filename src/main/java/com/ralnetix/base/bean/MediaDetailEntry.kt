/*
 * Holds one media item as mutable properties that all have defaults, so it can be built without
 * arguments and filled in field by field. It is Serializable so it can be passed whole. toString
 * lists most fields but leaves out title, video_num, source and iszj.
 */
package com.ralnetix.base.bean

import java.io.Serializable

class MediaDetailEntry :Serializable{
    var id = 0                      //  //影片id
    var name = ""                   //  //影片名称
    var videourl = ""               //  //视频url
    var img = ""                    //  //封面图片url
    var price = ""                  //  //价格
    var vipprice = ""               //  //vip价格
    /**
     * status and lx hold codes as strings, so checks must compare against strings such as "0",
     * while pays is an Int.
     */
    var status = ""                 //  //状态(0:上架 ，1:下架)
    var pid = ""                    //  //分类id
    var lx = ""                     //  //类型(0:视频,1:连续剧)
    var pays = 0                    //  //付费(0:免费据看,1:精选付费,2:VIP)
    var msg = ""                    //  //说明描述
    var title = ""                  //  //标题
    var is_first = 0
    var video_num = 0
    var text = ""                   //  //详情描述
    /**
     * A default of -1 keeps an unset value apart from a real 0.
     */
    var ishot = -1                  //  //是否热播 0：正常 1：热播
    var sum = -1                    //  //连续剧数量
    var views = -1                  //  //弹幕数量
    var wanji = ""                  //  //是否完结 0：未完结 1：完结
    var yearq = ""
    var category = ""
    var dyid:String = ""
    /**
     * yyid is the only nullable field here.
     */
    var yyid:String? = null
    var story:String =""
    var source:String=""
    var iszj=0
    override fun toString(): String {
        return "MediaDetailEntry(id=$id, name='$name', videourl='$videourl', img='$img', price='$price', vipprice='$vipprice', status='$status', pid='$pid', lx='$lx', pays=$pays, msg='$msg', text='$text', ishot=$ishot, sum=$sum, views=$views, wanji='$wanji', is_first=$is_first), yearq='$yearq', category='$category', dyid='$dyid', yyid='$yyid', story='$story'"
    }


}
