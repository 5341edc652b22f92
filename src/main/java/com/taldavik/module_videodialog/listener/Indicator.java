package com.taldavik.module_videodialog.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.youth.banner.config.IndicatorConfig;

/**
 * Besides onPageChanged with the page count, an indicator also receives raw scroll callbacks
 * through OnPageChangeListener.
 */
public interface Indicator extends OnPageChangeListener {
    /**
     * Get the {@link View} of this indicator.
     *
     * @return view
     */
    @NonNull
    View getIndicatorView();

    /**
     * Get the {@link IndicatorConfig} of this indicator.
     *
     * @return config
     */
    IndicatorConfig getIndicatorConfig();

    /**
     * The processing logic when the page changes.
     *
     * @param position  current page, the value is from 0 to pageSize - 1
     * @param pageSize  page size, the number of banner indicator
     */
    void onPageChanged(int position, int pageSize);


}
