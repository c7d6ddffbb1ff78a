// Stand-in for an obfuscated AppLovin SDK internal that the text result screens (kinds 3 and 4)
// set as the touch listener of their scrolling content.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public final class t8_2 implements View.OnTouchListener {
    private final int kind;

    public t8_2(int kind) {
        this.kind = kind;
    }

    // While a finger is down the parent may not take the touch, so the text scrolls inside it.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
