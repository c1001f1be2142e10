/*
 * Wraps the inflated add-contact layout, whose root is a RelativeLayout, and exposes its child
 * views as final fields. Both inflate overloads end in bind. bind looks up each child by id under
 * the root, wraps the back-button subtree in its own LayoutBackButtonBinding, and passes
 * everything to the private constructor. Seven views are required, and bind throws when any of
 * them is absent. The five fields marked Nullable are stored as null when the tree lacks them.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignAddContactBinding implements ViewBinding {
    /**
     * Holds the same object as the view passed to bind, cast to RelativeLayout. getRoot returns
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditTextCustomView edtCandidateInfoPhone;

    @NonNull
    public final EditTextCustomView edtCandidateNamePhone;

    /**
     * Set only when a view with the llBack id exists, wrapped by LayoutBackButtonBinding.bind.
     * Callers must null-check it before reaching its children.
     */
    @Nullable
    public final LayoutBackButtonBinding llBack;

    /**
     * This field and the other Nullable fields hold whatever findViewById returned, with no
     * presence check. A null value means the inflated tree has no view with that id.
     */
    @Nullable
    public final RelativeLayout rlCampaignAction;

    @Nullable
    public final RelativeLayout rlCampaignAddContactBanner;

    @NonNull
    public final TextViewCustomView tvCampaignAddContactAdd;

    @Nullable
    public final TextViewCustomView tvCampaignCancel;

    @NonNull
    public final TextViewCustomView tvCandidateInfo;

    @NonNull
    public final TextViewCustomView tvCandidateInfoError;

    @NonNull
    public final TextViewCustomView tvCandidateName;

    @NonNull
    public final TextViewCustomView tvCandidateNameError;

    @Nullable
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already confirmed every NonNull
     * argument is present.
     */
    private FragmentCampaignAddContactBinding(@NonNull RelativeLayout rootView,
            @NonNull EditTextCustomView edtCandidateInfoPhone,
            @NonNull EditTextCustomView edtCandidateNamePhone,
            @Nullable LayoutBackButtonBinding llBack, @Nullable RelativeLayout rlCampaignAction,
            @Nullable RelativeLayout rlCampaignAddContactBanner,
            @NonNull TextViewCustomView tvCampaignAddContactAdd,
            @Nullable TextViewCustomView tvCampaignCancel,
            @NonNull TextViewCustomView tvCandidateInfo,
            @NonNull TextViewCustomView tvCandidateInfoError,
            @NonNull TextViewCustomView tvCandidateName,
            @NonNull TextViewCustomView tvCandidateNameError, @Nullable View viewLine) {
        this.rootView = rootView;
        this.edtCandidateInfoPhone = edtCandidateInfoPhone;
        this.edtCandidateNamePhone = edtCandidateNamePhone;
        this.llBack = llBack;
        this.rlCampaignAction = rlCampaignAction;
        this.rlCampaignAddContactBanner = rlCampaignAddContactBanner;
        this.tvCampaignAddContactAdd = tvCampaignAddContactAdd;
        this.tvCampaignCancel = tvCampaignCancel;
        this.tvCandidateInfo = tvCandidateInfo;
        this.tvCandidateInfoError = tvCandidateInfoError;
        this.tvCandidateName = tvCandidateName;
        this.tvCandidateNameError = tvCandidateNameError;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCampaignAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // for the root from parent without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_campaign_add_contact, parent, false);
        // The root is attached here by hand, so attachToParent true requires a non-null parent.
        // With a null parent this call throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. Required views are checked in field
     * order, so the first absent one is the one reported. For example, if tvCandidateInfo and
     * tvCandidateName are both missing, the exception names tvCandidateInfo.
     */
    @NonNull
    public static FragmentCampaignAddContactBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.edtCandidateInfoPhone;
            EditTextCustomView edtCandidateInfoPhone = rootView.findViewById(id);
            if (edtCandidateInfoPhone == null) {
                break missingId;
            }

            id = R.id.edtCandidateNamePhone;
            EditTextCustomView edtCandidateNamePhone = rootView.findViewById(id);
            if (edtCandidateNamePhone == null) {
                break missingId;
            }

            // Optional, and no id is recorded for it. A missing llBack never reaches the error
            // path and just leaves llBackBinding null.
            View llBack = rootView.findViewById(R.id.llBack);
            LayoutBackButtonBinding llBackBinding;
            if (llBack != null) {
                llBackBinding = LayoutBackButtonBinding.bind(llBack);
            }
            else {
                llBackBinding = null;
            }

            // Also optional, like tvCampaignCancel and viewLine. Null results are passed straight
            // to the constructor.
            RelativeLayout rlCampaignAction = rootView.findViewById(R.id.rlCampaignAction);
            RelativeLayout rlCampaignAddContactBanner = rootView.findViewById(R.id.rlCampaignAddContactBanner);

            id = R.id.tvCampaignAddContactAdd;
            TextViewCustomView tvCampaignAddContactAdd = rootView.findViewById(id);
            if (tvCampaignAddContactAdd == null) {
                break missingId;
            }

            TextViewCustomView tvCampaignCancel = rootView.findViewById(R.id.tvCampaignCancel);

            id = R.id.tvCandidateInfo;
            TextViewCustomView tvCandidateInfo = rootView.findViewById(id);
            if (tvCandidateInfo == null) {
                break missingId;
            }

            id = R.id.tvCandidateInfoError;
            TextViewCustomView tvCandidateInfoError = rootView.findViewById(id);
            if (tvCandidateInfoError == null) {
                break missingId;
            }

            id = R.id.tvCandidateName;
            TextViewCustomView tvCandidateName = rootView.findViewById(id);
            if (tvCandidateName == null) {
                break missingId;
            }

            id = R.id.tvCandidateNameError;
            TextViewCustomView tvCandidateNameError = rootView.findViewById(id);
            if (tvCandidateNameError == null) {
                break missingId;
            }

            View viewLine = rootView.findViewById(R.id.viewLine);

            // The cast runs only after every required lookup has succeeded. A root of another type
            // therefore throws ClassCastException here rather than the missing-view error.
            return new FragmentCampaignAddContactBinding((RelativeLayout) rootView,
                    edtCandidateInfoPhone, edtCandidateNamePhone, llBackBinding, rlCampaignAction,
                    rlCampaignAddContactBanner, tvCampaignAddContactAdd, tvCampaignCancel,
                    tvCandidateInfo, tvCandidateInfoError, tvCandidateName, tvCandidateNameError,
                    viewLine);
        }
        // Reached only through break, with id holding the required id that was not found.
        // getResourceName turns it into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
