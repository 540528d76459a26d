/*
 * Provides two shared listeners that ignore every click, DEFAULT_INSTANCE with index 0 and
 * ALT_INSTANCE with index 1, for views whose clicks should do nothing.
 */
package com.dalvovo.airmobi.ui.main;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener DEFAULT_INSTANCE = new NoOpClickListener(0);
    public static final NoOpClickListener ALT_INSTANCE = new NoOpClickListener(1);
    public final int index;

    public NoOpClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // 两种实例都不处理点击
        switch (index) {
            case 0:
                return;
            default:
                return;
        }
    }
}
