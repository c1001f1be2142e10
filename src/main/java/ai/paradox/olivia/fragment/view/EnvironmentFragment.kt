/*
 * Lets the user pick which backend environment the app talks to, and whether login uses OAuth2 or
 * the API type. The list comes from Environment.getDataEnvironment() and is shown in a
 * RecyclerView whose adapter reports taps back through onItemEnvironmentClick. Picking any entry
 * except LOCAL saves it to preferences at once. Picking LOCAL first opens a dialog that builds its
 * API and web URLs from a host and two ports. Every path ends in back(), which closes the screen
 * and hands the saved environment to the registered EnvironmentListener.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.EnvironmentAdapter
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.net.URL

/**
 * Acts as the adapter's click listener, so the adapter must receive this fragment through
 * setClickListener before taps reach onItemEnvironmentClick.
 */
class EnvironmentFragment : BaseDialogFragment(), EnvironmentAdapter.ItemClickListener {
    private var mEnvironmentListener: EnvironmentListener? = null
    private var mList: List<EnvironmentObject>? = null

    private var mEnvironmentAdapter: EnvironmentAdapter? = null

    interface EnvironmentListener{
        fun onEnvironmentClick(environmentObject: EnvironmentObject?)
    }

    /**
     * LOCAL returns before anything is saved, because its URLs still have to be entered. Every
     * other item is stored, marked as selected in the adapter, and closed via back() before the
     * session data below is cleared. That means the listener is notified while the old company and
     * headers are still present.
     */
    override fun onItemEnvironmentClick(view: View, environmentObject: EnvironmentObject) {
        if (environmentObject.id == AppParams.Environment.LOCAL.ordinal){
            showDialogEnterLocal(environmentObject)
            return
        }else{
            preferences()?.environmentObject = environmentObject
            mEnvironmentAdapter?.setDataChange(environmentObject.id)
            back()
        }

        // This runs for every item except LOCAL, which clears the company, view-as user and headers
        // only when its dialog is applied.
        preferences()?.currentCompany = null

        preferences()?.viewAsUser = null

        preferences()?.saveHeaders(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_environment, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.hideKeyboard(activity as Activity)

        mList = Environment.getDataEnvironment()

        requireView().findViewById<RecyclerView>(R.id.rCVEnvironment)?.layoutManager = LinearLayoutManager(context)

        if (context != null){
            // When no environment has been saved yet, the adapter marks the PROD ordinal as
            // selected. The adapter is created only while a context is attached, so the later
            // setClickListener and adapter assignment work on a null adapter otherwise.
            mEnvironmentAdapter = EnvironmentAdapter(mList!!, requireContext(), preferences()?.environmentObject?.id ?: AppParams.Environment.PROD.ordinal)
        }
        mEnvironmentAdapter?.setClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rCVEnvironment)?.adapter = mEnvironmentAdapter

        // The listener is registered before the switch is restored below. Restoring to checked
        // therefore fires it once and writes OAUTH2 back unchanged; restoring to unchecked matches
        // the default and fires nothing.
        requireView().findViewById<SwitchCompat>(R.id.swLoginOAuth2)?.setOnCheckedChangeListener { _, isChecked ->
            preferences()?.loginType = if (isChecked) AppParams.LoginType.OAUTH2.ordinal else AppParams.LoginType.API.ordinal
        }

        requireView().findViewById<SwitchCompat>(R.id.swLoginOAuth2)?.isChecked = preferences()?.loginType == AppParams.LoginType.OAUTH2.ordinal
    }

    override fun onResume() {
        super.onResume()
        //render and set back button
        Util.setTextBackButton(requireView().findViewById(R.id.tvBack), "  " + ActivityUtil.getString(activity as Activity, R.string.back) +"  ")
        if (isTablet){
            // On tablets the screen is a dialog, so its width is fixed at 600dp and its height
            // follows the content.
            dialog?.window?.setLayout(NumberUtil.dp(context, 600f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    @Optional
    @OnClick(R.id.tvBack)
    fun backClick() {
        back()
    }

    /**
     * On phones the fragment is closed through the activity's back press, and on tablets the
     * dialog is dismissed. In both cases the listener then receives whatever environment is stored
     * in preferences. After Cancel, that is the previously saved environment.
     */
    private fun back(){
        if (!isTablet){
            activity?.onBackPressed()
        }else{
            FragmentUtil.dismiss(this)
        }
        mEnvironmentListener?.onEnvironmentClick(preferences()?.environmentObject
        )
    }

    private fun showDialogEnterLocal(environmentObject: EnvironmentObject){
        val builder = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
        builder.setTitle("Enter your local")

        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL

        // Add host input to layout
        val host = EditText(context)
        host.hint = "Enter host like this: 192.168.1.20"
        layout.addView(host)

        // Add port api input to layout
        val postApi = EditText(context)
        postApi.hint = "Enter port api like this: 8002"
        layout.addView(postApi)

        // Add port web input to layout
        val postWeb = EditText(context)
        postWeb.hint = "Enter port web like this: 8000"
        layout.addView(postWeb)

        try{
            // Prefill prefers an already saved LOCAL environment so earlier entries reappear;
            // otherwise it uses the tapped item's own URLs. A URL that fails to parse throws, the
            // catch ignores it, and the remaining fields stay empty.
            val eriObject = preferences()?.environmentObject
            if (eriObject != null){
                val item = if (eriObject.id == AppParams.Environment.LOCAL.ordinal) eriObject else environmentObject
                if (mList != null){
                    val url = URL(item.apiUrl)
                    host.setText(url.host)
                    host.setSelection(host.length())
                    postApi.setText(url.port.toString())
                    val urlWeb = URL(item.amazonUrl)
                    postWeb.setText(urlWeb.port.toString())

                }
            }
        }catch (e: Exception){

        }

        builder.setView(layout)
        // Set up the button
        builder.setPositiveButton("Apply") { _, _ ->
            if (isValid("http://${host.text}:${postApi.text}/api/v1/")){
                environmentObject.apiUrl = "http://${host.text}:${postApi.text}/api/v1/"
                environmentObject.amazonUrl = "http://${host.text}:${postWeb.text}/"
            }else{
                // Used when the built API URL fails isValid, so LOCAL is always saved with some
                // URL pair.
                environmentObject.apiUrl = "http://192.168.1.20:8002/api/v1/"
                environmentObject.amazonUrl = "http://192.168.1.20:8000"
            }
            // Same save-and-reset sequence as a non-LOCAL tap, except that here the company,
            // view-as user and headers are cleared before back() notifies the listener.
            preferences()?.environmentObject = environmentObject
            mEnvironmentAdapter?.setDataChange(environmentObject.id)
            preferences()?.currentCompany = null
            preferences()?.viewAsUser = null
            preferences()?.saveHeaders(null)
            back()
            DebugLog.d("Link", "API: ${environmentObject.apiUrl}")
            DebugLog.d("Link", "Web: ${environmentObject.amazonUrl}")
        }
        builder.setNegativeButton("Cancel") { _, _ ->
            back()
        }

        builder.show()
    }

    /**
     * Returns true only if the string passes both java.net.URL parsing and the stricter URI syntax
     * check in toURI(). Either exception yields false.
     */
    private fun isValid(url: String): Boolean {
        return try {
            URL(url).toURI()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The listener is a plain instance field, so it must be set again on any new instance of this
     * fragment.
     */
    fun setEnvironmentListener(environmentListener : EnvironmentListener?){
        this.mEnvironmentListener = environmentListener
    }

    companion object {
        fun newInstance(): EnvironmentFragment {
            return EnvironmentFragment()
        }
    }
}
