// Stands in for a speedtest.net server and its server list: an HTTPS server on the loopback
// address that lists itself as the only server (with the client's position) at
// /speedtest-servers.php, sends the bytes "/speedtest/download?size=N" asks for and takes an
// upload POSTed to /speedtest/upload.php. Its self-signed certificate is made with the JDK's
// keytool; clients trust it through sslContext. sent and received count the bytes moved.
package speedtest.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves the server list, downloads and uploads from one loopback HTTPS server with a key valid
 * for two days, whereas speedtest.net lists many remote hosts.
 */
public final class SpeedTestServer implements AutoCloseable {
    public final SSLContext sslContext;
    public final AtomicLong sent = new AtomicLong();
    public final AtomicLong received = new AtomicLong();
    private final HttpsServer server;
    private final String host;

    public SpeedTestServer() throws Exception {
        String ip = InetAddress.getLoopbackAddress().getHostAddress();
        char[] pass = "speedtest".toCharArray();
        File file = File.createTempFile("speedtest", ".p12");
        file.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "EC", "-alias", "server", "-dname", "CN=" + ip, "-ext", "SAN=ip:" + ip, "-validity", "2",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(pass)).inheritIO().start();
        keytool.waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, pass);
        }
        file.delete();
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(store, pass);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(store);
        sslContext = SSLContext.getInstance("TLS", "SunJSSE");
        sslContext.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
        host = ip + ":" + server.getAddress().getPort();
    }

    /** The server list's address. */
    public String listUrl() {
        return "https://" + host + "/speedtest-servers.php";
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.endsWith("/upload.php")) {
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    received.addAndGet(n);
                }
            }
            // Answers a plain ok after counting the bytes and ignores their content.
            body = "ok".getBytes(StandardCharsets.UTF_8);
        } else if (path.endsWith("/download")) {
            long size = Long.parseLong(exchange.getRequestURI().getQuery().replace("size=", ""));
            exchange.sendResponseHeaders(200, size);
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] buffer = new byte[16384];
                // Sends only zero bytes, however many the size asks for.
                for (long left = size; left > 0; left -= buffer.length) {
                    out.write(buffer, 0, (int) Math.min(left, buffer.length));
                }
            }
            sent.addAndGet(size);
            return;
        } else {
            // The coordinates are fixed: the client is always at 0,0 and the one listed server is
            // 0.1 degrees off, whatever the client's real position.
            body = ("<settings><client lat=\"0\" lon=\"0\"/><servers><server url=\"http://" + host
                    + "/speedtest/upload.php\" lat=\"0.1\" lon=\"0.1\" name=\"Local\" country=\"-\" sponsor=\"stand-in\" id=\"1\" host=\""
                    + host + "\"/></servers></settings>").getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
