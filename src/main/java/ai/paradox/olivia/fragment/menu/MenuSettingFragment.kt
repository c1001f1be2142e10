/*
 * Shows a settings screen whose dark-mode switch reflects the current night mode and, when
 * toggled, applies the new mode and stores the choice. onCreateView inflates and binds the layout,
 * and init then wires the switch once the view exists. close is bound to the back icon and title
 * and hands control to the activity's back handling.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.ViewUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class MenuSettingFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_menu_setting, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    @Optional
    @OnClick(R.id.ivMenuBack, R.id.ttvMenuBackTitle)
    fun close() {
        activity?.onBackPressed()
    }

    private fun init() {
        // The checked state is set before the listener is attached, so this initial assignment
        // neither calls setNightMode nor writes the dark_mode preference.
        requireView().findViewById<SwitchCompat>(R.id.swMenuSettingDarkMode)?.isChecked = ViewUtil.isDarkMode(activity)
        requireView().findViewById<SwitchCompat>(R.id.swMenuSettingDarkMode)?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtil.setNightMode(activity, isChecked)

            preferences()?.putBoolean("dark_mode", isChecked)
        }
    }

    companion object {
        private val TAG = MenuSettingFragment::class.java.simpleName

        fun newInstance(): MenuSettingFragment {
            return MenuSettingFragment()
        }
    }
}
