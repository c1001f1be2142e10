// Stand-in for medialoader (MediaLoader), which isn't served by any registry here; caches whole files, no proxy.
package com.vincan.medialoader;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class MediaLoader {
    private static MediaLoader instance;
    private final File cacheDir;

    private MediaLoader(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "media-loader");
    }

    public static synchronized MediaLoader getInstance(Context context) {
        if (instance == null) instance = new MediaLoader(context);
        return instance;
    }

    /** The cached file's URL once url was downloaded, else url itself while a download to the cache starts. */
    public String getProxyUrl(String url) {
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.exists()) return Uri.fromFile(file).toString();
        new Thread(() -> {
            File part = new File(file.getPath() + ".part" + Thread.currentThread().getId());
            cacheDir.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                part.delete();
                return;
            }
            part.renameTo(file);
        }).start();
        return url;
    }
}
