package com.lorlebex.sdk.data;

/**
 * One entry of the cloud-scan interest list.
 */
public class AppInfo {
    public String md5;
    public String apkPath;
    /** size in bytes */
    public long size;
}
