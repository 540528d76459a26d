// Stand-in for the junk engine's IJunkRequest (com.cm.plugincluster): only the data-type enum the
// junk beans index by ordinal.
package com.cm.plugincluster.junkengine.junk.engine;

public interface IJunkRequest {
    enum EM_JUNK_DATA_TYPE {
        UNKNOWN, SYSCACHE, SDCACHE, ADVERTISE, APPLEFTOVER, APKFILE, TEMPFILE, BIGFILE, PROCESS,
        USELESSTHUMBNAIL, SYSFIXEDCACHE, MYPHOTO, MYAUDIO, VIDEO_OFF, SCRSHOTSCOMPRESS, CALCFOLDER,
        APPDATA, ROOTCACHE, CALLRECORD
    }
}
