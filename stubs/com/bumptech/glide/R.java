// Stand-in for Glide's R class, which an Android build generates from the library's resources:
// its one id, declared in res/values/mine.xml.
package com.bumptech.glide;

public final class R {

    public static final class id {
        public static final int glide_custom_view_target_tag = com.dalvovo.airmobi.R.id.glide_custom_view_target_tag;
    }
}
