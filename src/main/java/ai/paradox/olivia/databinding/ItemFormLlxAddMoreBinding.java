/*
 * Binds the item_form_llx_add_more layout, whose root is a single semi-bold text view with no
 * children to look up. bind checks only that the view is non-null and exposes it both as the root
 * and as tvFormAddMore, so the two fields always refer to the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxAddMoreBinding implements ViewBinding {
    @NonNull
    private final TextViewSemiBoldCustomView rootView;

    @NonNull
    public final TextViewSemiBoldCustomView tvFormAddMore;

    private ItemFormLlxAddMoreBinding(@NonNull TextViewSemiBoldCustomView rootView,
            @NonNull TextViewSemiBoldCustomView tvFormAddMore) {
        this.rootView = rootView;
        this.tvFormAddMore = tvFormAddMore;
    }

    @Override
    @NonNull
    public TextViewSemiBoldCustomView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormLlxAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormLlxAddMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the text view itself, which
        // bind then casts.
        View root = inflater.inflate(R.layout.item_form_llx_add_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormLlxAddMoreBinding bind(@NonNull View rootView) {
        // This is the only check bind makes; the message is the fixed word rootView, not a
        // resource name, because there is no ID to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not this text view type.
        TextViewSemiBoldCustomView tvFormAddMore = (TextViewSemiBoldCustomView) rootView;

        return new ItemFormLlxAddMoreBinding((TextViewSemiBoldCustomView) rootView, tvFormAddMore);
    }
}
