// Stand-in for videocache (HttpProxyCacheServer), which isn't served by any registry here; caches whole files, no proxy.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Set<String> downloading = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /** A file:// URL when the url was cached before, else the url itself while it downloads to the cache. */
    public synchronized String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) return Uri.fromFile(file).toString();
        // Unlike the library, which returns a local proxy URL that streams the file while it
        // caches, this stub plays the remote url directly while a whole-file download runs.
        if (downloading.add(url)) new Thread(() -> download(url, file)).start();
        return url;
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) listeners.put(url, list = new CopyOnWriteArrayList<>());
        list.add(listener);
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) list.remove(listener);
    }

    private File cacheFile(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    private void download(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            cacheDir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            if (part.renameTo(file)) mainHandler.post(() -> notifyListeners(url, file));
        } catch (Exception e) {
            part.delete();
        } finally {
            synchronized (this) {
                downloading.remove(url);
            }
        }
    }

    private void notifyListeners(String url, File file) {
        List<CacheListener> list;
        synchronized (this) {
            list = listeners.get(url);
        }
        // Listeners hear once, at 100 percent after the file is saved, where the library reports
        // progress as caching goes.
        if (list != null) for (CacheListener listener : list) listener.onCacheAvailable(file, url, 100);
    }
}
