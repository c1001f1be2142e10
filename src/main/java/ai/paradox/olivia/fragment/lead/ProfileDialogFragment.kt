/*
 * Shows a top-anchored profile dialog: the current company's logo and name, the signed-in or "view
 * as" user's name and role, avatars, and the app version, all read from preferences().
 * onCreateView inflates the layout and lets ButterKnife wire the click handlers. onViewCreated
 * styles the window and fills the views, and onResume sizes the window and sets its position. Each
 * click handler dismisses the dialog first, then opens a slide-up fragment in containerNoFooter or
 * forwards to the listener set through setOnListenerActionDialog.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.CompanyListFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.fragment_profile.view.*
import kotlinx.android.synthetic.main.item_profile.view.*

import org.apache.commons.lang.StringUtils

class ProfileDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): ProfileDialogFragment {
            return ProfileDialogFragment()
        }
    }

    /**
     * Callbacks for the No and Yes buttons, invoked only after the dialog has been dismissed.
     */
    interface OnListenerActionDialog {
        fun actionNo()
        fun actionYes()
    }

    /**
     * Stays null until setOnListenerActionDialog is called; without a listener, Yes and No only
     * close the dialog.
     */
    private var mOnListenerActionDialog: OnListenerActionDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_profile, container, false)
        // Binds the @OnClick methods below; with @Optional, an id missing from the layout is
        // skipped instead of failing the bind.
        ButterKnife.bind(this, rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the default window background, then applies the rounded drawable; the TOP gravity
        // set below is what the y offset in setDialogPosition is measured from.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setGravity(Gravity.NO_GRAVITY)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_radius_dialog)
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.TOP
        window?.attributes = wlp

        // Falls back to an empty string when there are no preferences or no current company.
        val companyName = preferences()?.currentCompany?.accountName ?: ""
        val logoUri = preferences()?.currentCompany?.logoUri ?: ""
        // An empty logo URI hides the image view, so no blank placeholder shows.
        if (StringUtils.isEmpty(logoUri)) {
            requireView().imgProfileCompanyPhoto?.visibility = View.GONE
        } else {
            requireView().imgProfileCompanyPhoto?.visibility = View.VISIBLE
            // Glide needs a live context; a failed load shows the error mipmap instead.
            if (requireView().imgProfileCompanyPhoto != null && context != null) {
                Glide.with(requireContext())
                        .load(WordUtils.urlMedia(logoUri))
                        .apply(RequestOptions()
                                .error(R.mipmap.image_error_load))
                        .into(requireView().imgProfileCompanyPhoto!!)
            }
        }
        requireView().tvProfileCompanyName?.text = companyName
        setHeaderMcHire()

        ActivityUtil.fillColorImageView(context, requireView().imgItemProfileNext, R.color.colorMenuSpam)
        requireView().tvProfileVersionName?.text = Util.getVersionName(context, preferences())
    }

    override fun onResume() {
        super.onResume()

        val window = dialog?.window
        val width = ViewUtil.getScreenWidth(activity)
        // The dialog is 95% of the screen width, truncated to pixels; for example, a 1080 px
        // screen gives 1026 px. The height wraps the content.
        val widthActual = width * 0.95

        window?.setLayout(widthActual.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)

        // Runs after setLayout so that the y offset is applied on top of the final size and
        // gravity.
        setDialogPosition()

        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    @Optional
    @OnClick(R.id.tvProfileChangeCompany)
    fun changeCompany() {
        closeDialog()
        FragmentUtil.callSlideUpFragmentByResId(context, CompanyListFragment.newInstance(), R.id.containerNoFooter)
    }

    @Optional
    @OnClick(R.id.rlItemProfileBelowViewAsUser)
    fun viewAsUser() {
        // Acts only when the arrow is visible, which setHeaderMcHire allows only for admins or
        // when a view-as user is already set.
        if (requireView().imgItemProfileNext != null && requireView().imgItemProfileNext!!.visibility == View.VISIBLE) {
            closeDialog()
            FragmentUtil.callSlideUpFragmentByResId(context, ViewAsUserFragment.newInstance(), R.id.containerNoFooter)
        }
    }

    @Optional
    @OnClick(R.id.tvProfileNo)
    fun noAction() {
        // Dismisses before notifying, so the listener runs after the dialog has gone.
        closeDialog()
        mOnListenerActionDialog?.actionNo()
    }

    @Optional
    @OnClick(R.id.tvProfileYes)
    fun yesAction() {
        closeDialog()
        mOnListenerActionDialog?.actionYes()
    }

    private fun setDialogPosition() {
        val window = dialog?.window
        val wlp = window?.attributes

        // With TOP gravity, y pushes the dialog down from the top edge; 70 dp at density 2 becomes
        // 140 px.
        wlp?.y = dpToPx(70)
        window?.attributes = wlp
    }

    private fun dpToPx(dp: Int): Int {
        return NumberUtil.dp(context, dp.toFloat())
    }

    private fun closeDialog() {
        // Dismissing with state loss permitted lets this run after the state has been saved; any
        // IllegalStateException is logged rather than rethrown.
        try {
            dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            DebugLog.d("", "Exception", e)
        }
    }

    /**
     * Fills the header: a view-as user takes precedence for the name and role, while the small
     * avatar and short name always come from the signed-in user. The view-as photo block is shown
     * only when a view-as user exists.
     */
    private fun setHeaderMcHire() {
        val currentUserProfile: UserDetail? = preferences()?.currentUser?.user
        val viewAsUserProfile: UserDetail? = preferences()?.viewAsUser?.user

        if (viewAsUserProfile != null) {
            requireView().tvItemProfileRole?.text = viewAsUserProfile.nameRole(context)
            requireView().tvItemProfileName?.text = WordUtils.wordFirstCap(viewAsUserProfile.name
                    ?: "")
        } else {
            // The user is shown as admin when isAdmin is true and isCompanyAdmin is false, or when
            // the company settings report hasAdminPermission as true.
            if ((currentUserProfile?.isAdmin(preferences()) == true
                            && currentUserProfile?.isCompanyAdmin() == false)
                    || Util.isTrue(preferences()?.companySuper?.companySettings?.hasAdminPermission?.toString())) {
                requireView().tvItemProfileRole?.text = ActivityUtil.getString(activity, R.string.admin)
            } else if (Util.isTrue(preferences()?.companySuper?.companySettings?.hasAdminPermission?.toString())) {
                requireView().tvItemProfileRole?.text = ActivityUtil.getString(activity, R.string.company_admin) ?: ""
            } else {
                // Overwrites the in-memory profile userType and role with the company's userRole
                // before nameRole reads them, so the label reflects the role within the current
                // company.
                currentUserProfile?.profile = currentUserProfile?.profile?.apply {
                    userType = preferences()?.companySuper?.userRole
                }
                currentUserProfile?.role = preferences()?.companySuper?.userRole
                requireView().tvItemProfileRole?.text = currentUserProfile?.nameRole(context)
            }
            requireView().tvItemProfileName?.text = WordUtils.wordFirstCap(
                    currentUserProfile?.name
                            ?: ""
            )
        }

        // Hidden by default; it is shown again further down only when a view-as user is present.
        requireView().llItemProfileViewAsUserPhoto?.visibility = View.GONE
        requireView().tvItemProfileUserName?.text = currentUserProfile?.shortName ?: ""

        // This visibility doubles as the enable flag checked by viewAsUser.
        if (currentUserProfile?.isAdmin(preferences()) == true || preferences()?.viewAsUser != null) {
            requireView().imgItemProfileNext?.visibility = View.VISIBLE
        } else {
            requireView().imgItemProfileNext?.visibility = View.GONE
        }

        if (viewAsUserProfile != null) {
            requireView().llItemProfileViewAsUserPhoto?.visibility = View.VISIBLE

            if (Util.isNotNull(viewAsUserProfile)) {
                // Without an avatar, text initials are shown instead: the short name if present,
                // otherwise the first character of the full name.
                if (Util.isEmpty(viewAsUserProfile?.avatarUri)) {
                    requireView().tvItemProfileViewAsUserPhoto?.visibility = View.VISIBLE
                    requireView().imgItemProfileViewAsUserPhoto?.visibility = View.GONE
                    if (!Util.isEmpty(viewAsUserProfile?.shortName)) {
                        requireView().tvItemProfileViewAsUserPhoto?.text = viewAsUserProfile?.shortName
                    } else {
                        requireView().tvItemProfileViewAsUserPhoto?.text =
                                WordUtils.getFirstCharString(viewAsUserProfile?.name
                                        ?: "")
                    }
                } else {
                    requireView().tvItemProfileViewAsUserPhoto?.visibility = View.GONE
                    requireView().imgItemProfileViewAsUserPhoto?.visibility = View.VISIBLE

                    ImageUtil.setImageView(requireView().imgItemProfileViewAsUserPhoto
                            , viewAsUserProfile?.avatarUri)
                }
            }
        } else {
            requireView().llItemProfileViewAsUserPhoto?.visibility = View.GONE
        }
        // Draws the signed-in user's avatar, with the short-name text view passed alongside the
        // image view.
        ImageUtil.setAvatar(currentUserProfile?.avatarUri,
                requireView().tvItemProfileUserName, requireView().imgItemProfileUserName)
    }

    /**
     * Must be called by the host for Yes and No to reach it; a dialog recreated by the system
     * starts with no listener again.
     */
    fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
        mOnListenerActionDialog = onListenerActionDialog
    }
}
