package com.ralravel.downloadmanager.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ralravel.android.IDownloaderGateInterface;
import com.ralravel.android.IMyAidlCallBackInterface;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The agent's download job through the downloader's bound service, against a range server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderHelperServiceTest {
    private final byte[] body = new byte[300_000];
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    private final BlockingQueue<String[]> results = new LinkedBlockingQueue<>();
    private HttpServer server;
    private DownloaderHelperService service;
    private IDownloaderGateInterface gate;
    private String url;

    @Before
    public void setUp() throws Exception {
        new Random(7).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            int start = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            if (start >= body.length) {
                exchange.sendResponseHeaders(416, -1);
            } else {
                exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - start);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body, start, body.length - start);
                }
            }
            exchange.close();
        });
        server.createContext("/whole.apk", exchange -> { // a server that ignores Range
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";

        // Bound as the agent binds it: action "downloadhelper" in the downloader's package.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("downloadhelper").setPackage("com.ralravel.downloadmanager");
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        assertEquals(DownloaderHelperService.class.getName(), info.serviceInfo.name);
        service = Robolectric.buildService(DownloaderHelperService.class, intent).create().get();
        gate = IDownloaderGateInterface.Stub.asInterface(service.onBind(intent));
        gate.registerListener(new IMyAidlCallBackInterface.Stub() {
            @Override
            public void callback(String status, String name, int installType, int downloadType, boolean personaApp, String appId, String uri) {
                results.add(new String[] {status, name, installType + "/" + downloadType + "/" + personaApp + "/" + appId, uri});
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void download(String name, String checksum) throws Exception {
        gate.sendMessage(name, url, checksum, 50000, "/sdcard/apk/", "/sdcard/apk/" + name, body.length, 3, 0, 0, 1001, false, "com.example.app", "Main", null);
    }

    private byte[] readResult(String[] result) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(result[3]))) {
            return in.readAllBytes();
        }
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private File stored(String name) {
        return new File(service.storageDir(0), name);
    }

    private String[] nextResult() throws Exception {
        String[] result = results.poll(20, TimeUnit.SECONDS);
        assertNotNull(result);
        return result;
    }

    // One test: FileProvider keeps the roots it first saw for the whole JVM, and each test has new folders.
    @Test
    public void downloadsForTheAgent() throws Exception {
        // A fresh download reaches the agent as a content URI of the right bytes, and deleteFile removes it.
        download("fresh.apk", md5(body));
        String[] result = nextResult();
        assertEquals("success", result[0]);
        assertEquals("fresh.apk", result[1]);
        assertEquals("0/1001/false/com.example.app", result[2]);
        assertTrue(result[3].startsWith("content://com.ralravel.downloadmanager/"));
        assertArrayEquals(body, readResult(result));
        assertEquals(List.of("bytes=0-" + body.length), ranges);
        gate.deleteFile("fresh.apk", 0, 1001);
        assertFalse(stored("fresh.apk").exists());

        // A partial file resumes after its last byte.
        ranges.clear();
        Files.write(stored("part.apk").toPath(), Arrays.copyOf(body, 100_000));
        download("part.apk", md5(body));
        assertArrayEquals(body, readResult(nextResult()));
        assertEquals(List.of("bytes=100000-" + body.length), ranges);

        // A complete file is reported without a request.
        ranges.clear();
        Files.write(stored("done.apk").toPath(), body);
        download("done.apk", md5(body));
        assertArrayEquals(body, readResult(nextResult()));
        assertTrue(ranges.isEmpty());

        // A wrong checksum reports nothing. Downloads run one at a time, in whichever order their threads
        // take the lock, so the good one is the only report once both files were fetched.
        ranges.clear();
        download("bad.apk", "0123456789abcdef0123456789abcdef");
        download("good.apk", md5(body));
        assertEquals("good.apk", nextResult()[1]);
        for (int i = 0; i < 200 && ranges.size() < 2; i++) Thread.sleep(50);
        assertEquals(2, ranges.size());
        assertNull(results.poll(2, TimeUnit.SECONDS));

        // A server that ignores Range sends the whole file, which replaces the partial one.
        url = url.replace("/app.apk", "/whole.apk");
        Files.write(stored("whole.apk").toPath(), Arrays.copyOf(body, 100_000));
        download("whole.apk", md5(body));
        assertArrayEquals(body, readResult(nextResult()));
    }
}
