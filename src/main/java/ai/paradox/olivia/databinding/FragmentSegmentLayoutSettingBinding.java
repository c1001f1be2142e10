/*
 * Gives typed references to the fragment_segment_layout_setting layout: a flow container, a tab
 * view, a list, three title texts, and an included header and footer, each wrapped in its own
 * binding. Both inflate overloads pass the new root to bind. bind looks up all eight required ids
 * in a fixed order, and the first missing one stops the lookups with a NullPointerException naming
 * it. Unlike the segment edit and rename bindings, no field aliases the root; it is reachable only
 * through getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.fragment.segementimprove.TabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSegmentLayoutSettingBinding implements ViewBinding {
    /**
     * Private and set only from the cast root in bind; getRoot is the only access.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A FlowLayout from the app's custom views; bind only checks that it exists and has this type.
     */
    @NonNull
    public final FlowLayout flLayoutSettingTitle;

    @NonNull
    public final FooterCemFilterBinding layoutLayoutSettingFooter;

    @NonNull
    public final HeaderCemFilterBinding layoutLayoutSettingHeader;

    @NonNull
    public final RecyclerView rCVLayoutSetting;

    /**
     * A TabView from the app's own fragment package; a view under this id of any other class fails
     * the typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final TabView tVLayoutSettingTab;

    @NonNull
    public final TextViewCustomView tvLayoutSettingTitle;

    @NonNull
    public final TextViewCustomView tvLayoutSettingTitle1;

    @NonNull
    public final TextViewCustomView tvLayoutSettingTitle2;

    /**
     * Private, so every instance comes from bind with all eight views already found; it only
     * stores them.
     */
    private FragmentSegmentLayoutSettingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FlowLayout flLayoutSettingTitle,
            @NonNull FooterCemFilterBinding layoutLayoutSettingFooter,
            @NonNull HeaderCemFilterBinding layoutLayoutSettingHeader,
            @NonNull RecyclerView rCVLayoutSetting,
            @NonNull TabView tVLayoutSettingTab,
            @NonNull TextViewCustomView tvLayoutSettingTitle,
            @NonNull TextViewCustomView tvLayoutSettingTitle1,
            @NonNull TextViewCustomView tvLayoutSettingTitle2) {
        this.rootView = rootView;
        this.flLayoutSettingTitle = flLayoutSettingTitle;
        this.layoutLayoutSettingFooter = layoutLayoutSettingFooter;
        this.layoutLayoutSettingHeader = layoutLayoutSettingHeader;
        this.rCVLayoutSetting = rCVLayoutSetting;
        this.tVLayoutSettingTab = tVLayoutSettingTab;
        this.tvLayoutSettingTitle = tvLayoutSettingTitle;
        this.tvLayoutSettingTitle1 = tvLayoutSettingTitle1;
        this.tvLayoutSettingTitle2 = tvLayoutSettingTitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSegmentLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSegmentLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches below by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_segment_layout_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSegmentLayoutSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id tracks the lookup in progress, so after a break it names the view that failed.
        // Lookups follow this order, so only the earliest missing id is reported.
        missingId:
        {
            id = R.id.flLayoutSettingTitle;
            FlowLayout flLayoutSettingTitle = rootView.findViewById(id);
            if (flLayoutSettingTitle == null) {
                break missingId;
            }

            // Included layouts are found as plain Views and wrapped in their binding only after
            // the null check.
            id = R.id.layoutLayoutSettingFooter;
            View layoutLayoutSettingFooter = rootView.findViewById(id);
            if (layoutLayoutSettingFooter == null) {
                break missingId;
            }
            // The footer uses the same binding type as in the segment edit binding, so code
            // written against FooterCemFilterBinding works for both screens.
            FooterCemFilterBinding binding_layoutLayoutSettingFooter = FooterCemFilterBinding.bind(layoutLayoutSettingFooter);

            id = R.id.layoutLayoutSettingHeader;
            View layoutLayoutSettingHeader = rootView.findViewById(id);
            if (layoutLayoutSettingHeader == null) {
                break missingId;
            }
            HeaderCemFilterBinding binding_layoutLayoutSettingHeader = HeaderCemFilterBinding.bind(layoutLayoutSettingHeader);

            id = R.id.rCVLayoutSetting;
            RecyclerView rCVLayoutSetting = rootView.findViewById(id);
            if (rCVLayoutSetting == null) {
                break missingId;
            }

            id = R.id.tVLayoutSettingTab;
            TabView tVLayoutSettingTab = rootView.findViewById(id);
            if (tVLayoutSettingTab == null) {
                break missingId;
            }

            id = R.id.tvLayoutSettingTitle;
            TextViewCustomView tvLayoutSettingTitle = rootView.findViewById(id);
            if (tvLayoutSettingTitle == null) {
                break missingId;
            }

            // The three title views share one type; each is looked up by its own id, so the
            // numbered suffixes must match the layout exactly.
            id = R.id.tvLayoutSettingTitle1;
            TextViewCustomView tvLayoutSettingTitle1 = rootView.findViewById(id);
            if (tvLayoutSettingTitle1 == null) {
                break missingId;
            }

            id = R.id.tvLayoutSettingTitle2;
            TextViewCustomView tvLayoutSettingTitle2 = rootView.findViewById(id);
            if (tvLayoutSettingTitle2 == null) {
                break missingId;
            }

            // The root is cast only here, after all eight lookups. A root that is not a
            // RelativeLayout therefore fails with ClassCastException only once every child was
            // found, not with the missing-view error.
            return new FragmentSegmentLayoutSettingBinding((RelativeLayout) rootView,
                    flLayoutSettingTitle, binding_layoutLayoutSettingFooter,
                    binding_layoutLayoutSettingHeader, rCVLayoutSetting, tVLayoutSettingTab,
                    tvLayoutSettingTitle, tvLayoutSettingTitle1, tvLayoutSettingTitle2);
        }
        // Reached only by a break. For example, if only tvLayoutSettingTitle2 is missing, the
        // first seven lookups pass, id holds R.id.tvLayoutSettingTitle2, and the message ends with
        // that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
