/*
 * Gives typed references to the fragment_segment_edit layout: an included header and an included
 * footer, each wrapped in its own binding, plus a radio group with two custom radio buttons and a
 * choice container. Both inflate overloads pass the new root to bind. bind checks each required id
 * in turn and stops at the first one missing, naming it in a NullPointerException.
 * llSegmentEditRoot and getRoot() are the same LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.RadioButtonCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSegmentEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding object built from the included footer view, not the view itself.
     */
    @NonNull
    public final FooterCemFilterBinding layoutSegmentEditFooter;

    @NonNull
    public final HeaderCemFilterBinding layoutSegmentEditHeader;

    @NonNull
    public final LinearLayout llSegmentEditChoice;

    /**
     * Same object as rootView; bind casts the root into it instead of looking it up.
     */
    @NonNull
    public final LinearLayout llSegmentEditRoot;

    @NonNull
    public final RadioButtonCustomView rBSegmentEditAddNew;

    @NonNull
    public final RadioButtonCustomView rBSegmentEditUpdate;

    @NonNull
    public final RadioGroup rGSegmentEditChoice;

    private FragmentSegmentEditBinding(
            @NonNull LinearLayout rootView,
            @NonNull FooterCemFilterBinding layoutSegmentEditFooter,
            @NonNull HeaderCemFilterBinding layoutSegmentEditHeader,
            @NonNull LinearLayout llSegmentEditChoice,
            @NonNull LinearLayout llSegmentEditRoot,
            @NonNull RadioButtonCustomView rBSegmentEditAddNew,
            @NonNull RadioButtonCustomView rBSegmentEditUpdate,
            @NonNull RadioGroup rGSegmentEditChoice) {
        this.rootView = rootView;
        this.layoutSegmentEditFooter = layoutSegmentEditFooter;
        this.layoutSegmentEditHeader = layoutSegmentEditHeader;
        this.llSegmentEditChoice = llSegmentEditChoice;
        this.llSegmentEditRoot = llSegmentEditRoot;
        this.rBSegmentEditAddNew = rBSegmentEditAddNew;
        this.rBSegmentEditUpdate = rBSegmentEditUpdate;
        this.rGSegmentEditChoice = rGSegmentEditChoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSegmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSegmentEditBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches below by hand; parent must be non-null
        // when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_segment_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSegmentEditBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that failed. The
        // order here decides which id is reported when several are missing.
        missingId:
        {
            id = R.id.layoutSegmentEditFooter;
            View layoutSegmentEditFooter = rootView.findViewById(id);
            if (layoutSegmentEditFooter == null) {
                break missingId;
            }
            // Wrapped only after the null check, so FooterCemFilterBinding.bind never receives
            // null.
            FooterCemFilterBinding binding_layoutSegmentEditFooter = FooterCemFilterBinding.bind(layoutSegmentEditFooter);

            id = R.id.layoutSegmentEditHeader;
            View layoutSegmentEditHeader = rootView.findViewById(id);
            if (layoutSegmentEditHeader == null) {
                break missingId;
            }
            HeaderCemFilterBinding binding_layoutSegmentEditHeader = HeaderCemFilterBinding.bind(layoutSegmentEditHeader);

            id = R.id.llSegmentEditChoice;
            LinearLayout llSegmentEditChoice = rootView.findViewById(id);
            if (llSegmentEditChoice == null) {
                break missingId;
            }

            // Cast without a null check; a root that is not a LinearLayout throws
            // ClassCastException here, after the first three lookups have passed.
            LinearLayout llSegmentEditRoot = (LinearLayout) rootView;

            id = R.id.rBSegmentEditAddNew;
            RadioButtonCustomView rBSegmentEditAddNew = rootView.findViewById(id);
            if (rBSegmentEditAddNew == null) {
                break missingId;
            }

            id = R.id.rBSegmentEditUpdate;
            RadioButtonCustomView rBSegmentEditUpdate = rootView.findViewById(id);
            if (rBSegmentEditUpdate == null) {
                break missingId;
            }

            id = R.id.rGSegmentEditChoice;
            // A view with this id that is not a RadioGroup fails with ClassCastException at this
            // assignment, not with the missing-view error.
            RadioGroup rGSegmentEditChoice = rootView.findViewById(id);
            if (rGSegmentEditChoice == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. Both radio buttons share a type, so
            // swapping them here would compile but bind the wrong views.
            return new FragmentSegmentEditBinding((LinearLayout) rootView,
                    binding_layoutSegmentEditFooter, binding_layoutSegmentEditHeader,
                    llSegmentEditChoice, llSegmentEditRoot, rBSegmentEditAddNew, rBSegmentEditUpdate,
                    rGSegmentEditChoice);
        }
        // Reached only by a break. For example, if rBSegmentEditUpdate is missing, id holds
        // R.id.rBSegmentEditUpdate, and getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
