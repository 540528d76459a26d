/*
 * Defines a two-list string container. When the class loads, it constructs an access-ordered
 * LinkedHashMap from strings to soft references of that container, and its eviction hook clears
 * and nulls both lists of the evicted value. The map is never assigned, so nothing can reach it
 * after the static block. Iteration walks the first list and then the second, indexing across
 * both.
 */
package com.cloud.cleanjunksdk.cacheforone;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SoftLruCacheForOne {
    public static final int defaultValue = 0;

    static {
        new LinkedHashMap<String, SoftReference<CacheItem>>(200, 0.75f, true) {
            // size() is never below -1, so the eldest entry is always evicted
            @Override
            public final boolean removeEldestEntry(Map.Entry<String, SoftReference<CacheItem>> eldest) {
                if (size() < -1) {
                    return false;
                }
                // The stored value may be a null reference, and a soft reference may already have
                // been cleared by the garbage collector, so both are checked before the lists are
                // emptied.
                SoftReference<CacheItem> softRef = eldest.getValue();
                if (softRef != null) {
                    CacheItem finalValue = softRef.get();
                    if (finalValue != null) {
                        finalValue.first.clear();
                        finalValue.first = null;
                        finalValue.second.clear();
                        finalValue.second = null;
                    }
                }
                return true;
            }
        };
    }

    public static final class CacheItem extends SoftLruCacheForOne.DualStringList { }

    public static class DualStringList implements Iterable<String>
    {
        public ArrayList first = null;
        public ArrayList second = null;

        public DualStringList()
        {
            this.first = new ArrayList();
            this.second = new ArrayList();
        }

        @Override
        public final Iterator<String> iterator()
        {
            Iterator<String> itr = new Iterator<String>() { int index = 0;

                public boolean hasNext()
                {
                    // Both sizes are read on every call, so the bound follows any growth or
                    // shrinkage of either list.
                    return this.index < SoftLruCacheForOne.DualStringList.this.first.size() + SoftLruCacheForOne.DualStringList.this.second.size();
                }

                public String next() {
                    List data = null;
                    int i = this.index++;
                    // Example: if first holds one item, index 0 reads from first and index 1 reads
                    // position 0 of second.
                    if (SoftLruCacheForOne.DualStringList.this.first.size() > i) {
                        data = SoftLruCacheForOne.DualStringList.this.first;
                    } else {
                        data = SoftLruCacheForOne.DualStringList.this.second;
                        i -= SoftLruCacheForOne.DualStringList.this.first.size();
                    }
                    return (String)data.get(i);
                }

                public void remove()
                {
                }
            };
            return itr;
        }
    }
}
