/*
 * Tests CloudScanHttp against a short-lived JDK HttpServer on loopback, and InterestList against
 * shared preferences. serve() starts a server whose handler copies the API-key header, the body
 * and the content type into got, then answers with the given status. The handler fills got before
 * it sends the status, so a test can read got as soon as the client call returns. Every server is
 * stopped after each test.
 */
package com.lorlebex.sdk.cloudscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.lorlebex.sdk.data.AppInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CloudScanTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Slots: 0 holds X-TL-APIKEY, 1 holds the body decoded as UTF-8, and 2 holds Content-Type;
     * each request overwrites all three.
     */
    private final String[] got = new String[3];
    private final List<HttpServer> servers = new ArrayList<>();

    @After
    public void stopServers() {
        servers.forEach(server -> server.stop(0));
    }

    private String serve(int status) throws Exception {
        // Port 0 lets the system choose a free port; the URL is then built from the port actually
        // bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            got[0] = ex.getRequestHeaders().getFirst("X-TL-APIKEY");
            got[1] = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
            got[2] = ex.getRequestHeaders().getFirst("Content-Type");
            // A length of -1 sends no response body.
            ex.sendResponseHeaders(status, -1);
            ex.close();
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/up";
    }

    @Test
    public void checkSendsManifestKeyAndIsTrueOnlyOn200() throws Exception {
        assertTrue(new CloudScanHttp(context).checkServer(serve(200)));
        // With no ApiKey metadata the header is still sent, as an empty string.
        assertEquals("", got[0]);

        Bundle meta = new Bundle();
        meta.putString("com.lorlebex.ApiKey", "k1");
        // Writing metaData into the shadow's package info makes the CloudScanHttp created
        // afterwards send k1.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = meta;
        // 204 is a success code yet gives false, so a 2xx status other than 200 does not count.
        assertFalse(new CloudScanHttp(context).checkServer(serve(204)));
        assertEquals("k1", got[0]);
    }

    @Test
    public void uploadSendsMultipartBodyAndReturnsStatus() throws Exception {
        File file = File.createTempFile("scan", ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("{}".getBytes());
        }
        // The non-200 status comes back as the return value, not as an exception.
        int rc = new CloudScanHttp(context).uploadFile(Collections.singletonMap("md5", "ab"), " ", file, serve(404));

        assertEquals(404, rc);
        // The boundary is fixed, which lets the expected body be written out byte for byte.
        String b = "----WebKitFormBoundaryT1HoybnYeFOGFlBR";
        assertEquals("multipart/form-data; boundary=" + b, got[2]);
        // Each field part is --boundary, a Content-Disposition line, a blank line and the value;
        // the file part adds filename and Content-Type application/json; the body closes with
        // --boundary-- and CRLF.
        assertEquals("--" + b + "\r\nContent-Disposition: form-data; name=\"md5\"\r\n\r\nab\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                + "\"\r\nContent-Type: application/json\r\n\r\n{}\r\n--" + b + "--\r\n", got[1]);
    }

    @Test
    public void interestListReadsBySizeAndRemovesFirstMatch() {
        // AA and aa differ only in case, which tests whether remove matches case-insensitively.
        context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit().putString("interest_list",
                "[{md5:'AA',apkPath:'/a',size:9},{md5:'bb',apkPath:'/b',size:2},{md5:'aa',apkPath:'/c',size:5}]").commit();

        // Only the /c entry goes: /a with AA stays, so the match is case-sensitive.
        InterestList.remove(context, "aa");

        List<AppInfo> list = InterestList.read(context);
        assertEquals(2, list.size());
        // read orders by size ascending: /b (2) comes before /a (9).
        assertEquals("/b", list.get(0).apkPath);
        assertEquals(9, list.get(1).size);
    }
}
