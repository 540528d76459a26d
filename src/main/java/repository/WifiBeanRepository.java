package repository;

import android.content.Context;

import com.dalvovo.airmobi.ui.main.data.WifiBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Stores a WifiBean as the uppercase hex of its serialized form under "wifi_bean" in "wifi_data",
 * where WifiDataStore.readBean reads it.
 */
public final class WifiBeanRepository {

    public static void save(Context context, WifiBean bean) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            new ObjectOutputStream(stream).writeObject(bean);
            StringBuilder hex = new StringBuilder();
            for (byte b : stream.toByteArray()) {
                hex.append(String.format("%02X", b & 0xff));
            }
            context.getSharedPreferences("wifi_data", 0).edit().putString("wifi_bean", hex.toString()).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
