/*
 * Holds a RecyclerView item whose root view is itself the ImageView, exposing it directly as
 * imageView.
 */
package com.taldavik.module_videodialog.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片holder
 */
public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(@NonNull View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the item view given is not an ImageView.
        this.imageView = (ImageView) itemView;
    }
}
