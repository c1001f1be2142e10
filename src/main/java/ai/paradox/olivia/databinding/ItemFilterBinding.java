/*
 * Binds the item_filter layout: a RelativeLayout root holding a bold text view
 * (tvCandidateFilterName) and a regular one (tvCandidateFilterLocation). inflate inflates the
 * layout, attaches it to the parent only on request, and calls bind. bind checks the location view
 * first and then the name view, throwing a NullPointerException that names the first ID not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Regular-weight text view; its field comes before the bold one and it is looked up first.
     */
    @NonNull
    public final TextViewCustomView tvCandidateFilterLocation;

    @NonNull
    public final TextViewBoldCustomView tvCandidateFilterName;

    private ItemFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewCustomView tvCandidateFilterLocation,
            @NonNull TextViewBoldCustomView tvCandidateFilterName) {
        this.rootView = rootView;
        this.tvCandidateFilterLocation = tvCandidateFilterLocation;
        this.tvCandidateFilterName = tvCandidateFilterName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root; addView below attaches it
        // when asked.
        View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break carries the failing ID out in id, so the error names the missing
        // view.
        missingId: {
            id = R.id.tvCandidateFilterLocation;
            TextViewCustomView tvCandidateFilterLocation = rootView.findViewById(id);
            if (tvCandidateFilterLocation == null) {
                break missingId;
            }

            id = R.id.tvCandidateFilterName;
            TextViewBoldCustomView tvCandidateFilterName = rootView.findViewById(id);
            if (tvCandidateFilterName == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new ItemFilterBinding((RelativeLayout) rootView, tvCandidateFilterLocation,
                    tvCandidateFilterName);
        }
        // If both views are missing, only tvCandidateFilterLocation is reported, because its check
        // runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
