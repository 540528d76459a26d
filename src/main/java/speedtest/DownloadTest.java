package speedtest;

import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads from a server's folder: "download?size=N" answers with N bytes.
 */
public class DownloadTest extends SpeedTestThread {

    public DownloadTest(String folder) {
        super(folder);
    }

    @Override
    void transfer(int size) throws IOException {
        try (InputStream in = open(url + "download?size=" + size).getInputStream()) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes += n;
            }
        }
    }
}
