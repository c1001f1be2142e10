/*
 * Gives typed references to the fragment_segment_assign layout: its root and one child container.
 * Both inflate overloads pass the new root to bind, which casts the root and looks up the single
 * required child, throwing a NullPointerException that names the id when the child is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSegmentAssignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llSegmentAssigns;

    private FragmentSegmentAssignBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llAction,
            @NonNull LinearLayout llSegmentAssigns) {
        this.rootView = rootView;
        this.llAction = llAction;
        this.llSegmentAssigns = llSegmentAssigns;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSegmentAssignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSegmentAssignBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false and attaching is done by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_segment_assign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSegmentAssignBinding bind(@NonNull View rootView) {
        // llAction is the root itself, cast rather than looked up, so a root that is not a
        // LinearLayout throws ClassCastException here.
        LinearLayout llAction = (LinearLayout) rootView;

        int id = R.id.llSegmentAssigns;
        LinearLayout llSegmentAssigns = rootView.findViewById(id);
        // With only one lookup there is no labelled block; the failure is reported inline, with
        // the id turned into its resource name.
        if (llSegmentAssigns == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentSegmentAssignBinding((LinearLayout) rootView, llAction, llSegmentAssigns);
    }
}
