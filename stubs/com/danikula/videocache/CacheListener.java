// Stand-in for videocache (CacheListener), which isn't served by any registry here.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
