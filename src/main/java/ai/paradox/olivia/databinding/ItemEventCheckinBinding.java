/*
 * Binds the item_event_checkin layout, exposing one image, three LinearLayout containers and two
 * text views under a LinearLayout root. inflate inflates the layout without attaching it, adds it
 * to the parent only when asked, and then passes it to bind. bind resolves six IDs in field order
 * and stops at the first one that is absent, throwing an exception with that ID's resource name.
 * Otherwise it hands all the views to the private constructor, so every field of a returned
 * binding is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemEventCheckinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEventNext;

    @NonNull
    public final LinearLayout llEventCheckins;

    @NonNull
    public final LinearLayout llEventDetail;

    @NonNull
    public final LinearLayout llEventHeader;

    @NonNull
    public final TextViewSemiBoldCustomView tvEventName;

    @NonNull
    public final TextViewCustomView tvEventTime;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemEventCheckinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventNext,
            @NonNull LinearLayout llEventCheckins, @NonNull LinearLayout llEventDetail,
            @NonNull LinearLayout llEventHeader,
            @NonNull TextViewSemiBoldCustomView tvEventName,
            @NonNull TextViewCustomView tvEventTime) {
        this.rootView = rootView;
        this.imgEventNext = imgEventNext;
        this.llEventCheckins = llEventCheckins;
        this.llEventDetail = llEventDetail;
        this.llEventHeader = llEventHeader;
        this.tvEventName = tvEventName;
        this.tvEventTime = tvEventTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, for callers that place the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventCheckinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event_checkin, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventCheckinBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides the error message: if both llEventDetail and tvEventName are
        // missing, the message names llEventDetail because it is checked first.
        missingId: {
            id = R.id.imgEventNext;
            ImageView imgEventNext = rootView.findViewById(id);
            if (imgEventNext == null) {
                break missingId;
            }

            id = R.id.llEventCheckins;
            LinearLayout llEventCheckins = rootView.findViewById(id);
            if (llEventCheckins == null) {
                break missingId;
            }

            id = R.id.llEventDetail;
            LinearLayout llEventDetail = rootView.findViewById(id);
            if (llEventDetail == null) {
                break missingId;
            }

            id = R.id.llEventHeader;
            LinearLayout llEventHeader = rootView.findViewById(id);
            if (llEventHeader == null) {
                break missingId;
            }

            id = R.id.tvEventName;
            TextViewSemiBoldCustomView tvEventName = rootView.findViewById(id);
            if (tvEventName == null) {
                break missingId;
            }

            id = R.id.tvEventTime;
            TextViewCustomView tvEventTime = rootView.findViewById(id);
            if (tvEventTime == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root; the six child lookups above do not check
            // that.
            return new ItemEventCheckinBinding((LinearLayout) rootView, imgEventNext,
                    llEventCheckins, llEventDetail, llEventHeader, tvEventName, tvEventTime);
        }
        // Reached only by a break, when id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
