/*
 * Binds the fragment_campaigns_type layout, whose root is a LinearLayout. inflate builds the tree
 * from that resource, and bind fetches an edit field, an image, two inner rows and five text views
 * by ID. It throws a NullPointerException naming the first one absent, so every reference is
 * non-null once an instance exists. The root is stored twice, as rootView and as
 * llInboxShowCampaigns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignsTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextSemiBoldView edtCampaignName;

    @NonNull
    public final ImageView imgCampaignsTypeOption;

    @NonNull
    public final LinearLayout llCampaignName;

    @NonNull
    public final LinearLayout llCampaignType;

    /**
     * Alias of the root: bind fills it with the cast root view rather than a lookup, so it cannot
     * be missing while the other views can.
     */
    @NonNull
    public final LinearLayout llInboxShowCampaigns;

    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignAddCandidate;

    @NonNull
    public final TextViewCustomView tvCampaignsDeclined;

    @NonNull
    public final TextViewCustomView tvCampaignsEngaged;

    @NonNull
    public final TextViewCustomView tvCampaignsPending;

    @NonNull
    public final TextViewCustomView tvCampaignsResponse;

    /**
     * Private; bind is its only caller and passes the root twice, once as rootView and once as
     * llInboxShowCampaigns.
     */
    private FragmentCampaignsTypeBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextSemiBoldView edtCampaignName,
            @NonNull ImageView imgCampaignsTypeOption, @NonNull LinearLayout llCampaignName,
            @NonNull LinearLayout llCampaignType, @NonNull LinearLayout llInboxShowCampaigns,
            @NonNull TextViewSemiBoldCustomView tvCampaignAddCandidate,
            @NonNull TextViewCustomView tvCampaignsDeclined,
            @NonNull TextViewCustomView tvCampaignsEngaged,
            @NonNull TextViewCustomView tvCampaignsPending,
            @NonNull TextViewCustomView tvCampaignsResponse) {
        this.rootView = rootView;
        this.edtCampaignName = edtCampaignName;
        this.imgCampaignsTypeOption = imgCampaignsTypeOption;
        this.llCampaignName = llCampaignName;
        this.llCampaignType = llCampaignType;
        this.llInboxShowCampaigns = llInboxShowCampaigns;
        this.tvCampaignAddCandidate = tvCampaignAddCandidate;
        this.tvCampaignsDeclined = tvCampaignsDeclined;
        this.tvCampaignsEngaged = tvCampaignsEngaged;
        this.tvCampaignsPending = tvCampaignsPending;
        this.tvCampaignsResponse = tvCampaignsResponse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise. It is still passed to the inflater so that the root's layout params match it.
     */
    @NonNull
    public static FragmentCampaignsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_campaigns_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCampaignsTypeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Checks run in declaration order, so when two views are absent only the earlier one is
        // reported. For example, edtCampaignName is reported ahead of tvCampaignsResponse.
        missingId: {
            id = R.id.edtCampaignName;
            EditTextSemiBoldView edtCampaignName = rootView.findViewById(id);
            if (edtCampaignName == null) {
                break missingId;
            }

            id = R.id.imgCampaignsTypeOption;
            ImageView imgCampaignsTypeOption = rootView.findViewById(id);
            if (imgCampaignsTypeOption == null) {
                break missingId;
            }

            id = R.id.llCampaignName;
            LinearLayout llCampaignName = rootView.findViewById(id);
            if (llCampaignName == null) {
                break missingId;
            }

            id = R.id.llCampaignType;
            LinearLayout llCampaignType = rootView.findViewById(id);
            if (llCampaignType == null) {
                break missingId;
            }

            // Cast, not found: the root itself is this view. The cast throws ClassCastException if
            // the inflated root is not a LinearLayout, before the text views are checked.
            LinearLayout llInboxShowCampaigns = (LinearLayout) rootView;

            id = R.id.tvCampaignAddCandidate;
            TextViewSemiBoldCustomView tvCampaignAddCandidate = rootView.findViewById(id);
            if (tvCampaignAddCandidate == null) {
                break missingId;
            }

            id = R.id.tvCampaignsDeclined;
            TextViewCustomView tvCampaignsDeclined = rootView.findViewById(id);
            if (tvCampaignsDeclined == null) {
                break missingId;
            }

            id = R.id.tvCampaignsEngaged;
            TextViewCustomView tvCampaignsEngaged = rootView.findViewById(id);
            if (tvCampaignsEngaged == null) {
                break missingId;
            }

            id = R.id.tvCampaignsPending;
            TextViewCustomView tvCampaignsPending = rootView.findViewById(id);
            if (tvCampaignsPending == null) {
                break missingId;
            }

            id = R.id.tvCampaignsResponse;
            TextViewCustomView tvCampaignsResponse = rootView.findViewById(id);
            if (tvCampaignsResponse == null) {
                break missingId;
            }

            return new FragmentCampaignsTypeBinding((LinearLayout) rootView, edtCampaignName,
                    imgCampaignsTypeOption, llCampaignName, llCampaignType, llInboxShowCampaigns,
                    tvCampaignAddCandidate, tvCampaignsDeclined, tvCampaignsEngaged,
                    tvCampaignsPending, tvCampaignsResponse);
        }
        // Reached only through a break. id then holds the ID that failed, and getResourceName
        // turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
