package hardware;

/**
 * One row of the hardware check.
 */
public final class HardwareItem {

    public static final String[] NAMES = {"路由器", "无线网卡", "信号天线", "网络芯片"};

    public final String name;

    public HardwareItem(String name) {
        this.name = name;
    }
}
