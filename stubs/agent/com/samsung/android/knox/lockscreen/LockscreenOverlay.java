/* Stand-in for the Samsung Knox SDK's LockscreenOverlay (Knox lives in the device firmware): the lock screen wallpaper is set through the platform. */
package com.samsung.android.knox.lockscreen;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;

public class LockscreenOverlay {
  private final Context context;

  public LockscreenOverlay(Context context) {
    this.context = context;
  }

  /** Sets the image file as lock screen wallpaper; 0 on success, -1 on failure. */
  public int setWallpaper(String imagePath) {
    try (InputStream in = new FileInputStream(imagePath)) {
      WallpaperManager.getInstance(context).setStream(in, null, true, WallpaperManager.FLAG_LOCK);
      return 0;
    } catch (Exception e) {
      return -1;
    }
  }
}
