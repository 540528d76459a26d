/*
 * Holds the main screen's RelativeLayout root, its four tab layouts and the ViewPager2 for the
 * pages, each in a final field fixed by the constructor; getRoot returns the root typed as View,
 * as the ViewBinding interface requires.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_main: the four bottom tabs and the page container.
 */
public final class ActivityMainBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final LinearLayout tabHome;
    public final LinearLayout tabMine;
    public final LinearLayout tabMoney;
    public final LinearLayout tabVideo;
    public final ViewPager2 viewPager;

    /**
     * The four tabs come in the order home, mine, money, video; all are LinearLayout, so swapping
     * two of them compiles but binds the wrong tab.
     */
    public ActivityMainBinding(RelativeLayout rootView, LinearLayout tabHome, LinearLayout tabMine,
                               LinearLayout tabMoney, LinearLayout tabVideo, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.tabMoney = tabMoney;
        this.tabVideo = tabVideo;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
