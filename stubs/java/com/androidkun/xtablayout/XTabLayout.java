// Stand-in for com.androidkun.xtablayout.XTabLayout: material's TabLayout does all its work here.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The library's XTabLayout extends HorizontalScrollView itself and reads its own xTab attributes.
 * Here only TabLayout's attributes take effect.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
