/*
 * Gives typed references to the fragment_segment_rename layout: a custom edit text, an error text,
 * an input container, and an included header and footer, each wrapped in its own binding. Both
 * inflate overloads pass the new root to bind. bind looks up the required ids in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. rlSegmentRenameRoot and
 * getRoot() are the same RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSegmentRenameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditTextCustomView edtSegmentRename;

    /**
     * Typed as FooterActionButtonBinding, unlike the FooterCemFilterBinding footers in the segment
     * edit and layout-setting bindings, so footer code from those screens does not compile against
     * this field.
     */
    @NonNull
    public final FooterActionButtonBinding layoutCEMFilterFooter;

    @NonNull
    public final HeaderCemFilterBinding layoutCEMFilterHeader;

    @NonNull
    public final LinearLayout llSegmentRenameInput;

    /**
     * Same object as rootView; bind casts the root into it rather than looking it up.
     */
    @NonNull
    public final RelativeLayout rlSegmentRenameRoot;

    @NonNull
    public final TextViewCustomView tvSegmentRenameError;

    private FragmentSegmentRenameBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditTextCustomView edtSegmentRename,
            @NonNull FooterActionButtonBinding layoutCEMFilterFooter,
            @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
            @NonNull LinearLayout llSegmentRenameInput,
            @NonNull RelativeLayout rlSegmentRenameRoot,
            @NonNull TextViewCustomView tvSegmentRenameError) {
        this.rootView = rootView;
        this.edtSegmentRename = edtSegmentRename;
        this.layoutCEMFilterFooter = layoutCEMFilterFooter;
        this.layoutCEMFilterHeader = layoutCEMFilterHeader;
        this.llSegmentRenameInput = llSegmentRenameInput;
        this.rlSegmentRenameRoot = rlSegmentRenameRoot;
        this.tvSegmentRenameError = tvSegmentRenameError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSegmentRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSegmentRenameBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches below by hand; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_segment_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSegmentRenameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so after any break it still names the missing view. The
        // earliest missing id in this order is the one reported.
        missingId:
        {
            id = R.id.edtSegmentRename;
            // findViewById searches the whole tree under rootView. A view with this id that is not
            // an EditTextCustomView fails here with ClassCastException, not the missing-view
            // error.
            EditTextCustomView edtSegmentRename = rootView.findViewById(id);
            if (edtSegmentRename == null) {
                break missingId;
            }

            id = R.id.layoutCEMFilterFooter;
            View layoutCEMFilterFooter = rootView.findViewById(id);
            if (layoutCEMFilterFooter == null) {
                break missingId;
            }
            FooterActionButtonBinding binding_layoutCEMFilterFooter = FooterActionButtonBinding.bind(layoutCEMFilterFooter);

            id = R.id.layoutCEMFilterHeader;
            View layoutCEMFilterHeader = rootView.findViewById(id);
            if (layoutCEMFilterHeader == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the header's bind never receives null.
            HeaderCemFilterBinding binding_layoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

            id = R.id.llSegmentRenameInput;
            LinearLayout llSegmentRenameInput = rootView.findViewById(id);
            if (llSegmentRenameInput == null) {
                break missingId;
            }

            // Cast without a null check: a root that is not a RelativeLayout throws
            // ClassCastException here, after four lookups have passed.
            RelativeLayout rlSegmentRenameRoot = (RelativeLayout) rootView;

            id = R.id.tvSegmentRenameError;
            TextViewCustomView tvSegmentRenameError = rootView.findViewById(id);
            if (tvSegmentRenameError == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the arguments must follow the
            // constructor's parameter order.
            return new FragmentSegmentRenameBinding((RelativeLayout) rootView, edtSegmentRename,
                    binding_layoutCEMFilterFooter, binding_layoutCEMFilterHeader,
                    llSegmentRenameInput, rlSegmentRenameRoot, tvSegmentRenameError);
        }
        // Reached only by a break. For example, a missing tvSegmentRenameError leaves id at
        // R.id.tvSegmentRenameError, and getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
