package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.AppInfo;

import java.util.Comparator;

/**
 * Orders AppInfo ascending by size using only the sign of the difference, e.g. 10 vs 4 gives 1.
 */
public final class AppInfoSizeComparator implements Comparator<AppInfo> {

    @Override
    public final int compare(AppInfo appInfo1, AppInfo appInfo2) {
        long c = appInfo1.size - appInfo2.size;
        if (c == 0) {
            return 0;
        } else if (c > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
