package ai.paradox.olivia.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J09: a connectivity change shows whether the device is online. */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {
    @Test
    fun toastTellsOnlineOrOffline() {
        val app = RuntimeEnvironment.getApplication()
        NetworkChangeReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertEquals("Online Connect Internet", ShadowToast.getTextOfLatestToast())
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        NetworkChangeReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertEquals("Connectivity Failure!!!", ShadowToast.getTextOfLatestToast())
    }
}
