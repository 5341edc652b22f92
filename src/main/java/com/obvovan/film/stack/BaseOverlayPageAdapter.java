/*
 * A PagerAdapter whose page count follows data, while each page's view comes from the subclass's
 * itemView(). The position is not passed to itemView().
 */
package com.obvovan.film.stack;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 叠层页面的适配器：每页一个 itemView()，图片按 mRequestOptions 加载
 */
public abstract class BaseOverlayPageAdapter extends PagerAdapter {

    protected Context context;
    protected RequestOptions mRequestOptions;
    protected List<Object> data = new ArrayList<>();

    public BaseOverlayPageAdapter(Context context, RequestOptions requestOptions) {
        this.context = context;
        this.mRequestOptions = requestOptions;
    }

    /**
     * 每一页的视图
     */
    public abstract View itemView();

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so a key matches only that
        // exact view, by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = itemView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added, so the container holds only the pages
        // still in use.
        container.removeView((View) object);
    }
}
