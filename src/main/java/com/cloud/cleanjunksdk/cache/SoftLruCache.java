/*
 * Declares a value type holding two string lists. A static initializer builds an access-ordered
 * LinkedHashMap of soft references to that type, and its eviction hook empties and drops both
 * lists of the eldest value. The map is not stored anywhere, so the static block only runs its
 * constructor when the class loads. DualStringList iterates its first list and then its second as
 * one sequence.
 */
package com.cloud.cleanjunksdk.cache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SoftLruCache {
    public static final int defaultValue = 0;

    static {
        // Passing true as the third argument orders entries by access, so a get moves an entry to
        // the newest position; 200 is the initial capacity.
        new LinkedHashMap<String, SoftReference<CacheItem>>(200, 0.75f, true) {
            // size() is never below -1, so the eldest entry is always evicted
            @Override
            public final boolean removeEldestEntry(Map.Entry<String, SoftReference<CacheItem>> eldest) {
                if (size() < -1) {
                    return false;
                }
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

    public static final class CacheItem extends DualStringList { }

    public static class DualStringList implements Iterable<String>
    {
        public ArrayList first = null;
        public ArrayList second = null;

        public DualStringList()
        {
            first = new ArrayList();
            second = new ArrayList();
        }

        @Override
        public final Iterator<String> iterator()
        {
            Iterator<String> itr = new Iterator<String>() {
                int index = 0;
                @Override
                public boolean hasNext() {
                    return index < first.size() + second.size();
                }
                @Override
                public String next() {
                    List<String> data = null;
                    int i = index++;
                    // Example: with two items in first and three in second, index 2 fails this
                    // test, i becomes 0 and the first item of second is returned.
                    if(first.size() > i) {
                        data = first;
                    } else {
                        data = second;
                        i -= first.size(); }
                    return data.get(i); }
                @Override
                public void remove() {} };

            return itr;
        }
    }
}
