/*
 * Checks CustomWebViewClient's file cache against a local HTTP server on a free port. A request
 * for a path under the client's domain is fetched once and written to files/cache under that path
 * without its query. It is then served from disk while its v value stays the same. A new v value
 * downloads again and overwrites the file, while a failed download gives null and keeps the old
 * file. Known versions reach a new client through cache/vsn.json, which saveVsn writes.
 */
package com.zenvovia.sjhjs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewClientTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String domain;
    private String body = "one";
    private int status = 200;
    private int downloads;
    private CustomWebViewClient client;
    private WebView view;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the OS pick a free port, which is read back below to build the domain.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request, whatever its path, counts one download and answers with the current body
        // and status. Tests change those fields to see whether the client fetched again.
        server.createContext("/", exchange -> {
            downloads++;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        domain = "http://127.0.0.1:" + server.getAddress().getPort();
        // A new client and WebView for each test; the client is told which domain it may cache.
        client = new CustomWebViewClient(context, domain);
        view = new WebView(context);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static String read(WebResourceResponse response) throws IOException {
        try (InputStream in = response.getData()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private Path cached(String path) {
        return context.getFilesDir().toPath().resolve("cache" + path);
    }

    @Test
    public void sameVersionIsServedFromTheCache() throws IOException {
        // The first v=1 request downloads the file and stores it at cache/res/a.png, without the
        // query.
        assertEquals("one", read(client.shouldInterceptRequest(view, domain + "/res/a.png?v=1")));
        assertEquals("one", new String(Files.readAllBytes(cached("/res/a.png")), StandardCharsets.UTF_8));
        // Changing the server body shows that the second v=1 read comes from disk, since downloads
        // stays at 1.
        body = "changed";
        assertEquals("one", read(client.shouldInterceptRequest(view, domain + "/res/a.png?v=1")));
        assertEquals(1, downloads);

        // Null leaves the request to the WebView. A path with .., index.php and a foreign host are
        // each declined without any download.
        assertNull(client.shouldInterceptRequest(view, domain + "/../escape.png?v=1"));
        assertNull(client.shouldInterceptRequest(view, domain + "/index.php?v=1"));
        assertNull(client.shouldInterceptRequest(view, "http://other.example/a.png?v=1"));
        assertEquals(1, downloads);
    }

    @Test
    public void newVersionIsDownloadedAgain() throws IOException {
        // v=1 then v=2 for the same path: the version change forces a second download, which
        // replaces the stored file.
        read(client.shouldInterceptRequest(view, domain + "/data/b.json?v=1"));
        body = "two";
        assertEquals("two", read(client.shouldInterceptRequest(view, domain + "/data/b.json?v=2")));
        assertEquals("two", new String(Files.readAllBytes(cached("/data/b.json")), StandardCharsets.UTF_8));
        assertEquals(2, downloads);

        // A 500 for v=3 gives null and leaves the v=2 file in place. The next v=3 request
        // downloads again and serves three, so the failed version was not recorded.
        status = 500;
        assertNull(client.shouldInterceptRequest(view, domain + "/data/b.json?v=3"));
        assertEquals("two", new String(Files.readAllBytes(cached("/data/b.json")), StandardCharsets.UTF_8));
        status = 200;
        body = "three";
        assertEquals("three", read(client.shouldInterceptRequest(view, domain + "/data/b.json?v=3")));
    }

    @Test
    public void savedVersionsAreReadByANewClient() throws IOException {
        // After saveVsn, a new client on the same files dir serves c.zip v=5 from disk with no new
        // download.
        read(client.shouldInterceptRequest(view, domain + "/c.zip?v=5"));
        client.saveVsn();

        body = "changed";
        CustomWebViewClient next = new CustomWebViewClient(context, domain);
        assertEquals("one", read(next.shouldInterceptRequest(view, domain + "/c.zip?v=5")));
        assertEquals(1, downloads);

        // A cut-off vsn.json that is not valid JSON: the next client still starts, knows no
        // version for c.zip, downloads it again and serves the changed body.
        Files.write(cached("/vsn.json"), "{\"/c.zip\":".getBytes(StandardCharsets.UTF_8));
        assertEquals("changed", read(new CustomWebViewClient(context, domain).shouldInterceptRequest(view, domain + "/c.zip?v=5")));
    }
}
