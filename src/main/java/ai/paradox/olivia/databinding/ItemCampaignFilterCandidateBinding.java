/*
 * Holds references to the child views of the item_campaign_filter_candidate layout, whose root is
 * a RelativeLayout. Unlike the other required views, the two LinearLayouts are optional: bind
 * looks them up without a check and keeps null when they are absent. The other five views are
 * required; bind stops at the first missing one and throws with its resource name. inflate
 * inflates the layout and delegates to bind, and bind can also wrap a view inflated elsewhere.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignFilterCandidateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * May be null when the bound layout lacks this view, so callers must check before use.
     */
    @Nullable
    public final LinearLayout llItemCampaignFilterCandidateAvatar;
    /**
     * Nullable like the avatar layout above, and for the same reason.
     */
    @Nullable
    public final LinearLayout llItemCampaignFilterContent;
    @NonNull
    public final TextViewCustomView tvItemCampaignFilterCandidateFisrt;
    @NonNull
    public final TextViewCustomView tvItemCampaignFilterCandidateLast;
    /**
     * Held as a plain View, despite its prefix, so text methods need a cast.
     */
    @NonNull
    public final View tvItemCampaignFilterCandidateName;
    /**
     * Also a plain View; bind only checks that it exists, not its type.
     */
    @NonNull
    public final View tvItemCampaignFilterCandidateShortName;
    @NonNull
    public final TextViewCustomView tvItemCampaignFilterCandidateStatus;

    /**
     * Private, so bind is the only way to create an instance. The two layout parameters accept
     * null; the rest are checked by bind first.
     */
    private ItemCampaignFilterCandidateBinding(@NonNull RelativeLayout rootView,
                                               @Nullable LinearLayout llItemCampaignFilterCandidateAvatar,
                                               @Nullable LinearLayout llItemCampaignFilterContent,
                                               @NonNull TextViewCustomView tvItemCampaignFilterCandidateFisrt,
                                               @NonNull TextViewCustomView tvItemCampaignFilterCandidateLast,
                                               @NonNull View tvItemCampaignFilterCandidateName,
                                               @NonNull View tvItemCampaignFilterCandidateShortName,
                                               @NonNull TextViewCustomView tvItemCampaignFilterCandidateStatus) {
        this.rootView = rootView;
        this.llItemCampaignFilterCandidateAvatar = llItemCampaignFilterCandidateAvatar;
        this.llItemCampaignFilterContent = llItemCampaignFilterContent;
        this.tvItemCampaignFilterCandidateFisrt = tvItemCampaignFilterCandidateFisrt;
        this.tvItemCampaignFilterCandidateLast = tvItemCampaignFilterCandidateLast;
        this.tvItemCampaignFilterCandidateName = tvItemCampaignFilterCandidateName;
        this.tvItemCampaignFilterCandidateShortName = tvItemCampaignFilterCandidateShortName;
        this.tvItemCampaignFilterCandidateStatus = tvItemCampaignFilterCandidateStatus;
    }

    /**
     * Returns the RelativeLayout root that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached for the caller to place.
     */
    @NonNull
    public static ItemCampaignFilterCandidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added here only when attachToParent is true, which
     * then needs a non-null parent.
     */
    @NonNull
    public static ItemCampaignFilterCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_campaign_filter_candidate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout that contains the five required ids.
     */
    @NonNull
    public static ItemCampaignFilterCandidateBinding bind(@NonNull View rootView) {
        // The two layouts are optional; every other view is required and a missing one breaks out to the error below.
        int id;
        missingId:
        {
            // A null result is kept and passed on without a break, so a layout variant without
            // this view still binds.
            LinearLayout llItemCampaignFilterCandidateAvatar = rootView.findViewById(R.id.llItemCampaignFilterCandidateAvatar);

            LinearLayout llItemCampaignFilterContent = rootView.findViewById(R.id.llItemCampaignFilterContent);

            // Checks of required views start here. Before each lookup, id is set to the view's id
            // so the error can name it. For example, if the status view is missing, id holds
            // tvItemCampaignFilterCandidateStatus's id when the break happens.
            id = R.id.tvItemCampaignFilterCandidateFisrt;
            TextViewCustomView tvItemCampaignFilterCandidateFisrt = rootView.findViewById(id);
            if (tvItemCampaignFilterCandidateFisrt == null) {
                break missingId;
            }

            id = R.id.tvItemCampaignFilterCandidateLast;
            TextViewCustomView tvItemCampaignFilterCandidateLast = rootView.findViewById(id);
            if (tvItemCampaignFilterCandidateLast == null) {
                break missingId;
            }

            id = R.id.tvItemCampaignFilterCandidateName;
            View tvItemCampaignFilterCandidateName = rootView.findViewById(id);
            if (tvItemCampaignFilterCandidateName == null) {
                break missingId;
            }

            id = R.id.tvItemCampaignFilterCandidateShortName;
            View tvItemCampaignFilterCandidateShortName = rootView.findViewById(id);
            if (tvItemCampaignFilterCandidateShortName == null) {
                break missingId;
            }

            id = R.id.tvItemCampaignFilterCandidateStatus;
            TextViewCustomView tvItemCampaignFilterCandidateStatus = rootView.findViewById(id);
            if (tvItemCampaignFilterCandidateStatus == null) {
                break missingId;
            }

            // The root cast happens only after every required view is found; a root of another
            // type then throws ClassCastException.
            return new ItemCampaignFilterCandidateBinding((RelativeLayout) rootView, llItemCampaignFilterCandidateAvatar,
                    llItemCampaignFilterContent, tvItemCampaignFilterCandidateFisrt, tvItemCampaignFilterCandidateLast,
                    tvItemCampaignFilterCandidateName, tvItemCampaignFilterCandidateShortName, tvItemCampaignFilterCandidateStatus);
        }
        // Converts the id of the failed lookup into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
