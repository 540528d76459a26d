/*
 * Tests StreamFileEncoder's constructor-picked roles. It checks copying a stream to a file with a
 * pooled buffer, turning a bitmap resource into a drawable, and which target each constructor
 * creates. Each test builds its own encoder on the Robolectric application context.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.HashMap;

import db.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class StreamFileEncoderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void encodeCopiesStreamThroughPooledBufferAndFailsOnIoError() throws Exception {
        byte[] data = new byte[150_000];
        // Only the last of 150,000 bytes is nonzero, so a copy that drops the tail fails the array
        // comparison.
        data[149_999] = 7;
        StreamFileEncoder encoder = new StreamFileEncoder(new LruArrayPool());
        File file = new File(context.getCacheDir(), "copy");

        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The cache directory cannot be opened as an output file, so encode must return false
        // rather than throw.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), context.getCacheDir(), null));
    }

    @Test
    public void transcodeTurnsBitmapIntoDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Resource<BitmapDrawable> out = new StreamFileEncoder(context.getResources())
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), null);
        // The drawable must wrap the very same bitmap instance.
        assertSame(bitmap, out.get().getBitmap());
    }

    @Test
    public void constructorsMakeTheirTargets() {
        // The context constructor's target holds an open database. Its helper is closed here to
        // release it.
        DatabaseHolder holder = (DatabaseHolder) new StreamFileEncoder(context).target;
        assertTrue(holder.database.isOpen());
        holder.openHelper.close();
        assertSame(StreamFileEncoder.getInstance(), StreamFileEncoder.getInstance());
        // With the int constructor, 1 must give an ArrayDeque and 3 a HashMap.
        assertTrue(new StreamFileEncoder(1).target instanceof ArrayDeque);
        assertTrue(new StreamFileEncoder(3).target instanceof HashMap);
        LinearLayoutCompat layout = new LinearLayoutCompat(context);
        assertSame(layout, new StreamFileEncoder(layout).getView());
    }
}
