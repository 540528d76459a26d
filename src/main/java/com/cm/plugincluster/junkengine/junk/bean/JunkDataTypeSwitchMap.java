/*
 * Maps IJunkRequest.EM_JUNK_DATA_TYPE ordinals to case numbers 1 to 11, and ordinals not listed
 * stay 0.
 */
package com.cm.plugincluster.junkengine.junk.bean;

import com.cm.plugincluster.junkengine.junk.engine.IJunkRequest;

public final class JunkDataTypeSwitchMap {
    // indexed by the ordinal of IJunkRequest.EM_JUNK_DATA_TYPE
    public static final int[] SWITCH_MAP = new int[IJunkRequest.EM_JUNK_DATA_TYPE.values().length];

    static {
        // Ordinal 18 is written, so the enum needs at least 19 constants or class initialization
        // throws.
        SWITCH_MAP[1] = 1;
        SWITCH_MAP[3] = 2;
        SWITCH_MAP[2] = 3;
        SWITCH_MAP[10] = 4;
        SWITCH_MAP[5] = 5;
        SWITCH_MAP[6] = 6;
        SWITCH_MAP[17] = 7;
        SWITCH_MAP[7] = 8;
        SWITCH_MAP[9] = 9;
        SWITCH_MAP[8] = 10;
        SWITCH_MAP[18] = 11;
    }
}
