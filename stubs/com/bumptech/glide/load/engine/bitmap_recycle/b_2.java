// Stand-in for Glide's obfuscated array pool (ArrayPool): hands on to the real Glide LruArrayPool.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class b_2 {
    public final ArrayPool pool;

    public b_2() {
        this(new LruArrayPool());
    }

    public b_2(ArrayPool pool) {
        this.pool = pool;
    }

    /** get: an array of at least size elements. */
    public <T> T d(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    /** put: gives the array back to the pool. */
    public <T> void c(T array) {
        pool.put(array);
    }
}
