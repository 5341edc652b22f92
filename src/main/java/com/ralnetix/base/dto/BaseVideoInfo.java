/*
 * Holds one video or short-drama entry as public serializable fields with no logic. No
 * serialVersionUID is declared, so Java computes one from the class shape. Renaming, adding or
 * retyping a field then breaks reading objects serialized earlier.
 */
package com.ralnetix.base.dto;

import java.io.Serializable;
import java.util.List;

public class BaseVideoInfo implements Serializable {
    // 视频来源
    public String source;

    // 视频ID
    public int vid;

    // 视频名字
    public String vname;

    //视频图片
    public String img;

    //视频描述
    public String text;

    // 视频状态
    public String status;

    // 观看次数
    public int views;

    // 短剧id
    public int mid;

    // 第一集视频地址
    public String first_videourl;

    public String updateTime;

    public String des;

    public String story;

    public String sum;

    public String name;

    //id
    public int id;

    public List<String> type_ids;
    public String type_name;

    public int iszj;


    public String mname;

    public String dqname;

    public int viewsmid;
}
