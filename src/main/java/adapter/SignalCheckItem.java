package adapter;

import com.dalvovo.airmobi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One check row of the signal boost screen. type 0 is a finished row with its own icon, type 1 a
 * row still loading.
 */
public final class SignalCheckItem {

    public static final String[] TITLES = {
            "WiFi信号检测", "路由器信道检测", "周边干扰检测", "网络延迟检测", "DNS检测",
            "网络优化", "后台应用优化", "信号通道优化", "网络加速"
    };

    public final int type;
    public final String title;
    public final int icon;

    public SignalCheckItem(int type, String title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    /**
     * The rows once the check is over: every title finished, row 5 with the optimise icon.
     */
    public static List<SignalCheckItem> getResultItems() {
        List<SignalCheckItem> items = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            items.add(new SignalCheckItem(0, TITLES[i], i == 5 ? R.mipmap.wlyh : R.mipmap.wifijc1));
        }
        return items;
    }
}
