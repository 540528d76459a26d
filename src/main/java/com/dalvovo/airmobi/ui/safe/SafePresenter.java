/*
 * Holds the data for the function list: three parallel arrays of icon, title and
 * description-format resources, plus the items list that SafeActivity fills. Entry i of each array
 * describes row i, so the arrays must stay the same length and order. SafeActivity also uses each
 * ICONS value to choose how that row's description is formatted.
 */
package com.dalvovo.airmobi.ui.safe;

import com.dalvovo.airmobi.R;

import java.util.ArrayList;

import mvp.BasePresenter;

import safefunc.SafeFuncItem;

public final class SafePresenter extends BasePresenter {

    public SafeView view;

    public SafePresenter(SafeView view) {
        super(2);
        this.view = view;
    }

    public static final Integer[] ICONS = {
            R.mipmap.xhzq,
            R.mipmap.cwjc,
            R.mipmap.wifib1,
            R.mipmap.wlcs1,
            R.mipmap.yjyh
    };

    public static final Integer[] TITLES = {
            R.string.str_safe_func_1,
            R.string.str_safe_func_2,
            R.string.str_safe_func_3,
            R.string.str_safe_func_4,
            R.string.str_safe_func_5
    };

    public static final Integer[] DESCRIPTIONS = {
            R.string.str_safe_func_1_desc,
            R.string.str_safe_func_2_desc,
            R.string.str_safe_func_3_desc,
            R.string.str_safe_func_4_desc,
            R.string.str_safe_func_5_desc
    };

    /**
     * Starts empty and is filled by SafeActivity.initData, one item per ICONS entry.
     */
    public final ArrayList<SafeFuncItem> items = new ArrayList<>();

    /**
     * Has no methods. SafeActivity implements it and passes itself in as the view.
     */
    public interface SafeView {

    }
}
