/*
 * Serializable container for one home page response: its config, typed sections, a list of video
 * rows and a total count.
 */
package com.obvovan.home.ui.main.dto;

import com.ralnetix.base.dto.BaseVideoInfo;
import com.ralnetix.base.dto.HomeConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeData implements Serializable {

    public HomeConfig config;
    public HomeTypes typedata;
    public ArrayList<BaseVideoInfo> rows;
    public int total;

}
