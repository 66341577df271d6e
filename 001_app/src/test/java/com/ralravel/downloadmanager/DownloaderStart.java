package com.ralravel.downloadmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralravel.android.IDownloaderGateInterface;
import com.ralravel.android.IMyAidlCallBackInterface;
import com.ralravel.downloadmanager.services.DownloaderHelperService;
import com.sun.net.httpserver.HttpServer;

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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Starts the downloader as the agent uses it: binds its service, serves one file (-Dfile, default the
 * README) from loopback, asks for it with sendMessage and prints what the callback answers.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderStart {
    @Test
    public void start() throws Exception {
        File file = new File(System.getProperty("file", "../README.md"));
        byte[] body = Files.readAllBytes(file.toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = new Intent("downloadhelper").setPackage("com.ralravel.downloadmanager");
            System.out.println("bind " + intent + " -> " + context.getPackageManager().resolveService(intent, 0).serviceInfo.name);
            DownloaderHelperService service = Robolectric.buildService(DownloaderHelperService.class, intent).create().get();
            IDownloaderGateInterface gate = IDownloaderGateInterface.Stub.asInterface(service.onBind(intent));
            BlockingQueue<String> answers = new LinkedBlockingQueue<>();
            gate.registerListener(new IMyAidlCallBackInterface.Stub() {
                @Override
                public void callback(String status, String name, int installType, int downloadType, boolean personaApp, String appId, String uri) {
                    answers.add(String.format("callback(status=%s, name=%s, installType=%d, downloadType=%d, personaApp=%b, appID=%s, uri=%s)",
                            status, name, installType, downloadType, personaApp, appId, uri));
                    answers.add(uri);
                }
            });
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file.getName();
            System.out.println("sendMessage " + url + " md5 " + md5);
            gate.sendMessage(file.getName(), url, md5.toString(), 50000, "", "", body.length, 1, 0, 0, 1001, false, "com.example.app", "", null);
            String line = answers.poll(30, TimeUnit.SECONDS);
            System.out.println(line == null ? "no answer" : line);
            if (line != null) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(answers.take()))) {
                    System.out.println("content URI holds " + in.readAllBytes().length + " of " + body.length + " bytes");
                }
            }
        } finally {
            server.stop(0);
        }
    }
}
