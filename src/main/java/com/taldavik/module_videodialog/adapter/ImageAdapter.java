/*
 * Binds each RecommendData item to an image-and-caption banner page. Glide loads the image with a
 * placeholder, the caption shows the name, and the caption's line limit comes from txMaxLine.
 */
package com.taldavik.module_videodialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetix.base.R;
import com.bumptech.glide.Glide;
import com.taldavik.module_videodialog.bean.RecommendData;

import java.util.List;

public class ImageAdapter extends BannerAdapter<RecommendData, ImageAdapter.ImageBannerHolder> {
    public int txMaxLine = 1;
    public Context context;

    public ImageAdapter(Context context, List<RecommendData> dataList) {
        super(dataList);
        this.context = context;
    }

    public void setTxMaxLine(int maxLine) {
        this.txMaxLine = maxLine;
        // Rebinds every page so the new line limit reaches captions already on screen.
        notifyDataSetChanged();
    }

    public void updateData(List<RecommendData> mDatas){
        // Replaces the base list in place without the null fallback of setDatas, so the argument
        // must be non-null.
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageBannerHolder holder, RecommendData data, int position, int size) {
        // Glide is tied to the stored context, and the placeholder from the base module's
        // resources shows until the cover loads.
        Glide.with(context).load(data.getImg()).placeholder(R.drawable.icon_video_cover_loading_pop).into(holder.image);
        holder.text.setText(data.getName());
        holder.text.setMaxLines(txMaxLine);
    }

    @Override
    public ImageBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching because RecyclerView adds item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.taldavik.module_videodialog.R.layout.item_image_banner, parent, false);
        return new ImageBannerHolder(view);
    }

    public class ImageBannerHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView text;

        public ImageBannerHolder(View view) {
            super(view);
            this.image = view.findViewById(com.taldavik.module_videodialog.R.id.item_image);
            this.text = view.findViewById(com.taldavik.module_videodialog.R.id.item_text);
        }
    }
}
