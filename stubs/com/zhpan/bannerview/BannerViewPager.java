// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by any registry): only the members the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/** A banner: a ViewPager2 filling this frame, paged by swiping. */
public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private BaseBannerAdapter<? extends T> adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseBannerAdapter<? extends T> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseBannerAdapter<? extends T> adapter) {
        this.adapter = adapter;
    }

    /**
     * Unlike the library's create(), this starts no auto-play and no circular looping, so pages
     * turn only by swiping.
     */
    public void create() {
        pager.setAdapter(adapter);
    }

    public void setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /**
     * This throws if setAdapter has not been called yet, because the listener is kept on the
     * adapter; the library keeps it on the view itself.
     */
    public void setOnPageClickListener(OnPageClickListener listener) {
        adapter.pageClickListener = listener;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    public void refreshData(List<? extends T> list) {
        getData().clear();
        getData().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public List<T> getData() {
        return (List<T>) adapter.data;
    }
}
