/*
 * Binds the item_form layout, exposing a semi-bold title and a RecyclerView held in the field
 * llItemForm, under a LinearLayout root. inflate inflates the layout without attaching it, adds it
 * to the parent if requested, and passes it to bind. bind resolves the RecyclerView and then the
 * title, throwing a NullPointerException named after the first missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a RecyclerView despite the ll prefix; findViewById casts to RecyclerView, so another
     * widget type under this ID throws ClassCastException.
     */
    @NonNull
    public final RecyclerView llItemForm;

    @NonNull
    public final TextViewSemiBoldCustomView tvItemFormTitle;

    private ItemFormBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView llItemForm,
            @NonNull TextViewSemiBoldCustomView tvItemFormTitle) {
        this.rootView = rootView;
        this.llItemForm = llItemForm;
        this.tvItemFormTitle = tvItemFormTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done by addView so bind
        // receives the inflated root.
        View root = inflater.inflate(R.layout.item_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so after a break id identifies the view that was not
        // found.
        missingId: {
            id = R.id.llItemForm;
            RecyclerView llItemForm = rootView.findViewById(id);
            if (llItemForm == null) {
                break missingId;
            }

            id = R.id.tvItemFormTitle;
            TextViewSemiBoldCustomView tvItemFormTitle = rootView.findViewById(id);
            if (tvItemFormTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemFormBinding((LinearLayout) rootView, llItemForm, tvItemFormTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
