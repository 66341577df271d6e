package com.ralravel.android.managers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.IDownloaderGateInterface;
import com.ralravel.android.IMyAidlCallBackInterface;
import com.ralravel.android.models.AppInfoModel;
import com.ralravel.android.models.DownloadProgressEventModel;
import com.ralravel.android.utils.AppUtils;
import com.ralravel.android.utils.EventBus;
import com.ralravel.android.utils.WeInstallationHelper;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The agent's side of a download: the request to the downloader, and the file it hands back. */
@RunWith(RobolectricTestRunner.class)
public class DownloadGateManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> sent = new ArrayList<>();
    private final List<String> deleted = new ArrayList<>();
    private DownloadProgressEventModel done;

    @Subscribe
    public void onDownloaded(DownloadProgressEventModel event) {
        done = event;
    }

    @Test
    public void personaAppGoesToTheDownloaderAndComesBackAsAnEvent() throws Exception {
        AgentTestSupport.freshProcess();
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
        byte[] apk = "apk bytes".getBytes();
        File handedBack = new File(app.getCacheDir(), "from-downloader.apk");
        Files.write(handedBack.toPath(), apk);
        // The downloader companion, as its binder answers the agent.
        IDownloaderGateInterface.Stub downloader = new IDownloaderGateInterface.Stub() {
            IMyAidlCallBackInterface listener;

            @Override
            public void registerListener(IMyAidlCallBackInterface callback) {
                listener = callback;
            }

            @Override
            public void unregisterListener(IMyAidlCallBackInterface callback) {
            }

            @Override
            public void deleteFile(String name, int fileType, int modelType) {
                deleted.add(name + "/" + fileType + "/" + modelType);
            }

            @Override
            public void sendMessage(String title, String url, String checksum, int maxSize, String dir, String path, long size,
                    long version, long wallpaperSize, int installType, int modelType, boolean persona, String appId,
                    String className, String meta) throws android.os.RemoteException {
                sent.addAll(Arrays.asList(title, url, checksum, maxSize, dir, path, size, version, wallpaperSize,
                        installType, modelType, persona, appId, className, meta));
                listener.callback("success", title, installType, modelType, persona, appId, Uri.fromFile(handedBack).toString());
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("downloadhelper").setPackage("com.ralravel.downloadmanager"),
                new ComponentName("com.ralravel.downloadmanager", "DownloaderHelperService"), downloader);
        EventBus.getInstance().register(this);

        AppInfoModel shop = new AppInfoModel();
        shop.appID = "com.example.shop";
        shop.setUrlToDownload("https://downloads.example/apps/shop.apk");
        shop.setChecksum("c0ffee");
        shop.setApkSize(9);
        shop.setVersionCode(7);
        WeInstallationHelper.getInstance().downloadPersonaApp(shop, "Test");
        for (int i = 0; i < 200 && done == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        EventBus.getInstance().unregister(this);

        String apkDir = AppUtils.Companion.getExternalStoragePath("apk");
        assertEquals(Arrays.asList("shop.apk", "https://downloads.example/apps/shop.apk", "c0ffee", 50000, apkDir,
                apkDir + "shop.apk", 9L, 7L, 0L, 0, 1003, true, "com.example.shop", "Test", null), sent);
        assertNotNull(done);
        assertEquals(apkDir + "shop.apk", done.getDownloadLocationOnDevice());
        assertEquals(1003, done.getDownloadAppModelType());
        assertEquals("com.example.shop", done.getAppID());
        assertArrayEquals(apk, Files.readAllBytes(new File(done.getDownloadLocationOnDevice()).toPath()));
        assertEquals(List.of("shop.apk/0/1003"), deleted);
    }
}
