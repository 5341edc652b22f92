/*
 * Contract for creating a VH holder and binding one T item, given its position and the total size.
 */
package com.taldavik.module_videodialog.holder;

import android.view.ViewGroup;

public interface IViewHolder<T, VH> {
    // 创建ViewHolder
    VH onCreateHolder(ViewGroup parent, int viewType);

    // 绑定数据
    void onBindView(VH holder, T data, int position, int size);
}
