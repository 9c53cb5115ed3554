/*
 * Lets a linear layout hand any touch its children leave unconsumed to one chosen descendant,
 * after moving the event coordinates into that view's frame.
 */
package com.gallafen.dianmao.hide.ui.patternLock.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutWithDefaultTouchRecepient extends LinearLayout {

    private View mDefaultTouchRecepient;

    private final Rect mTempRect = new Rect();

    public LinearLayoutWithDefaultTouchRecepient(Context context) {
        super(context);
    }

    public LinearLayoutWithDefaultTouchRecepient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultTouchRecepient(View defaultTouchRecepient) {
        mDefaultTouchRecepient = defaultTouchRecepient;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mDefaultTouchRecepient == null) {
            return super.dispatchTouchEvent(event);
        }

        // Children always get the first chance; only an event none of them consumes reaches the
        // default recipient.
        if (super.dispatchTouchEvent(event)) {
            return true;
        }
        // From an empty rect, the offset leaves the recipient's negated position. For example, a
        // recipient 50 px from the left turns a touch at x 80 into x 30. The recipient must be a
        // descendant, or the call throws.
        mTempRect.set(0, 0, 0, 0);
        offsetRectIntoDescendantCoords(mDefaultTouchRecepient, mTempRect);
        event.setLocation(event.getX() + mTempRect.left, event.getY() + mTempRect.top);

        return mDefaultTouchRecepient.dispatchTouchEvent(event);
    }
}
