/*
 * Binds the fragment_candidate_profile layout. inflate builds the tree, and bind resolves one
 * included layout wrapped as a LayoutImageTextBinding, plus a RecyclerView and a plain View. It
 * throws a NullPointerException named after the first absent ID. The LinearLayout root is stored
 * both as rootView and as llAction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCandidateProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view, so the views inside the include are reached through
     * that binding's own fields.
     */
    @NonNull
    public final LayoutImageTextBinding layoutProfileAction;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final RecyclerView rCVMenuActionItem;

    @NonNull
    public final View viewLineAction;

    private FragmentCandidateProfileBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutImageTextBinding layoutProfileAction, @NonNull LinearLayout llAction,
            @NonNull RecyclerView rCVMenuActionItem, @NonNull View viewLineAction) {
        this.rootView = rootView;
        this.layoutProfileAction = layoutProfileAction;
        this.llAction = llAction;
        this.rCVMenuActionItem = rCVMenuActionItem;
        this.viewLineAction = viewLineAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCandidateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCandidateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_candidate_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCandidateProfileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // layoutProfileAction is checked and wrapped before the RecyclerView and the
        // viewLineAction lookups, so its absence is the one reported when several views are
        // missing.
        missingId: {
            id = R.id.layoutProfileAction;
            View layoutProfileAction = rootView.findViewById(id);
            if (layoutProfileAction == null) {
                break missingId;
            }
            LayoutImageTextBinding binding_layoutProfileAction = LayoutImageTextBinding.bind(layoutProfileAction);

            // The root is reused as llAction without a lookup. A root of another type fails here
            // with ClassCastException.
            LinearLayout llAction = (LinearLayout) rootView;

            id = R.id.rCVMenuActionItem;
            RecyclerView rCVMenuActionItem = rootView.findViewById(id);
            if (rCVMenuActionItem == null) {
                break missingId;
            }

            id = R.id.viewLineAction;
            View viewLineAction = rootView.findViewById(id);
            if (viewLineAction == null) {
                break missingId;
            }

            return new FragmentCandidateProfileBinding((LinearLayout) rootView,
                    binding_layoutProfileAction, llAction, rCVMenuActionItem, viewLineAction);
        }
        // For example, without viewLineAction, id still holds R.id.viewLineAction, and the
        // exception message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
