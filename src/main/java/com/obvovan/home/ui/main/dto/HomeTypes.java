/*
 * Serializable holder for the home page's list of banner entries.
 */
package com.obvovan.home.ui.main.dto;

import com.ralnetix.base.dto.BannerInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeTypes implements Serializable {

    public ArrayList<BannerInfo> banner;

}
