/*
 * HTTP helper whose requests all carry an "X-TL-APIKEY" header read from manifest meta-data
 * through ApiKeyReader. checkServer opens a connection to an address and reports whether it
 * answers 200. uploadFile streams a multipart form: one part per text parameter, then the file
 * part, then the closing boundary. It returns the raw status code. Both methods let IOException
 * reach the caller.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class CloudScanHttp {

    public Context context;

    public CloudScanHttp(Context context) {
        this.context = context;
    }

    public final boolean checkServer(String addr) throws IOException {
        URL url = new URL(addr);
        HttpURLConnection conn = null;
        // An exception inside the try block propagates after the finally, so a returned result
        // always comes from getResponseCode.
        int responseCode = HttpURLConnection.HTTP_FORBIDDEN;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // The connect timeout is 30 s and the read timeout is 50 s.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(50000);
            String apikey = ApiKeyReader.getApiKey(context);
            // The header is sent with whatever getApiKey returned, even when the key lookup failed.
            conn.setRequestProperty("X-TL-APIKEY", apikey);

            // getResponseCode sends the request (a GET by default) and waits for the status line.
            responseCode = conn.getResponseCode();

        } finally {
            if (conn != null) {
                // The connection is released in the finally block whether or not the request
                // succeeded.
                conn.disconnect();
            }
        }

        return HttpURLConnection.HTTP_OK == responseCode;
    }

    /**
     * A null or blank filename falls back to the file's own name. Parameter parts follow the map's
     * key iteration order.
     */
    public final int uploadFile(Map<String, String> params, String filename, File file, String urlToUpload) throws IOException {

        if (filename == null || filename.trim().equals("")) {
            filename = file.getName();
        }

        StringBuilder s = new StringBuilder();

        String boundary = "----WebKitFormBoundaryT1HoybnYeFOGFlBR";
        // Each parameter part is a boundary line, a Content-Disposition header naming the field, a
        // blank line, and the value followed by CRLF.
        for (String p : params.keySet()) {

            s.append("--" + boundary + "\r\n");
            s.append("Content-Disposition: form-data; name=\"" + p + "\"\r\n");
            s.append("\r\n");
            s.append(params.get(p) + "\r\n");
        }

        s.append("--" + boundary + "\r\n");
        s.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\"\r\n");
        // The file part is declared as application/json whatever the file holds.
        s.append("Content-Type: " + "application/json" + "\r\n");
        s.append("\r\n");
        System.out.println(s.toString());
        byte[] before = s.toString().getBytes("UTF-8");
        // The closing delimiter starts with CRLF to end the file bytes. With this 38-character
        // boundary it comes to 46 bytes.
        byte[] after = ("\r\n--" + boundary + "--\r\n").getBytes("UTF-8");

        URL url = new URL(urlToUpload);
        HttpURLConnection cxn = (HttpURLConnection) url.openConnection();

        // The declared length is header bytes plus file size plus trailer bytes; for example, 300
        // + 1000 + 46 gives 1346. The file must keep this size until the copy loop finishes, or
        // the streamed body will not match the length.
        long length = before.length + file.length() + after.length;
        String contentLength = String.valueOf(length);
        // Fixed-length streaming sends the body as it is written instead of buffering it all
        // first.
        cxn.setFixedLengthStreamingMode(length);
        cxn.setRequestMethod("POST");
        cxn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        cxn.setRequestProperty("Content-Length", contentLength);

        String apikey = ApiKeyReader.getApiKey(context);
        cxn.setRequestProperty("X-TL-APIKEY", apikey);

        cxn.setDoOutput(true);
        OutputStream os = cxn.getOutputStream();
        InputStream is = new FileInputStream(file);
        os.write(before);
        byte[] buffer = new byte[1024];
        int len;
        // The file is copied in 1 KB chunks between the header bytes and the closing delimiter.
        while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
        }
        os.write(after);

        is.close();
        // The body is complete once the output stream is closed; getResponseCode then reads the
        // server's answer.
        os.close();
        int rc = cxn.getResponseCode();
        return rc;
    }
}
