package com.dalvovo.airmobi.core;

/**
 * Security of a scanned network, as WifiListManager.getCipherType reads its capabilities.
 */
public enum WifiCipherType {
    WIFI_CIPHER_NO_PASS, WIFI_CIPHER_WEP, WIFI_CIPHER_WPA, WIFI_CIPHER_INVALID
}
