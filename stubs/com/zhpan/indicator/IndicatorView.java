// Stand-in for IndicatorView (com.zhpan.indicator, not served by any registry): only the members the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of page marks (sliderWidth x sliderHeight), the current one in the checked colour. */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor, checkedColor, pageSize, current;
    private float sliderWidth = 10, sliderHeight = 10;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
    }

    /** Only horizontal (0) is drawn. */
    public void setOrientation(int orientation) {
    }

    /** Marks jump to the page; slide modes are not animated. */
    public void setSlideMode(int slideMode) {
    }

    /** Marks are rounded bars whatever the style. */
    public void setIndicatorStyle(int style) {
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    /**
     * Empty here, unlike the library's IndicatorView, which moves the checked mark with the scroll
     * offset.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = sliderHeight, r = sliderHeight / 2;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == current ? checkedColor : normalColor);
            float left = i * (sliderWidth + gap);
            canvas.drawRoundRect(left, 0, left + sliderWidth, sliderHeight, r, r, paint);
        }
    }
}
