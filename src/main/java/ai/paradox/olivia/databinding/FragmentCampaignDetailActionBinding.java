/*
 * Binds the campaign detail action layout to non-null fields; its root LinearLayout is also
 * exposed as llDetailAction. inflate delegates to bind. bind checks the image, the inner action
 * row and the rename label in turn, and throws naming the first id it cannot find. No field here
 * is optional.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignDetailActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCampaignDetailAction;

    @NonNull
    public final LinearLayout llCampaignDetailAction;

    /**
     * The root itself, not looked up by id, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llDetailAction;

    @NonNull
    public final TextViewCustomView tvCampaignActionRename;

    private FragmentCampaignDetailActionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCampaignDetailAction,
            @NonNull LinearLayout llCampaignDetailAction, @NonNull LinearLayout llDetailAction,
            @NonNull TextViewCustomView tvCampaignActionRename) {
        this.rootView = rootView;
        this.imgCampaignDetailAction = imgCampaignDetailAction;
        this.llCampaignDetailAction = llCampaignDetailAction;
        this.llDetailAction = llDetailAction;
        this.tvCampaignActionRename = tvCampaignActionRename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached to parent by hand after inflation, so attachToParent true with a null
     * parent fails before bind runs.
     */
    @NonNull
    public static FragmentCampaignDetailActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_campaign_detail_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order imgCampaignDetailAction, llCampaignDetailAction,
     * tvCampaignActionRename. The root cast sits between the second and third check. A
     * non-LinearLayout root whose first two children are present therefore throws
     * ClassCastException rather than a missing-view error.
     */
    @NonNull
    public static FragmentCampaignDetailActionBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.imgCampaignDetailAction;
            ImageView imgCampaignDetailAction = rootView.findViewById(id);
            if (imgCampaignDetailAction == null) {
                break missingId;
            }

            id = R.id.llCampaignDetailAction;
            LinearLayout llCampaignDetailAction = rootView.findViewById(id);
            if (llCampaignDetailAction == null) {
                break missingId;
            }

            LinearLayout llDetailAction = (LinearLayout) rootView;

            id = R.id.tvCampaignActionRename;
            TextViewCustomView tvCampaignActionRename = rootView.findViewById(id);
            if (tvCampaignActionRename == null) {
                break missingId;
            }

            return new FragmentCampaignDetailActionBinding((LinearLayout) rootView,
                    imgCampaignDetailAction, llCampaignDetailAction, llDetailAction,
                    tvCampaignActionRename);
        }
        // Reachable only by break, with id naming whichever required view was absent first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
