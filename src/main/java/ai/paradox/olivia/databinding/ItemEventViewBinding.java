/*
 * Binds the item_event_view layout, exposing a semi-bold event name and a view called
 * viewEventName under a LinearLayout root. inflate inflates the layout, optionally adds it to a
 * parent, and passes it to bind. bind finds both children by ID and throws a NullPointerException
 * naming whichever ID it failed to find first.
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
import androidx.viewbinding.ViewBinding;

public final class ItemEventViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewSemiBoldCustomView tvEventName;

    /**
     * Typed as plain View, so the lookup accepts any widget with this ID and callers get only View
     * methods on it.
     */
    @NonNull
    public final View viewEventName;

    private ItemEventViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewSemiBoldCustomView tvEventName, @NonNull View viewEventName) {
        this.rootView = rootView;
        this.tvEventName = tvEventName;
        this.viewEventName = viewEventName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attaching is a separate addView so bind gets the
        // inflated root.
        View root = inflater.inflate(R.layout.item_event_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds the most recently searched ID, so the code after this block reports exactly the
        // lookup that failed.
        missingId: {
            id = R.id.tvEventName;
            TextViewSemiBoldCustomView tvEventName = rootView.findViewById(id);
            if (tvEventName == null) {
                break missingId;
            }

            id = R.id.viewEventName;
            View viewEventName = rootView.findViewById(id);
            if (viewEventName == null) {
                break missingId;
            }

            // Casting the root requires the layout to start with a LinearLayout; otherwise this
            // line throws ClassCastException.
            return new ItemEventViewBinding((LinearLayout) rootView, tvEventName, viewEventName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException with the resource name, for example
        // one ending in id/viewEventName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
