/*
 * A ViewPager2 built in code is the only child of this frame. setAdapter puts the pager on the
 * first real page, and a page-change callback moves it off the mirror pages once scrolling stops.
 * Every page transformer is added to one CompositePageTransformer, and setBannerGalleryEffect
 * works on the RecyclerView that ViewPager2 keeps as its first child.
 */
package com.taldavik.module_videodialog.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.taldavik.module_videodialog.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

/**
 * Looping banner over a ViewPager2: a BannerAdapter with more than one item carries one extra page
 * at each end (increaseCount 2), and reaching either of them jumps without animation to the real
 * page it mirrors.
 */
public class Banner extends FrameLayout {

    private final ViewPager2 mViewPager2;
    private final CompositePageTransformer mCompositePageTransformer = new CompositePageTransformer();
    /**
     * Until setAdapter is called, this is null and isLooping is false, so the callback does
     * nothing.
     */
    private BannerAdapter<?, ?> mAdapter;

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager2.setPageTransformer(mCompositePageTransformer);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The jump waits for SCROLL_STATE_IDLE so the swipe animation finishes before the
                // page is swapped for its twin.
                if (state == ViewPager2.SCROLL_STATE_IDLE && isLooping()) {
                    int current = mViewPager2.getCurrentItem();
                    int realCount = mAdapter.getRealCount();
                    // For example, with realCount 3 the pages are 0 to 4. Page 0 mirrors the last
                    // real page, so it jumps to 3, and page 4 mirrors the first, so it jumps to 1.
                    if (current == 0) {
                        mViewPager2.setCurrentItem(realCount, false);
                    } else if (current == realCount + 1) {
                        mViewPager2.setCurrentItem(1, false);
                    }
                }
            }
        });
        addView(mViewPager2);
    }

    private boolean isLooping() {
        // With only one real item, or no extra pages, positions are used as they are and no jumps
        // happen.
        return mAdapter != null && mAdapter.increaseCount == 2 && mAdapter.getRealCount() > 1;
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        mAdapter = adapter;
        mViewPager2.setAdapter(adapter);
        // Position 1 is the first real page when looping, because position 0 is its mirror.
        mViewPager2.setCurrentItem(isLooping() ? 1 : 0, false);
        return this;
    }

    /**
     * Shows a slice of each neighbouring page: itemWidth dp of it plus a gap of pageMargin dp.
     */
    public Banner setBannerGalleryEffect(int itemWidth, int pageMargin) {
        // For example, itemWidth 20 and pageMargin 10 give a padding of 30 dp on each side,
        // converted to px.
        int margin = (int) BannerUtils.dp2px(pageMargin);
        int padding = (int) BannerUtils.dp2px(itemWidth) + margin;
        // This cast assumes that ViewPager2's first child is its internal RecyclerView.
        RecyclerView recyclerView = (RecyclerView) mViewPager2.getChildAt(0);
        recyclerView.setPadding(padding, 0, padding, 0);
        // Turning off clipToPadding lets the neighbouring pages draw into the padding, and an
        // offscreen limit of 1 keeps them laid out.
        recyclerView.setClipToPadding(false);
        mViewPager2.setOffscreenPageLimit(1);
        return addPageTransformer(new MarginPageTransformer(margin));
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        // Transformers accumulate and run in the order they were added; none are replaced.
        mCompositePageTransformer.addTransformer(transformer);
        return this;
    }
}
