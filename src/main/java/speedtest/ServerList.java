package speedtest;

import android.content.Context;
import android.util.Xml;

import app.util.AppContext;
import app.util.DebugLog;
import app.util.WifiDataStore;

import com.dalvovo.airmobi.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the speed-test server list from the address in the "speed_server_url" setting (default in
 * resources): the client's own latitude and longitude, and per server id its upload url and its
 * entry [lat, lon, name, country, sponsor, host]. ready turns true once the list is read; a list
 * that cannot be read is logged and never becomes ready.
 */
public class ServerList extends Thread {
    public static final String KEY = "speed_server_url";

    public final HashMap<Integer, String> urls = new HashMap<>();
    public final HashMap<Integer, List<String>> servers = new HashMap<>();
    public double latitude;
    public double longitude;
    public volatile boolean ready;

    @Override
    public void run() {
        Context context = AppContext.Holder.INSTANCE.application;
        String address = (String) WifiDataStore.getValue(context, KEY, context.getString(R.string.speed_server_url));
        try (InputStream in = SpeedTestThread.open(address).getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("client".equals(parser.getName())) {
                    latitude = Double.parseDouble(parser.getAttributeValue(null, "lat"));
                    longitude = Double.parseDouble(parser.getAttributeValue(null, "lon"));
                } else if ("server".equals(parser.getName())) {
                    Integer id = Integer.valueOf(parser.getAttributeValue(null, "id"));
                    urls.put(id, parser.getAttributeValue(null, "url"));
                    String[] entry = new String[6];
                    String[] names = {"lat", "lon", "name", "country", "sponsor", "host"};
                    for (int i = 0; i < entry.length; i++) {
                        entry[i] = parser.getAttributeValue(null, names[i]);
                    }
                    servers.put(id, Arrays.asList(entry));
                }
            }
            ready = true;
        } catch (Exception e) {
            DebugLog.error("ServerList", e);
        }
    }
}
