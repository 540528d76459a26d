package com.dalvovo.airmobi.ui.main.data;

import java.io.Serializable;

/**
 * One nearby network of the home list; stored as a serialized hex string under "wifi_bean".
 */
public class WifiBean implements Serializable, Comparable<WifiBean> {

    private static final long serialVersionUID = 1L;

    public String ssid;

    /** Signal bucket from 1 (strongest) to 4. */
    public int level;

    /** "已连接", "正在连接..." or "未连接". */
    public String state;

    public String capabilities;

    public boolean needPassword;

    public String password;

    /** Strongest signal first. */
    @Override
    public int compareTo(WifiBean other) {
        return Integer.compare(level, other.level);
    }
}
