package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.AppInfo;

import java.util.Comparator;

/**
 * Orders AppInfo ascending by d using only the sign of the difference, e.g. 10 vs 4 gives 1.
 */
public final class j_2 implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        AppInfo appInfo1 = (AppInfo) lhs;
        AppInfo appInfo2 = (AppInfo) rhs;
        long c = appInfo1.d - appInfo2.d;
        if (c == 0) {
            return 0;
        } else if (c > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
