/*
 * Holds references to the child views of the item_campaign_filter_detail layout, whose
 * RelativeLayout root also carries the llItemCemFilter id. bind looks up five child views by id
 * and stops at the first one it cannot find, throwing with its resource name. The root itself is
 * taken by a cast instead of a lookup. inflate inflates the layout and delegates to bind, and bind
 * can also wrap a view that was inflated elsewhere.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignFilterDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CheckBoxScaleCustomView cbCampaignFilterDetail;
    @NonNull
    public final ImageView imgCampaignFilterDetailLock;
    @NonNull
    public final ImageView imgCampaignFilterDetailSelect;
    /**
     * This is the same object as rootView and getRoot(), not a separate child, so changes made
     * through either reference affect both.
     */
    @NonNull
    public final RelativeLayout llItemCemFilter;
    @NonNull
    public final RelativeLayout rlCampaignFilter;
    @NonNull
    public final TextViewCustomView tvCampaignFilterDetailName;

    /**
     * Private, so bind is the only way to create an instance. Every argument is non-null by the
     * time bind calls it.
     */
    private ItemCampaignFilterDetailBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CheckBoxScaleCustomView cbCampaignFilterDetail,
                                            @NonNull ImageView imgCampaignFilterDetailLock,
                                            @NonNull ImageView imgCampaignFilterDetailSelect,
                                            @NonNull RelativeLayout llItemCemFilter,
                                            @NonNull RelativeLayout rlCampaignFilter,
                                            @NonNull TextViewCustomView tvCampaignFilterDetailName) {
        this.rootView = rootView;
        this.cbCampaignFilterDetail = cbCampaignFilterDetail;
        this.imgCampaignFilterDetailLock = imgCampaignFilterDetailLock;
        this.imgCampaignFilterDetailSelect = imgCampaignFilterDetailSelect;
        this.llItemCemFilter = llItemCemFilter;
        this.rlCampaignFilter = rlCampaignFilter;
        this.tvCampaignFilterDetailName = tvCampaignFilterDetailName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and returns an unattached root.
     */
    @NonNull
    public static ItemCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand only when attachToParent is true, which requires a non-null parent. bind
     * runs either way.
     */
    @NonNull
    public static ItemCampaignFilterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_campaign_filter_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout containing the five looked-up ids.
     */
    @NonNull
    public static ItemCampaignFilterDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId:
        {
            // id is set before each lookup, so after a break it names the view that was missing.
            id = R.id.cbCampaignFilterDetail;
            CheckBoxScaleCustomView cbCampaignFilterDetail = rootView.findViewById(id);
            if (cbCampaignFilterDetail == null) {
                break missingId;
            }

            id = R.id.imgCampaignFilterDetailLock;
            ImageView imgCampaignFilterDetailLock = rootView.findViewById(id);
            if (imgCampaignFilterDetailLock == null) {
                break missingId;
            }

            id = R.id.imgCampaignFilterDetailSelect;
            ImageView imgCampaignFilterDetailSelect = rootView.findViewById(id);
            if (imgCampaignFilterDetailSelect == null) {
                break missingId;
            }

            // The root layout itself carries the llItemCemFilter id.
            RelativeLayout llItemCemFilter = (RelativeLayout) rootView;
            // The root cast above runs before this lookup. A root that is not a RelativeLayout
            // therefore fails with ClassCastException, and the remaining lookups never run.
            id = R.id.rlCampaignFilter;
            RelativeLayout rlCampaignFilter = rootView.findViewById(id);
            if (rlCampaignFilter == null) {
                break missingId;
            }

            id = R.id.tvCampaignFilterDetailName;
            TextViewCustomView tvCampaignFilterDetailName = rootView.findViewById(id);
            if (tvCampaignFilterDetailName == null) {
                break missingId;
            }

            // The root is passed twice: once cast here, and once as llItemCemFilter.
            return new ItemCampaignFilterDetailBinding((RelativeLayout) rootView, cbCampaignFilterDetail,
                    imgCampaignFilterDetailLock, imgCampaignFilterDetailSelect, llItemCemFilter, rlCampaignFilter,
                    tvCampaignFilterDetailName);
        }
        // Turns the id left from the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
