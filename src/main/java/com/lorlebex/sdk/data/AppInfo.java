package com.lorlebex.sdk.data;

/**
 * One entry of the cloud-scan interest list.
 */
public class AppInfo {
    /** md5 of the apk */
    public String a;
    /** apk path */
    public String b;
    /** size in bytes */
    public long d;
}
