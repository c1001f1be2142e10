/*
 * Binds the fragment_campaigns layout, whose root is a RelativeLayout. The inflate overloads build
 * the tree, and bind resolves its views by ID into one object whose fields are all final. Seven
 * references are looked up without any check and stay null when absent. Seven others, two of them
 * wrapped as nested search and segment bindings, must exist, or bind throws a NullPointerException
 * that names the first one missing. The root view also doubles as the rlCampaignRoot field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nullable, like each field marked so in this class. bind stores whatever findViewById returns
     * for it, so code that uses it must handle null.
     */
    @Nullable
    public final ImageView imgAppBarTitleBack;

    @Nullable
    public final LinearLayout llCampaignHeader;

    @NonNull
    public final LinearLayout llCampaignsBannerEmptyList;

    @NonNull
    public final RecyclerView rCVCampaigns;

    /**
     * Same object as rootView: bind assigns the cast root here instead of searching for it, so
     * both references point at one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlCampaignRoot;

    /**
     * Nested binding built by LayoutSearchCampaignBinding.bind on the view with ID
     * rlCampaignSearch. The views inside that include are reached through this object.
     */
    @NonNull
    public final LayoutSearchCampaignBinding rlCampaignSearch;

    /**
     * Nested binding for the view with ID rlCampaignSegment. It is the same binding type as the
     * language segment in the send-message screen.
     */
    @NonNull
    public final LayoutCampaignSegmentBinding rlCampaignSegment;

    @Nullable
    public final RelativeLayout rlInboxBanner;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    public final TextViewSemiBoldCustomView tvCampaignBack;

    @Nullable
    public final TextViewSemiBoldCustomView tvCampaignHeaderLastUpdate;

    @Nullable
    public final TextViewSemiBoldCustomView tvCampaignHeaderName;

    @Nullable
    public final TextViewSemiBoldCustomView tvCampaignHeaderPerformance;

    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignNew;

    @NonNull
    public final TextViewCustomView tvCampaignNodata;

    private FragmentCampaignsBinding(@NonNull RelativeLayout rootView,
            @Nullable ImageView imgAppBarTitleBack, @Nullable LinearLayout llCampaignHeader,
            @NonNull LinearLayout llCampaignsBannerEmptyList, @NonNull RecyclerView rCVCampaigns,
            @NonNull RelativeLayout rlCampaignRoot,
            @NonNull LayoutSearchCampaignBinding rlCampaignSearch,
            @NonNull LayoutCampaignSegmentBinding rlCampaignSegment,
            @Nullable RelativeLayout rlInboxBanner, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @Nullable TextViewSemiBoldCustomView tvCampaignBack,
            @Nullable TextViewSemiBoldCustomView tvCampaignHeaderLastUpdate,
            @Nullable TextViewSemiBoldCustomView tvCampaignHeaderName,
            @Nullable TextViewSemiBoldCustomView tvCampaignHeaderPerformance,
            @NonNull TextViewSemiBoldCustomView tvCampaignNew,
            @NonNull TextViewCustomView tvCampaignNodata) {
        this.rootView = rootView;
        this.imgAppBarTitleBack = imgAppBarTitleBack;
        this.llCampaignHeader = llCampaignHeader;
        this.llCampaignsBannerEmptyList = llCampaignsBannerEmptyList;
        this.rCVCampaigns = rCVCampaigns;
        this.rlCampaignRoot = rlCampaignRoot;
        this.rlCampaignSearch = rlCampaignSearch;
        this.rlCampaignSegment = rlCampaignSegment;
        this.rlInboxBanner = rlInboxBanner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCampaignBack = tvCampaignBack;
        this.tvCampaignHeaderLastUpdate = tvCampaignHeaderLastUpdate;
        this.tvCampaignHeaderName = tvCampaignHeaderName;
        this.tvCampaignHeaderPerformance = tvCampaignHeaderPerformance;
        this.tvCampaignNew = tvCampaignNew;
        this.tvCampaignNodata = tvCampaignNodata;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the root still gets layout params from parent, adds the
     * root with addView only when attachToParent is true, and then hands the root to bind.
     */
    @NonNull
    public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCampaignsBinding bind(@NonNull View rootView) {
        // Optional views may be absent; the first missing required view is reported by its ID.
        int id;
        // Optional lookups pass their ID straight to findViewById and leave id unchanged. Within
        // this block, id therefore names the most recent required view tried.
        missingId: {
            ImageView imgAppBarTitleBack = rootView.findViewById(R.id.imgAppBarTitleBack);

            LinearLayout llCampaignHeader = rootView.findViewById(R.id.llCampaignHeader);

            id = R.id.llCampaignsBannerEmptyList;
            LinearLayout llCampaignsBannerEmptyList = rootView.findViewById(id);
            if (llCampaignsBannerEmptyList == null) {
                break missingId;
            }

            id = R.id.rCVCampaigns;
            RecyclerView rCVCampaigns = rootView.findViewById(id);
            if (rCVCampaigns == null) {
                break missingId;
            }

            // No lookup is needed because the root is this view. It is cast rather than found, and
            // a root that is not a RelativeLayout throws ClassCastException here, before the later
            // checks run.
            RelativeLayout rlCampaignRoot = (RelativeLayout) rootView;

            id = R.id.rlCampaignSearch;
            View rlCampaignSearch = rootView.findViewById(id);
            if (rlCampaignSearch == null) {
                break missingId;
            }
            // Wrapped right after the presence check. Only the wrapper reaches the constructor.
            LayoutSearchCampaignBinding binding_rlCampaignSearch = LayoutSearchCampaignBinding.bind(rlCampaignSearch);

            id = R.id.rlCampaignSegment;
            View rlCampaignSegment = rootView.findViewById(id);
            if (rlCampaignSegment == null) {
                break missingId;
            }
            LayoutCampaignSegmentBinding binding_rlCampaignSegment = LayoutCampaignSegmentBinding.bind(rlCampaignSegment);

            RelativeLayout rlInboxBanner = rootView.findViewById(R.id.rlInboxBanner);

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            TextViewSemiBoldCustomView tvCampaignBack = rootView.findViewById(R.id.tvCampaignBack);

            TextViewSemiBoldCustomView tvCampaignHeaderLastUpdate = rootView.findViewById(R.id.tvCampaignHeaderLastUpdate);

            TextViewSemiBoldCustomView tvCampaignHeaderName = rootView.findViewById(R.id.tvCampaignHeaderName);

            TextViewSemiBoldCustomView tvCampaignHeaderPerformance = rootView.findViewById(R.id.tvCampaignHeaderPerformance);

            id = R.id.tvCampaignNew;
            TextViewSemiBoldCustomView tvCampaignNew = rootView.findViewById(id);
            if (tvCampaignNew == null) {
                break missingId;
            }

            id = R.id.tvCampaignNodata;
            TextViewCustomView tvCampaignNodata = rootView.findViewById(id);
            if (tvCampaignNodata == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument. It is the same object
            // already passed as rlCampaignRoot.
            return new FragmentCampaignsBinding((RelativeLayout) rootView, imgAppBarTitleBack,
                    llCampaignHeader, llCampaignsBannerEmptyList, rCVCampaigns, rlCampaignRoot,
                    binding_rlCampaignSearch, binding_rlCampaignSegment, rlInboxBanner,
                    swipeRefreshLayout, tvCampaignBack, tvCampaignHeaderLastUpdate,
                    tvCampaignHeaderName, tvCampaignHeaderPerformance, tvCampaignNew,
                    tvCampaignNodata);
        }
        // For example, if the RecyclerView with ID rCVCampaigns is absent, the block exits with id
        // still set to R.id.rCVCampaigns. The message then ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
