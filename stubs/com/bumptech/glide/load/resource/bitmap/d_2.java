// Stand-in for Glide's obfuscated LazyBitmapDrawableResource: hands on to the real one.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.s_2;

public final class d_2 {

    /** obtain: a drawable resource over the bitmap resource, null for null. */
    @SuppressWarnings("unchecked")
    public static s_2 d(Resources resources, s_2 bitmapResource) {
        Resource<BitmapDrawable> drawable = LazyBitmapDrawableResource.obtain(resources, (Resource<Bitmap>) bitmapResource);
        return drawable == null ? null : new s_2<>(drawable);
    }
}
