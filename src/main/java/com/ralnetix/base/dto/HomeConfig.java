/*
 * Home-screen payload of a banner list and site information; both fields stay null until assigned.
 */
package com.ralnetix.base.dto;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseModel;

public class HomeConfig extends BaseModel {

    public ArrayList<BannerInfo> banner; // 轮播图列表
    public SiteBean  site ; // 平台信息
}
