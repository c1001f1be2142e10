/*
 * Binds the item_form_llx_check_agree layout, exposing a checkbox and an error text view under a
 * LinearLayout root. inflate inflates the layout, attaches it to a parent only on request, and
 * calls bind. bind finds the checkbox first and then the error view, throwing a
 * NullPointerException that names the first ID not found. A returned binding therefore always has
 * both views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxCheckAgreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so if both views are missing the error names cbFormAgree.
     */
    @NonNull
    public final CheckBoxCustomView cbFormAgree;

    @NonNull
    public final TextViewErrorCustomView tvFormCheckAgreeError;

    private ItemFormLlxCheckAgreeBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBoxCustomView cbFormAgree,
            @NonNull TextViewErrorCustomView tvFormCheckAgreeError) {
        this.rootView = rootView;
        this.cbFormAgree = cbFormAgree;
        this.tvFormCheckAgreeError = tvFormCheckAgreeError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormLlxCheckAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormLlxCheckAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root; addView below does the
        // attaching when requested.
        View root = inflater.inflate(R.layout.item_form_llx_check_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormLlxCheckAgreeBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: after a break, id holds the ID whose lookup returned null.
        missingId: {
            id = R.id.cbFormAgree;
            CheckBoxCustomView cbFormAgree = rootView.findViewById(id);
            if (cbFormAgree == null) {
                break missingId;
            }

            id = R.id.tvFormCheckAgreeError;
            TextViewErrorCustomView tvFormCheckAgreeError = rootView.findViewById(id);
            if (tvFormCheckAgreeError == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a different root type throws
            // ClassCastException here.
            return new ItemFormLlxCheckAgreeBinding((LinearLayout) rootView, cbFormAgree,
                    tvFormCheckAgreeError);
        }
        // getResourceName gives the package:type/name form, for example one ending in
        // id/tvFormCheckAgreeError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
