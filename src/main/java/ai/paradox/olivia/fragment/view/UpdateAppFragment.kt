/*
 * Shows a bottom-sheet prompt to update the app, configured from a JSON string passed in the
 * fragment arguments. newInstance stores the string, onCreate parses it into mJson, and
 * onViewCreated hands it to showUpdateApp, which wires the buttons once the layout exists. A
 * forced update hides Skip and makes the sheet non-cancelable. Otherwise Skip records the choice
 * in AppPreferences and calls the listener set through setUpdateAppListener.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject

import butterknife.ButterKnife

class UpdateAppFragment : BottomSheetDialogFragment() {

  companion object {

    private val TAG = UpdateAppFragment::class.java.simpleName

    private const val JSON = "JSON"

    /**
     * The JSON stays a string in the arguments, so it is kept across fragment recreation and
     * parsed again in onCreate.
     */
    fun newInstance(json: String): UpdateAppFragment {
      val fragment = UpdateAppFragment()
      val bundle = Bundle()
      bundle.putString(JSON, json)
      fragment.arguments = bundle
      return fragment
    }
  }

  private var mJson: JsonObject? = null
  private var mIsTablet: Boolean = false
  private var mPreferences: AppPreferences? = null

  /**
   * Held only in a field and not in the arguments. When it is null, Skip still dismisses and saves
   * the preference but notifies no one.
   */
  private var mUpdateAppListener: UpdateAppListener? = null

  interface UpdateAppListener {
    fun skip()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let { bundle ->
      if (bundle.containsKey(JSON)) {
        mJson = JsonUtil.convertStringToJson(bundle.getString(JSON, ""))
      }
    }

    mIsTablet = context?.resources?.getBoolean(R.bool.is_tablet) ?: false
    mPreferences = AppPreferences.getInstance(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
      dialog.setOnShowListener { di ->
        // Open the bottom sheet fully expanded
        ((di as? BottomSheetDialog)?.findViewById<View?>(R.id.design_bottom_sheet) as? FrameLayout)?.let { bottomSheet ->
          val behavior = BottomSheetBehavior.from(bottomSheet)
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater
        .inflate(R.layout.fragment_update_app, container, false)
        .also { ButterKnife.bind(this, it) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With no JSON argument, mJson stays null, showUpdateApp never runs and neither button gets a
    // click handler.
    mJson?.let { showUpdateApp(it) }
  }

  override fun onResume() {
    super.onResume()

    // Only tablets get a fixed width, from NumberUtil.dp(context, 600f), with the height wrapping
    // the content. Phones keep the dialog's default layout.
    if (mIsTablet) {
      dialog?.window?.let { window ->
        window.setLayout(NumberUtil.dp(context, 600f), ViewGroup.LayoutParams.WRAP_CONTENT)
      }
    }
  }

  private fun showUpdateApp(jsonObject: JsonObject) {
    // Missing keys fall back to a non-forced update with no message. For example, {"changes":"Bug
    // fixes"} shows Skip and sets the title to "Bug fixes".
    var isForceUpdate = false
    if (jsonObject.has("is_force_updated")) {
      isForceUpdate = jsonObject["is_force_updated"].asBoolean
    }

    val message = if (jsonObject.has("changes")) {
      jsonObject["changes"].asString
    } else {
      ""
    }

    requireView().findViewById<TextViewCustomView>(R.id.tvUpdateAppSkip)?.let { view ->
      view.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
    }

    // When "changes" is absent or Util.isEmpty reports it empty, the layout's own title text is
    // kept.
    if (!Util.isEmpty(message)) {
      requireView().findViewById<TextViewCustomView>(R.id.tvUpdateAppTitle)?.text = message
    }

    requireView().findViewById<TextViewCustomView?>(R.id.tvUpdateAppUpdate)?.setOnClickListener {
      // The sheet is dismissed before ActivityUtil opens the store page.
      FragmentUtil.dismiss(this)

      ActivityUtil.callWebBrowser(activity, "https://play.google.com/store/apps/details?id=ai.paradox.olivia")
    }

    requireView().findViewById<TextViewCustomView?>(R.id.tvUpdateAppSkip)?.setOnClickListener {
      if (!isForceUpdate) {
        FragmentUtil.dismiss(this)

        // The skip is saved only after dismissing, and the listener is called last.
        mPreferences?.setIsSkipUpdate(true)
        mUpdateAppListener?.skip()
      } else {
        requireView().findViewById<TextViewCustomView?>(R.id.tvUpdateAppSkip)?.visibility = View.GONE
      }
    }

    // Forced updates ignore back presses and outside taps, so Update is the only visible way out.
    isCancelable = !isForceUpdate
  }

  fun setUpdateAppListener(updateAppListener: UpdateAppListener?) {
    mUpdateAppListener = updateAppListener
  }
}
