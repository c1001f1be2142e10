/*
 * Gives typed references to the fragment_segment_reorder layout: a list and an included header and
 * footer, each wrapped in its own binding. Both inflate overloads pass the new root to bind, which
 * looks up the three required ids in order. The first missing id stops bind with a
 * NullPointerException naming it. rlSegmentReorderRoot is the root itself, the same object
 * getRoot() returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSegmentReorderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same FooterActionButtonBinding type as the rename binding's footer, under the same id name,
     * so footer handling can be shared between the two.
     */
    @NonNull
    public final FooterActionButtonBinding layoutCEMFilterFooter;

    @NonNull
    public final HeaderCemFilterBinding layoutCEMFilterHeader;

    @NonNull
    public final RecyclerView rCVSegmentReorder;

    /**
     * Same object as rootView; bind casts the root into it rather than looking it up.
     */
    @NonNull
    public final RelativeLayout rlSegmentReorderRoot;

    private FragmentSegmentReorderBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FooterActionButtonBinding layoutCEMFilterFooter,
            @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
            @NonNull RecyclerView rCVSegmentReorder,
            @NonNull RelativeLayout rlSegmentReorderRoot) {
        this.rootView = rootView;
        this.layoutCEMFilterFooter = layoutCEMFilterFooter;
        this.layoutCEMFilterHeader = layoutCEMFilterHeader;
        this.rCVSegmentReorder = rCVSegmentReorder;
        this.rlSegmentReorderRoot = rlSegmentReorderRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSegmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSegmentReorderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches below by hand; parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_segment_reorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSegmentReorderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id holds the lookup in progress, so after a break it names the missing view. The footer
        // is checked first, so it is reported even if the header is missing too.
        missingId:
        {
            id = R.id.layoutCEMFilterFooter;
            View layoutCEMFilterFooter = rootView.findViewById(id);
            if (layoutCEMFilterFooter == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the footer binding's bind never receives null.
            FooterActionButtonBinding binding_layoutCEMFilterFooter = FooterActionButtonBinding.bind(layoutCEMFilterFooter);

            id = R.id.layoutCEMFilterHeader;
            View layoutCEMFilterHeader = rootView.findViewById(id);
            if (layoutCEMFilterHeader == null) {
                break missingId;
            }
            HeaderCemFilterBinding binding_layoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

            id = R.id.rCVSegmentReorder;
            RecyclerView rCVSegmentReorder = rootView.findViewById(id);
            if (rCVSegmentReorder == null) {
                break missingId;
            }

            // Cast without a null check, after all three lookups: a root that is not a
            // RelativeLayout fails here with ClassCastException, not the missing-view error.
            RelativeLayout rlSegmentReorderRoot = (RelativeLayout) rootView;

            // Passes the cast root twice, once as rootView and once as rlSegmentReorderRoot, so
            // both fields point to one object.
            return new FragmentSegmentReorderBinding((RelativeLayout) rootView,
                    binding_layoutCEMFilterFooter, binding_layoutCEMFilterHeader, rCVSegmentReorder,
                    rlSegmentReorderRoot);
        }
        // Reached only by a break. For example, if rCVSegmentReorder is absent, id holds
        // R.id.rCVSegmentReorder, and getResourceName gives its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
