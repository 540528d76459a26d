/*
 * Stores and reads values in the "wifi_data" SharedPreferences file. putValue() and getValue()
 * choose the typed accessor from the simple class name of the value or default, so only String,
 * Integer, Boolean, Float and Long are handled. readBean() restores an object stored under
 * "wifi_bean" as a hex string of Java serialization bytes and uses hexToBytes() to decode it.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;

/**
 * sp存储工具类
 */
public final class WifiDataStore {
    public static final int MODE_DEFAULT = 0;

    /**
     * obj must be non-null, because its class is read at once. Any other type, such as a Double,
     * matches no branch, but commit() still runs with an empty editor, so nothing changes.
     */
    public static void putValue(Context context, String key, Object obj) {
        DebugLog.debug("d", "object is " + obj);
        String obj_type = obj.getClass().getSimpleName();
        DebugLog.debug("d", "type is " + obj_type);
        SharedPreferences sp = context.getSharedPreferences("wifi_data", MODE_DEFAULT);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(obj_type)) {
            editor.putString(key, (String) obj);
        } else if ("Integer".equals(obj_type)) {
            editor.putInt(key, (Integer) obj);
        } else if ("Boolean".equals(obj_type)) {
            editor.putBoolean(key, (Boolean) obj);
        } else if ("Float".equals(obj_type)) {
            editor.putFloat(key, (Float) obj);
        } else if ("Long".equals(obj_type)) {
            editor.putLong(key, (Long) obj);
        }
        // commit() writes synchronously and blocks the calling thread until the write ends; its
        // boolean result is dropped.
        editor.commit();
    }

    /**
     * Returns null when the key is missing, the stored string is empty, the hex is malformed or
     * one of the caught exceptions is thrown. Other runtime exceptions propagate, such as the
     * ClassCastException from getString() when "wifi_bean" holds a non-string.
     */
    public static Object readBean(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("wifi_data",
                    MODE_DEFAULT);
            if (preferences.contains("wifi_bean")) {
                String beanHex = preferences.getString("wifi_bean", "");
                if (TextUtils.isEmpty(beanHex)) {
                    return null;
                }
                byte[] bytes = hexToBytes(beanHex);
                if (bytes == null) {
                    return null;
                }
                // 通过java对象的反序列化来恢复对象自己
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                // The constructor reads the serialization header at once, so bytes without a valid
                // header fail here with StreamCorruptedException.
                ObjectInputStream objectInputStream = new ObjectInputStream(stream);
                Object object = objectInputStream.readObject();
                return object;
            }
        } catch (StreamCorruptedException e) {
            DebugLog.debug("d", e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            DebugLog.debug("d", e.getMessage());
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            DebugLog.debug("d", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Trims and upper-cases the input, then turns each pair of hex digits into one byte; odd
     * length or any non-hex character gives null. For example, "0aFF" becomes "0AFF" and yields
     * 0x0A and 0xFF, which is stored as -1.
     */
    public static byte[] hexToBytes(String hexstring) {
        hexstring = hexstring.toUpperCase().trim();
        if (hexstring.length() % 2 != 0) {
            return null;
        }
        byte[] b = new byte[hexstring.length() / 2];
        for (int m = 0; m < hexstring.length(); m++) {
            int intVal = hexstring.charAt(m);
            if (intVal >= '0' && intVal <= '9') {
                intVal = intVal - '0';
            } else if (intVal >= 'A' && intVal <= 'F') {
                intVal = intVal - 'A' + 10;
            } else {
                return null;
            }
            intVal *= 16;
            // m advances twice per byte, so after the second digit m/2 is that byte's index: m=3
            // writes b[1].
            m++;
            int p = hexstring.charAt(m);
            if (p >= '0' && p <= '9') {
                p = p - '0';
            } else if (p >= 'A' && p <= 'F') {
                p = p - 'A' + 10;
            } else {
                return null;
            }
            intVal += p;
            b[m / 2] = (byte) intVal;
        }
        return b;
    }

    /**
     * defaultObject must be non-null, because its type selects the getter. An unsupported default
     * type such as Double returns null rather than the default, and a stored value of another type
     * makes the typed getter throw ClassCastException.
     */
    public static Object getValue(Context context, String key, Object defaultObject) {
        String obj_type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences("wifi_data", MODE_DEFAULT);

        if ("String".equals(obj_type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(obj_type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(obj_type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(obj_type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(obj_type)) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

}
