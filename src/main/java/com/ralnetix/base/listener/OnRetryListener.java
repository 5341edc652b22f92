package com.ralnetix.base.listener;

/**
 * 重试监听器
 */
public interface OnRetryListener {
    /**
     * 重试按钮点击事件
     */
    void onRetryClick();
}
