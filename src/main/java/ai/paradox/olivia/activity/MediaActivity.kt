/*
 * Displays one media item full-screen from the URL and type passed in the intent: a type
 * containing "video" plays in a VideoView through the app's caching proxy, and anything else loads
 * into an ImageView with Glide. For video, the loading layout stays visible until the proxy
 * reports the file fully cached, returns a non-http address, or playback completes. The activity
 * registers itself as the proxy's cache listener in startVideo and unregisters in onDestroy.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.danikula.videocache.CacheListener
import java.io.File

class MediaActivity : AppCompatActivity(), CacheListener {
    private var mMediaController: MediaController? = null
    private val mUpdater = VideoProgressUpdater()
    private var mUrl: String = ""
    private var mMediaType: String = ""
    /**
     * Directory of the latest cache file reported by onCacheAvailable.
     */
    private var mUrlCache: String = ""
    /**
     * Last proxy URL handed to the VideoView by startVideo.
     */
    private var mProxy = ""

    companion object {
        private val TAG = MediaActivity::class.java.simpleName
        /**
         * Intent extra keys callers use to pass the media URL and its type.
         */
        const val URL = "URL_EXTRA"
        const val TYPE = "TYPE_EXTRA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)
        ButterKnife.bind(this)
        try {
            // Missing extras become empty strings rather than null.
            mUrl = intent?.getStringExtra(URL) ?: ""
            mMediaType = intent?.getStringExtra(TYPE) ?: ""
        } catch (e: Exception) {
            DebugLog.e(TAG, e.message ?: "")
        }
        // FULL_SENSOR lets the media rotate to any sensor orientation, including reverse portrait
        // and landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        // The match ignores case, so a type of "Video/MP4" also takes the video branch.
        if (Util.isNotNull(mMediaType) && Util.isNotNull(mUrl) && mMediaType.contains("video", true)) {
            findViewById<VideoView>(R.id.vvCandidateCover)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgCandidate)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.VISIBLE
            startVideo()
        } else {
            findViewById<VideoView>(R.id.vvCandidateCover)?.visibility = View.GONE
            findViewById<ImageView>(R.id.imgCandidate)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
            if (findViewById<ImageView>(R.id.imgCandidate) != null) {
                // The URL passes through WordUtils.urlMedia first; Glide shows loading_image as a
                // thumbnail until the image arrives and image_error_load if the load fails.
                Glide.with(applicationContext).load(WordUtils.urlMedia(mUrl)).thumbnail(Glide.with(applicationContext).load(R.mipmap.loading_image)).apply(RequestOptions().error(R.mipmap.image_error_load)).into(findViewById<ImageView>(R.id.imgCandidate)!!)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops all saved state, view state included, so a recreated activity
        // rebuilds everything from the intent.
        outState.clear()
    }

    override fun onResume() {
        super.onResume()
        // Starts the 500 ms handler loop; onPause removes the pending message so the loop stops
        // while paused.
        mUpdater.start()
        TrackingUtil.setCurrentScreen(this, TAG)
    }

    override fun onPause() {
        super.onPause()
        mUpdater.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<VideoView>(R.id.vvCandidateCover)?.stopPlayback()
        // Pairs with the registration in startVideo, after stopPlayback has released the player.
        MyApplication.getProxy(this).unregisterCacheListener(this)
    }

    // Re-posts itself every 500 ms while the activity is resumed
    private inner class VideoProgressUpdater : Handler(Looper.getMainLooper()) {
        fun start() {
            sendEmptyMessage(0)
        }

        fun stop() {
            removeMessages(0)
        }

        override fun handleMessage(msg: Message) {
            sendEmptyMessageDelayed(0, 500)
        }
    }

    private fun startVideo() {
        // Playing the proxy's URL lets the VideoView stream while the proxy writes the file to its
        // cache, which drives onCacheAvailable.
        val proxy = MyApplication.getProxy(this)
        proxy.registerCacheListener(this, mUrl)
        val proxyUrl = proxy.getProxyUrl(mUrl)
        DebugLog.d(TAG, "Use proxy url $proxyUrl instead of original url $mUrl")
        // When the file is already cached the proxy returns a local file address without "http",
        // so there is nothing to wait for.
        if (!proxyUrl.contains("http")) {
            findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
        }
        mProxy = proxyUrl
        // Anchoring the MediaController to the VideoView places its play, pause and seek controls
        // over the video.
        mMediaController = MediaController(this)
        mMediaController?.setAnchorView(findViewById<VideoView>(R.id.vvCandidateCover))
        findViewById<VideoView>(R.id.vvCandidateCover)?.setMediaController(mMediaController)
        findViewById<VideoView>(R.id.vvCandidateCover)?.setVideoPath(proxyUrl)
        findViewById<VideoView>(R.id.vvCandidateCover)?.start()
        // Completion also hides the loading layout, covering playback that ends before caching
        // reports 100.
        findViewById<VideoView>(R.id.vvCandidateCover)?.setOnCompletionListener { v ->
            findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
        }
    }

    override fun onCacheAvailable(cacheFile: File, url: String, percentsAvailable: Int) {
        // Only a full download hides the loading layout; partial progress such as 40 just records
        // the directory and logs.
        if (percentsAvailable == 100) {
            findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
        }
        mUrlCache = cacheFile.parent ?: ""
        DebugLog.d(TAG, String.format("onCacheAvailable. percents: %d, file: %s, url: %s", percentsAvailable, cacheFile, url))
    }
}
