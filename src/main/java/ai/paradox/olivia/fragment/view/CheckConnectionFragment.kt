/*
 * Shows a connection-check dialog that the user cannot dismiss by back key or by cancelling, and
 * closes it once a connectivity check passes. While the fragment is resumed, a runnable on the
 * main looper runs every second. When Util.isConnected reports true, it clicks the reload view,
 * and reload() closes the dialog and then calls the ConnectionListener. onResume starts the
 * polling and onPause stops it, using the handler and runnable fields. On tablets, onStart sizes
 * the window as a centred square.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CheckConnectionFragment : BaseDialogFragment() {
    private val TAG: String = javaClass.simpleName
    private var connectionListener: ConnectionListener? = null

    private var handler: Handler? = null
    private var runnableAutoCheckConnection: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the back-key listener in onResume, this leaves reload() as the only path
        // that closes the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.fragment_check_connection, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById<TextViewCustomView>(R.id.tvCheckConnectionStep1),
            R.drawable.ic_check_jobs, context, AppParams.Direction.LEFT.ordinal, 10, true
        )
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById<TextViewCustomView>(R.id.tvCheckConnectionStep2),
            R.drawable.ic_check_jobs, context, AppParams.Direction.LEFT.ordinal, 10, true
        )
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        // This runs on every resume; startDetectWifiConnection clears any earlier loop first, so
        // loops never stack.
        startDetectWifiConnection()
        view?.apply {
            // The view must be focusable and focused to receive key events, otherwise the back-key
            // listener below never fires.
            isFocusableInTouchMode = true
            requestFocus()
            // Consume the back key so the dialog cannot be dismissed with it
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onPause() {
        super.onPause()
        stopDetectWifiConnection()
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            // The square side is 30% of the screen width, so a 1200 px wide screen gives a 360 x
            // 360 dialog; phones keep the default layout.
            val width = (ViewUtil.getScreenWidth(activity) * 0.3).toInt()
            dialog?.run {
                window?.setLayout(width, width)
                window?.setGravity(Gravity.CENTER)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun back() {
        Util.hideKeyboard(activity)
        // Tablets show this as a dialog, so it is dismissed directly; elsewhere the activity's
        // back handling removes it.
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    // Polls the connection every second and triggers a reload once it is back
    private fun startDetectWifiConnection() {
        // Stopping first guarantees at most one pending runnable per handler.
        stopDetectWifiConnection()
        handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                // Once the fragment is detached, the run returns without reposting, which ends the
                // loop.
                if (isAdded) {
                    val current = runnableAutoCheckConnection
                    // stopDetectWifiConnection nulls this field, so a run already dequeued after
                    // stopping does not repost itself.
                    if (current != null) {
                        if (Util.isConnected(context)) {
                            DebugLog.d(TAG, "WIFI ON")
                            // Going through the click reuses reload(), so polling and a manual tap
                            // follow the same path; the safe call makes a missing view a no-op.
                            requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvCheckConnectionReload)?.performClick()
                        } else {
                            DebugLog.d(TAG, "WIFI OFF")
                        }
                        // The run reposts itself even after triggering a click, so polling
                        // continues until onPause or detachment stops it.
                        handler?.postDelayed(current, 1000)
                    }
                }
            }
        }
        runnableAutoCheckConnection = runnable
        handler?.postDelayed(runnable, 1000)
    }

    private fun stopDetectWifiConnection() {
        // Both fields are cleared only when a handler exists, so the next start always creates a
        // fresh handler.
        handler?.apply {
            runnableAutoCheckConnection?.run {
                handler?.removeCallbacks(this)
            }
            runnableAutoCheckConnection = null
            handler = null
        }
    }

    @Optional
    @OnClick(R.id.tvCheckConnectionReload)
    fun reload() {
        // While offline, a tap does nothing and the dialog stays open.
        if (Util.isConnected(context)) {
            // The dialog is closed before the listener is told to reload.
            back()
            connectionListener?.reload()
        }
    }

    interface ConnectionListener {
        fun reload()
    }

    /**
     * With a null listener, a successful reload only closes the dialog.
     */
    fun setConnectionListener(connectionListener: ConnectionListener?) {
        this.connectionListener = connectionListener
    }

    companion object {
        const val DETECT_WIFI_CONNECTION: String = "detectWiFiConnection_ai.paradox.olivia"

        private const val ID_SELETED = "ID_SELETED"
        fun newInstance(): CheckConnectionFragment {
            val fragment = CheckConnectionFragment()
            val args = Bundle()
            args.putString(ID_SELETED, "")
            fragment.arguments = args
            return fragment
        }
    }
}
