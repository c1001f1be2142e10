/*
 * Binds the audience-action layout to typed fields; its root LinearLayout doubles as the
 * llAudienceAction field. Each inflate call goes through bind. bind binds the optional select-all
 * filter item through ItemCemFilterBinding, casts the root, then fetches eight required children
 * by id and throws on the first one that is absent. Only layoutCampaignFilterSelectAll can be null
 * afterwards.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignAudienceActionBinding implements ViewBinding {
    /**
     * Holds the same object as llAudienceAction, since both come from the view handed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the tree has no view with this id. Otherwise it is the nested binding built from
     * that subtree.
     */
    @Nullable
    public final ItemCemFilterBinding layoutCampaignFilterSelectAll;

    /**
     * Not looked up by id: it is the root view itself, so it is never null and is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llAudienceAction;

    @NonNull
    public final LinearLayout llCampaignAudienceAction;

    @NonNull
    public final LinearLayout llCampaignFilterUserAction;

    @NonNull
    public final LinearLayout llCampaignFilterUsers;

    @NonNull
    public final RelativeLayout rlCampaignAudienceAction;

    @NonNull
    public final RelativeLayout rlCampaignAudienceUser;

    @NonNull
    public final TextViewSemiBoldCustomView tvActionButtonCancel;

    @NonNull
    public final TextViewSemiBoldCustomView tvActionButtonSave;

    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignFilterUser;

    /**
     * Private, so only bind builds instances, and it does so after checking every looked-up
     * NonNull argument.
     */
    private FragmentCampaignAudienceActionBinding(@NonNull LinearLayout rootView,
            @Nullable ItemCemFilterBinding layoutCampaignFilterSelectAll,
            @NonNull LinearLayout llAudienceAction, @NonNull LinearLayout llCampaignAudienceAction,
            @NonNull LinearLayout llCampaignFilterUserAction,
            @NonNull LinearLayout llCampaignFilterUsers,
            @NonNull RelativeLayout rlCampaignAudienceAction,
            @NonNull RelativeLayout rlCampaignAudienceUser,
            @NonNull TextViewSemiBoldCustomView tvActionButtonCancel,
            @NonNull TextViewSemiBoldCustomView tvActionButtonSave,
            @NonNull TextViewSemiBoldCustomView tvCampaignFilterUser) {
        this.rootView = rootView;
        this.layoutCampaignFilterSelectAll = layoutCampaignFilterSelectAll;
        this.llAudienceAction = llAudienceAction;
        this.llCampaignAudienceAction = llCampaignAudienceAction;
        this.llCampaignFilterUserAction = llCampaignFilterUserAction;
        this.llCampaignFilterUsers = llCampaignFilterUsers;
        this.rlCampaignAudienceAction = rlCampaignAudienceAction;
        this.rlCampaignAudienceUser = rlCampaignAudienceUser;
        this.tvActionButtonCancel = tvActionButtonCancel;
        this.tvActionButtonSave = tvActionButtonSave;
        this.tvCampaignFilterUser = tvCampaignFilterUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignAudienceActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent supplies layout params during inflation, but the view is attached separately below.
     * attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static FragmentCampaignAudienceActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_campaign_audience_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast for llAudienceAction runs before any required
     * check, so a different root type throws ClassCastException before a missing-view error could
     * be reported.
     */
    @NonNull
    public static FragmentCampaignAudienceActionBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            ItemCemFilterBinding layoutCampaignFilterSelectAllBinding;
            // Looked up without setting id, so its absence never triggers the exception.
            View layoutCampaignFilterSelectAll = rootView.findViewById(R.id.layoutCampaignFilterSelectAll);
            if (layoutCampaignFilterSelectAll != null) {
                layoutCampaignFilterSelectAllBinding = ItemCemFilterBinding.bind(layoutCampaignFilterSelectAll);
            }
            else {
                layoutCampaignFilterSelectAllBinding = null;
            }

            LinearLayout llAudienceAction = (LinearLayout) rootView;

            // From here on, each lookup records its id first. If llCampaignFilterUsers and
            // tvActionButtonSave are both missing, id holds llCampaignFilterUsers when break runs,
            // and that is the name reported.
            id = R.id.llCampaignAudienceAction;
            LinearLayout llCampaignAudienceAction = rootView.findViewById(id);
            if (llCampaignAudienceAction == null) {
                break missingId;
            }

            id = R.id.llCampaignFilterUserAction;
            LinearLayout llCampaignFilterUserAction = rootView.findViewById(id);
            if (llCampaignFilterUserAction == null) {
                break missingId;
            }

            id = R.id.llCampaignFilterUsers;
            LinearLayout llCampaignFilterUsers = rootView.findViewById(id);
            if (llCampaignFilterUsers == null) {
                break missingId;
            }

            id = R.id.rlCampaignAudienceAction;
            RelativeLayout rlCampaignAudienceAction = rootView.findViewById(id);
            if (rlCampaignAudienceAction == null) {
                break missingId;
            }

            id = R.id.rlCampaignAudienceUser;
            RelativeLayout rlCampaignAudienceUser = rootView.findViewById(id);
            if (rlCampaignAudienceUser == null) {
                break missingId;
            }

            id = R.id.tvActionButtonCancel;
            TextViewSemiBoldCustomView tvActionButtonCancel = rootView.findViewById(id);
            if (tvActionButtonCancel == null) {
                break missingId;
            }

            id = R.id.tvActionButtonSave;
            TextViewSemiBoldCustomView tvActionButtonSave = rootView.findViewById(id);
            if (tvActionButtonSave == null) {
                break missingId;
            }

            id = R.id.tvCampaignFilterUser;
            TextViewSemiBoldCustomView tvCampaignFilterUser = rootView.findViewById(id);
            if (tvCampaignFilterUser == null) {
                break missingId;
            }

            // This second cast repeats the one for llAudienceAction on the same object, so it
            // cannot fail once that one succeeded.
            return new FragmentCampaignAudienceActionBinding((LinearLayout) rootView,
                    layoutCampaignFilterSelectAllBinding, llAudienceAction,
                    llCampaignAudienceAction, llCampaignFilterUserAction, llCampaignFilterUsers,
                    rlCampaignAudienceAction, rlCampaignAudienceUser, tvActionButtonCancel,
                    tvActionButtonSave, tvCampaignFilterUser);
        }
        // Only a break from a required check lands here. The id is resolved into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
