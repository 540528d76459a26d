/*
 * One class whose role depends on what the chosen constructor puts in the untyped target field: a
 * queue or map, a DatabaseHolder, Resources, or any given object. Each interface method casts
 * target to the type it needs: encode() needs an ArrayPool, transcode() needs Resources and
 * getView() needs a LinearLayoutCompat. Calling one of them on an instance built for another role
 * fails at the cast. getInstance() lazily creates one process-wide instance with mode 0, so that
 * instance's target is null.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.HashMap;

import db.DatabaseHolder;
import ui.ViewProvider;

public final class StreamFileEncoder implements Encoder<InputStream>, ResourceTranscoder<Bitmap, BitmapDrawable>, ViewProvider {
    public static volatile StreamFileEncoder sharedInstance;
    public static StreamFileEncoder instance;
    public Object target;

    // 1: queue, 3: map, other values leave the target unset
    public StreamFileEncoder(int mode) {
        if (mode == 1) {
            this.target = new ArrayDeque<>();
        } else if (mode == 3) {
            this.target = new HashMap<>();
        }
    }

    // Opens the writable database; if opening fails, an open database is closed together with its helper
    public StreamFileEncoder(Context context) {
        // A new object's target is still null here, so this constructor always creates a fresh
        // DatabaseHolder.
        if (target == null) {
            target = new DatabaseHolder(context);
        }
        DatabaseHolder holder = (DatabaseHolder) target;
        // The null check and the open run under the holder's lock, as one step for any code that
        // locks the same holder.
        synchronized (holder) {
            if (holder.database == null) {
                try {
                    // android.database.SQLException also covers SQLiteException, which
                    // getWritableDatabase() throws when the database cannot be opened.
                    holder.database = holder.openHelper.getWritableDatabase();
                } catch (SQLException e) {
                    Log.e("TL", "open SQLException: " + e.getMessage());
                    SQLiteDatabase database = holder.database;
                    if (database != null) {
                        database.close();
                        holder.openHelper.close();
                        holder.database = null;
                    }
                }
            }
        }
    }

    public StreamFileEncoder(Resources resources) {
        this.target = resources;
    }

    public StreamFileEncoder(Object target) {
        this.target = target;
    }

    public static StreamFileEncoder getInstance() {
        // This is double-checked locking. The outer read skips the lock once the instance exists,
        // and the second check under the class lock stops two threads from both constructing it.
        // volatile makes other threads see the instance fully built.
        if (sharedInstance == null) {
            synchronized (StreamFileEncoder.class) {
                if (sharedInstance == null) {
                    sharedInstance = new StreamFileEncoder(0);
                }
            }
        }
        return sharedInstance;
    }

    @Override
    public final boolean encode(InputStream inputStream, File file, Options options) {
        ArrayPool arrayPool = (ArrayPool) target;
        // Borrows a 64 KiB buffer from the pool; the finally block returns it on every path.
        byte[] bytes = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read() returns -1 only at end of stream. Each chunk is written with its actual
                // length, so a short final read does not copy stale bytes from the reused buffer.
                int read = inputStream.read(bytes);
                if (read == -1) {
                    break;
                }
                outputStream.write(bytes, 0, read);
            }
            // Closing inside the try lets a failing flush or close reach the catch and leave
            // success false.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Failure is reported only through the false return and an optional debug log; a
            // partly written file stays on disk.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.put(bytes);
        }
        return success;
    }

    @Override
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // Needs an instance built with the Resources constructor; the drawable wraps the bitmap
        // resource lazily.
        return LazyBitmapDrawableResource.obtain((Resources) target, resource);
    }

    @Override
    public final View getView() {
        // Valid only when target was set to a LinearLayoutCompat through the Object constructor.
        return (LinearLayoutCompat) target;
    }
}
