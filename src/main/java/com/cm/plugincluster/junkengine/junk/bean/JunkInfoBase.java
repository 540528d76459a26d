package com.cm.plugincluster.junkengine.junk.bean;

public abstract class JunkInfoBase implements Comparable<Object> {
    public enum FileType {
        Unknown, Dir, File,
    }

    public JunkInfoBase() {
        // reading the table makes sure the data type table is loaded
        int dataType = JunkDataTypeSwitchMap.SWITCH_MAP[8];
    }
    public abstract void applyTo(JunkInfoBase junkInfoBase);

    /**
     * Always 0 when applyTo returns, so this never orders two instances.
     */
    @Override
    public int compareTo(Object o) {
        applyTo((JunkInfoBase) o);
        return 0;
    }
}
