/*
 * Pins the plain behaviour of junk-cleaner beans without Robolectric. It checks APKModel's
 * defaults, its comparison, its text form and the values of a type table. It also checks that two
 * cache item classes iterate their first list and then their second.
 */
package com.alterel.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.alterel.junk.bean.APKModel;
import com.cloud.cleanjunksdk.cache.SoftLruCache;
import com.cloud.cleanjunksdk.cacheforone.SoftLruCacheForOne;
import com.cm.plugincluster.junkengine.junk.bean.JunkDataTypeSwitchMap;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class JunkBeansTest {

    @Test
    public void apkModelLoadsTypeTableAndComparesOnlyWithItself() {
        // The table is checked after an APKModel exists: entry 18 must be 11 and entry 0 must be
        // 0.
        APKModel model = new APKModel();
        assertEquals(11, JunkDataTypeSwitchMap.SWITCH_MAP[18]);
        assertEquals(0, JunkDataTypeSwitchMap.SWITCH_MAP[0]);
        assertEquals(0, model.compareTo(model));
        // Two fresh models compared with each other throw NullPointerException; only comparing a
        // model with itself gives 0.
        assertThrows(NullPointerException.class, () -> model.compareTo(new APKModel()));
        // The defaults include checked and installedByApkName as true and type as -1.
        assertEquals("APKModel [packageName=null, title=null, size=0, version=null, path=null, checked=true, "
                + "modifyTime=0, installedByApkName=true, apkInstallStatus=0, type=-1, fileName=null, "
                + "broken=false, versionCode=0]", model.toString());
    }

    @Test
    public void cacheItemsIterateFirstThenSecond() {
        SoftLruCache.CacheItem one = new SoftLruCache.CacheItem();
        SoftLruCacheForOne.CacheItem two = new SoftLruCacheForOne.CacheItem();
        one.first.add("a");
        one.second.add("b");
        one.second.add("c");
        two.second.add("x");
        List<String> seen = new ArrayList<>();
        one.forEach(seen::add);
        // The second item has an empty first list, so it adds only "x" after the first item's "a",
        // "b", "c".
        two.forEach(seen::add);
        assertEquals(List.of("a", "b", "c", "x"), seen);
    }
}
