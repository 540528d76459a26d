package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import views.ViewFinder;

public final class ApiKeyReader extends ViewFinder {
    /**
     * Reads "com.lorlebex.ApiKey" from the manifest meta-data. Returns "" if the package lookup
     * fails or there is no meta-data bundle; an absent key yields null.
     */
    public static String getApiKey(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("com.lorlebex.ApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TL", "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e("TL", "Failed to load meta-data, NullPointer: " + e.getMessage());
        }
        return "";
    }
}
