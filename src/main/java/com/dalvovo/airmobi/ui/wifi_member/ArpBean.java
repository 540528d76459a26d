/*
 * Holds one row of the probe list: a MAC address, an IP address and a device label that keeps its
 * fixed default text until a caller overwrites it.
 */
package com.dalvovo.airmobi.ui.wifi_member;

import java.io.Serializable;

public class ArpBean implements Serializable {

    public String mac;
    public String ip;
    public String device="未知设备";


    public ArpBean(){}
    public ArpBean(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }


    @Override
    public final String toString() {
        return "ArpBean{" +
                "mac='" + mac + '\'' +
                ", ip='" + ip + '\'' +
                ", device='" + device + '\'' +
                '}';
    }
}
