package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogFragment(), GroupListener, LocationFragment.LocationListener {

    var isAdd = false
    private var isObserver = false

    /**
     * Lays out the anchor view for the keyboard state. With the keyboard hidden, the top margin is
     * the header offset plus 40dp when adding, e.g. 40 + 220 = 260dp for llEditHeader and 0 + 300
     * = 300dp for any other view when not adding. The height is fixed at 300dp and the location
     * row gets 24dp side padding. With the keyboard shown, the view fills its parent with no
     * margins or padding.
     */
    private fun resetParamsView(viewAnchor: View?, isKeyBoardShow: Boolean) {
        // Margins are cleared first so the keyboard-shown state never keeps the earlier top
        // offset.
        ViewUtil.setMargins(viewAnchor, 0, 0, 0, 0)
        viewAnchor?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        viewAnchor?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val padding: Float
        if (!isKeyBoardShow) {
            val additionalHeight = if (isAdd) 40f else 0f
            ViewUtil.setMargins(
                viewAnchor,
                0,
                NumberUtil.dp(
                    context, additionalHeight + (if (viewAnchor?.id == R.id.llEditHeader) 220f else 300f)
                ),
                0,
                0
            )
            padding = 24f
            viewAnchor?.layoutParams?.height = NumberUtil.dp(context, 300f)
        } else {
            padding = 0f
        }
        val px = NumberUtil.dp(context, padding)
        // Requires the fragment view to exist; view!! throws before onCreateView or after the view
        // is destroyed.
        view!!.findViewById<RelativeLayout>(R.id.rlEditLocation)?.setPadding(px, 0, px, 0)
    }

    /**
     * Must run only after the view is created. Each call adds another watcher to every field, so
     * calling it twice runs the checks twice per edit.
     */
    private fun setListenerEditText() {
        isObserver = true
        //capitalised the first letter every word
        WordUtils.setCapitalizeTextWatcher(view!!.findViewById(R.id.edtActionEditName))
        // Save is enabled once a name and a phone or an e-mail are filled in;
        // the field whose text changed loses its error state.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val textTyped = editable.toString()

                val nameCurrent = view!!.findViewById<EditTextNormalView>(
                    R.id.edtActionEditName
                )?.text?.toString()?.trim() ?: ""

                val phoneCurrent = view!!.findViewById<EditTextNormalView>(
                    R.id.edtActionEditPhone
                )?.text?.toString()?.trim() ?: ""

                val emailCurrent = view!!.findViewById<EditTextNormalView>(
                    R.id.edtActionEditEmail
                )?.text?.toString()?.trim() ?: ""



                // Whitespace-only input counts as empty because each value is trimmed first.
                if (StringUtils.isNotEmpty(nameCurrent) && (StringUtils.isNotEmpty(phoneCurrent) || StringUtils.isNotEmpty(
                        emailCurrent
                    ))
                ) {
                    // Guards requireContext(), which throws once the fragment is detached.
                    context?.let {
                        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorMenuInbox
                            )
                        )
                    }

                    // Phones enable only the action bar button; tablets instead enable the save,
                    // add and schedule controls.
                    if (!isTablet()) {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionBarAction), true
                        )
                    } else {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvEditSave), true
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionCandidateAdd), true
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.llCandidateShowSchedule), true
                        )
                    }
                } else {
                    context?.let {
                        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorNoChat
                            )
                        )
                    }

                    if (!isTablet()) {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionBarAction), false
                        )
                    } else {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvEditSave), false
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionCandidateAdd), false
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.llCandidateShowSchedule), false
                        )
                    }
                }



                // textTyped is the untrimmed text of whichever field changed, while the values it
                // is compared with are trimmed, so text with leading or trailing spaces matches
                // neither name nor phone and falls through to the email branch. If two fields hold
                // the same text, the name branch wins over phone, and phone over email. An emptied
                // field keeps its error state.
                if (StringUtils.isNotEmpty(textTyped) && context != null) {


                    when {
                        nameCurrent.equals(textTyped, true) -> {
                            view!!.findViewById<EditTextNormalView>(
                                R.id.edtActionEditName
                            )?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(
                                R.id.tvActionEditName
                            )?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorText
                                )
                            )
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility =
                                View.GONE
                        }
                        phoneCurrent.equals(textTyped, true) -> {
                            view!!.findViewById<EditTextNormalView>(
                                R.id.edtActionEditPhone
                            )?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(
                                R.id.tvActionEditPhone
                            )?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorText
                                )
                            )
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility =
                                View.GONE
                        }
                        else -> {
                            view!!.findViewById<EditTextNormalView>(
                                R.id.edtActionEditEmail
                            )?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(
                                R.id.tvActionEditEmail
                            )?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorText
                                )
                            )
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility =
                                View.GONE
                        }
                    }
                }
            }


            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int, before: Int, count: Int
            ) {
            }
        }
        // Name, phone and email all share the same watcher instance.
        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
            ?.addTextChangedListener(textWatcher)
        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
            ?.addTextChangedListener(textWatcher)
        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
            ?.addTextChangedListener(textWatcher)
    }

}
