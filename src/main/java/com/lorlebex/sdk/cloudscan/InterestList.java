/*
 * Keeps a list of AppInfo entries, each with an md5, an apkPath and a size. The list is stored as
 * a JSON array string under "interest_list" in a private SharedPreferences file. read parses the
 * stored array and sorts it with AppInfoSizeComparator. remove calls read, drops the first entry
 * whose md5 matches ignoring case, and writes the remaining list back with commit.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorlebex.sdk.data.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InterestList {
    public static void remove(Context context, String md5) {
        List<AppInfo> list = read(context);

        for (AppInfo appInfo : list) {
            // Breaking right after the removal stops the loop from going on over the changed list,
            // and only the first match is dropped. With no match, the list is still written back,
            // now in sorted order.
            if (appInfo.md5.equalsIgnoreCase(md5)) {
                list.remove(appInfo);
                break;
            }
        }

        long endTime = System.currentTimeMillis();
        int size = list.size();

        String key = "interest_list";
        JSONArray jsonArray = new JSONArray();
        for (AppInfo info : list) {
            try {
                JSONObject val = new JSONObject();

                // A null entry is written as an empty JSON object.
                if (info == null) {
                    Log.e("TL", "appInfo is null");
                } else {
                    val.put("md5", info.md5);
                    val.put("apkPath", info.apkPath);
                    val.put("size", info.size);
                }

                jsonArray.put(val);
            } catch (JSONException ignore) {
            }

        }
        SharedPreferences sp = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, jsonArray.toString());
        // commit writes before returning, so a read right after sees the new list.
        editor.commit();

        endTime = System.currentTimeMillis();

    }

    public static List<AppInfo> read(Context context) {
        long startTime = System.currentTimeMillis();
        String key = "interest_list";
        SharedPreferences sp = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref",
                Context.MODE_PRIVATE);
        // A missing key reads as "[]", which gives an empty list.
        String s = sp.getString(key, "[]");
        List<AppInfo> r = new ArrayList<AppInfo>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppInfo info = new AppInfo();
                info.md5 = jsonObject.getString("md5");
                info.apkPath = jsonObject.getString("apkPath");
                info.size = jsonObject.getLong("size");
                r.add(info);
            }
            // The sort runs only if every entry parsed. A malformed entry makes read return the
            // entries before it, unsorted.
            Collections.sort(r,new AppInfoSizeComparator());
        } catch (JSONException ignore) {
        }

        return r;
    }

}
