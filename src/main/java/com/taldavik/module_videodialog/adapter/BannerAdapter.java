/*
 * Supplies banner carousel pages to a RecyclerView, keeping its own copy of the item list and
 * reporting extra positions so the carousel can loop. getItemCount pads the real count by
 * increaseCount, and each position RecyclerView asks for is mapped back to a data index through
 * getRealPosition before binding. Subclasses build holders in onCreateHolder and fill them in
 * onBindView. The base class stores each bound item and its index as view tags, so the click
 * listener attached at creation can report them later.
 */
package com.taldavik.module_videodialog.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.module_videodialog.R;
import com.taldavik.module_videodialog.holder.IViewHolder;
import com.taldavik.module_videodialog.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements IViewHolder<T, VH>
{
    /**
     * banner中的原始轮播数据
     * The original carousel data in banner
     */
    protected List<T> mDatas = new ArrayList<>();

    /**
     * 当前viewHolder
     * The current ViewHolder
     */
    public VH currentHolder;

    /**
     * 增加的数量，默认是2
     */
    public int increaseCount = 2;

    /**
     * 轮播点击监听
     */
    public OnBannerListener<T> bannerListener;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public T getData(int position){
        // Only the upper bound is checked, so a position past the end of the list yields null
        // instead of throwing.
        if (position > mDatas.size() - 1) return null;
        return mDatas.get(position);
    }

    public T getRealData(int position){
        int realPos = getRealPosition(position);
        if (realPos > mDatas.size() - 1) return null;
        return mDatas.get(realPos);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // Records the most recently bound holder for getViewHolder; with several pages bound, this
        // is only the last one bound.
        currentHolder = holder;
        int pos = getRealPosition(position);
        T data = mDatas.get(pos);
        // 将数据放进tag里面
        holder.itemView.setTag(R.id.banner_data_key, data);
        holder.itemView.setTag(R.id.banner_pos_key, pos);

        onBindView(holder, mDatas.get(pos), pos, getRealCount());

        // When a listener exists at bind time, this replaces the tag-reading listener with one
        // that captures data and pos directly.
        if (bannerListener != null) {
            holder.itemView.setOnClickListener(v -> bannerListener.OnBannerClick(data, pos));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final VH holder = (VH) onCreateHolder(parent, viewType);
        holder.itemView.setOnClickListener((v) -> {
            if (bannerListener != null) {
                final Object data = holder.itemView.getTag(R.id.banner_data_key);
                // The position tag holds a boxed Integer that is set during binding, so the cast
                // relies on the holder having been bound first.
                final int position = (int) holder.itemView.getTag(R.id.banner_pos_key);
                bannerListener.OnBannerClick((T) data, position);
            }
        });
        return holder;
    }

    public void setDatas(List<T> datas) {
        // A null argument empties the banner instead of failing; the items are copied, so later
        // changes to the caller's list are not picked up until setDatas runs again.
        List<T> tList = datas == null ? new ArrayList<>() : datas;
        mDatas.clear();
        mDatas.addAll(tList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Padding applies only with at least two items: 3 items with increaseCount 2 gives 5
        // positions, while 1 item gives 1, so a single page does not loop.
        return getRealCount() > 1 ? getRealCount() + increaseCount: getRealCount();
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public int getRealPosition(int position) {
        // The helper gets whether increaseCount equals 2, plus the real count; its result is the
        // mDatas index used for binding and for the tags.
        return BannerUtils.getRealPosition(increaseCount == 2, position, getRealCount());
    }

    /**
     * 最近一次绑定的viewHolder
     */
    public VH getViewHolder() {
        return currentHolder;
    }

    /**
     * 增加的数量
     * @param increaseCount
     */
    public void setIncreaseCount(int increaseCount) {
        // No notify call is made here, so changing this after data is set needs a separate adapter
        // refresh to take effect.
        this.increaseCount = increaseCount;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        this.bannerListener = listener;
    }
}
