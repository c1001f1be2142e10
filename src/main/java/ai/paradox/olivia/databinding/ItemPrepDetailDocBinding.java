/*
 * Connects the fifteen required views of the item_prep_detail_doc layout, whose root is a
 * FrameLayout, to public final fields. An inflate overload inflates the layout and passes its root
 * to bind. bind looks each id up in a fixed order, turns the view under layoutPrepDetailDocContent
 * into a nested ItemHireTabBinding, and calls the private constructor only when all fifteen are
 * found. The first missing id ends binding with a NullPointerException carrying that id's resource
 * name, so callers get either a fully populated object or none.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPrepDetailDocBinding implements ViewBinding {
    /**
     * The layout root exactly as given to bind; it is private and exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditTextCustomView edtPrepDetailDes;

    @NonNull
    public final EditTextCustomView edtPrepDetailNote;

    @NonNull
    public final EditTextSemiBoldView edtPrepDetailTitle;

    @NonNull
    public final ImageView imgPrepDetailDocAction;

    @NonNull
    public final ImageView imgPrepDetailDocMore;

    /**
     * Holds a binding, not a view, so code reaches the contents of layoutPrepDetailDocContent
     * through this object's fields rather than by its own findViewById calls.
     */
    @NonNull
    public final ItemHireTabBinding layoutPrepDetailDocContent;

    @NonNull
    public final LinearLayout llPrepDetailDocTitle;

    @NonNull
    public final LinearLayout llPrepDetailNote;

    /**
     * Typed RelativeLayout, so the layout's view with this id must be a RelativeLayout or a
     * subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlPrepDetailDocContent;

    @NonNull
    public final TextViewCustomView tvPrepDetailDesCount;

    @NonNull
    public final TextViewCustomView tvPrepDetailDocError;

    @NonNull
    public final TextViewCustomView tvPrepDetailDocTitle;

    @NonNull
    public final TextViewCustomView tvPrepDetailNoteError;

    @NonNull
    public final TextViewCustomView tvPrepDetailNoteTitle;

    @NonNull
    public final TextViewCustomView tvPrepDetailTitleError;

    private ItemPrepDetailDocBinding(@NonNull FrameLayout rootView,
            @NonNull EditTextCustomView edtPrepDetailDes,
            @NonNull EditTextCustomView edtPrepDetailNote,
            @NonNull EditTextSemiBoldView edtPrepDetailTitle,
            @NonNull ImageView imgPrepDetailDocAction, @NonNull ImageView imgPrepDetailDocMore,
            @NonNull ItemHireTabBinding layoutPrepDetailDocContent,
            @NonNull LinearLayout llPrepDetailDocTitle, @NonNull LinearLayout llPrepDetailNote,
            @NonNull RelativeLayout rlPrepDetailDocContent,
            @NonNull TextViewCustomView tvPrepDetailDesCount,
            @NonNull TextViewCustomView tvPrepDetailDocError,
            @NonNull TextViewCustomView tvPrepDetailDocTitle,
            @NonNull TextViewCustomView tvPrepDetailNoteError,
            @NonNull TextViewCustomView tvPrepDetailNoteTitle,
            @NonNull TextViewCustomView tvPrepDetailTitleError) {
        this.rootView = rootView;
        this.edtPrepDetailDes = edtPrepDetailDes;
        this.edtPrepDetailNote = edtPrepDetailNote;
        this.edtPrepDetailTitle = edtPrepDetailTitle;
        this.imgPrepDetailDocAction = imgPrepDetailDocAction;
        this.imgPrepDetailDocMore = imgPrepDetailDocMore;
        this.layoutPrepDetailDocContent = layoutPrepDetailDocContent;
        this.llPrepDetailDocTitle = llPrepDetailDocTitle;
        this.llPrepDetailNote = llPrepDetailNote;
        this.rlPrepDetailDocContent = rlPrepDetailDocContent;
        this.tvPrepDetailDesCount = tvPrepDetailDesCount;
        this.tvPrepDetailDocError = tvPrepDetailDocError;
        this.tvPrepDetailDocTitle = tvPrepDetailDocTitle;
        this.tvPrepDetailNoteError = tvPrepDetailNoteError;
        this.tvPrepDetailNoteTitle = tvPrepDetailNoteTitle;
        this.tvPrepDetailTitleError = tvPrepDetailTitleError;
    }

    /**
     * Returns the FrameLayout root, a narrower type than the View declared by ViewBinding.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; LayoutInflater then creates no layout params for
     * the root from a parent, so whoever adds the view must supply them.
     */
    @NonNull
    public static ItemPrepDetailDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false so inflate returns the layout's own root, which bind needs, while
     * parent can still supply layout params; attaching is then done by hand. attachToParent true
     * with a null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static ItemPrepDetailDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prep_detail_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrepDetailDocBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Every step sets id before its lookup, so a break leaves id equal to the view that was
        // not found.
        missingId: {
            id = R.id.edtPrepDetailDes;
            EditTextCustomView edtPrepDetailDes = rootView.findViewById(id);
            if (edtPrepDetailDes == null) {
                break missingId;
            }

            id = R.id.edtPrepDetailNote;
            EditTextCustomView edtPrepDetailNote = rootView.findViewById(id);
            if (edtPrepDetailNote == null) {
                break missingId;
            }

            id = R.id.edtPrepDetailTitle;
            EditTextSemiBoldView edtPrepDetailTitle = rootView.findViewById(id);
            if (edtPrepDetailTitle == null) {
                break missingId;
            }

            id = R.id.imgPrepDetailDocAction;
            ImageView imgPrepDetailDocAction = rootView.findViewById(id);
            if (imgPrepDetailDocAction == null) {
                break missingId;
            }

            id = R.id.imgPrepDetailDocMore;
            ImageView imgPrepDetailDocMore = rootView.findViewById(id);
            if (imgPrepDetailDocMore == null) {
                break missingId;
            }

            id = R.id.layoutPrepDetailDocContent;
            View layoutPrepDetailDocContent = rootView.findViewById(id);
            if (layoutPrepDetailDocContent == null) {
                break missingId;
            }
            // Happens before llPrepDetailDocTitle and later ids are looked up, so a failure in the
            // nested bind is raised ahead of any later missing view.
            ItemHireTabBinding binding_layoutPrepDetailDocContent = ItemHireTabBinding.bind(layoutPrepDetailDocContent);

            id = R.id.llPrepDetailDocTitle;
            LinearLayout llPrepDetailDocTitle = rootView.findViewById(id);
            if (llPrepDetailDocTitle == null) {
                break missingId;
            }

            id = R.id.llPrepDetailNote;
            LinearLayout llPrepDetailNote = rootView.findViewById(id);
            if (llPrepDetailNote == null) {
                break missingId;
            }

            id = R.id.rlPrepDetailDocContent;
            RelativeLayout rlPrepDetailDocContent = rootView.findViewById(id);
            if (rlPrepDetailDocContent == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailDesCount;
            TextViewCustomView tvPrepDetailDesCount = rootView.findViewById(id);
            if (tvPrepDetailDesCount == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailDocError;
            TextViewCustomView tvPrepDetailDocError = rootView.findViewById(id);
            if (tvPrepDetailDocError == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailDocTitle;
            TextViewCustomView tvPrepDetailDocTitle = rootView.findViewById(id);
            if (tvPrepDetailDocTitle == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailNoteError;
            TextViewCustomView tvPrepDetailNoteError = rootView.findViewById(id);
            if (tvPrepDetailNoteError == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailNoteTitle;
            TextViewCustomView tvPrepDetailNoteTitle = rootView.findViewById(id);
            if (tvPrepDetailNoteTitle == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailTitleError;
            TextViewCustomView tvPrepDetailTitleError = rootView.findViewById(id);
            if (tvPrepDetailTitleError == null) {
                break missingId;
            }

            // Casting rootView to FrameLayout assumes the layout root is a FrameLayout; a root of
            // another type throws ClassCastException here even though all ids are present.
            return new ItemPrepDetailDocBinding((FrameLayout) rootView, edtPrepDetailDes,
                    edtPrepDetailNote, edtPrepDetailTitle, imgPrepDetailDocAction,
                    imgPrepDetailDocMore, binding_layoutPrepDetailDocContent, llPrepDetailDocTitle,
                    llPrepDetailNote, rlPrepDetailDocContent, tvPrepDetailDesCount,
                    tvPrepDetailDocError, tvPrepDetailDocTitle, tvPrepDetailNoteError,
                    tvPrepDetailNoteTitle, tvPrepDetailTitleError);
        }
        // The label and this local share the name missingId without clashing, since Java keeps
        // labels and variables apart. getResourceName can itself throw Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only tvPrepDetailNoteTitle is missing, every earlier check passes and
        // the message ends with that id's resource name, such as
        // ai.paradox.olivia:id/tvPrepDetailNoteTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
