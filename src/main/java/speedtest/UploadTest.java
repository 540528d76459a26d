package speedtest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Random;

/**
 * Uploads random bytes to a server's upload url with POST.
 */
public class UploadTest extends SpeedTestThread {

    public UploadTest(String url) {
        super(url);
        new Random().nextBytes(buffer);
    }

    @Override
    void transfer(int size) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(size);
        try (OutputStream out = connection.getOutputStream()) {
            for (int left = size, n; left > 0; left -= n) {
                n = Math.min(left, buffer.length);
                out.write(buffer, 0, n);
                bytes += n;
            }
        }
        // The server answers once it has taken the whole body.
        connection.getInputStream().close();
    }
}
