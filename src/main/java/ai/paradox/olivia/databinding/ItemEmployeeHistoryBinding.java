/*
 * Wraps the views of the item_employee_history layout in typed final fields, so callers reach them
 * without repeated lookups. A caller gets an instance either from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on a view already inflated from that
 * layout. bind looks up each required child by ID in a fixed order. It then either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. The root
 * LinearLayout also serves as llInterviewBanner.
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

public final class ItemEmployeeHistoryBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind also passes this same object in as llInterviewBanner.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cImgEmployeeHistoryPhoto;

    @NonNull
    public final LinearLayout llEmployeePhoto;

    @NonNull
    public final LinearLayout llInterviewBanner;

    @NonNull
    public final TextViewSemiBoldCustomView tvEmployeeHistoryAction;

    @NonNull
    public final TextViewCustomView tvEmployeeHistoryTime;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument was found.
     */
    private ItemEmployeeHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cImgEmployeeHistoryPhoto, @NonNull LinearLayout llEmployeePhoto,
            @NonNull LinearLayout llInterviewBanner,
            @NonNull TextViewSemiBoldCustomView tvEmployeeHistoryAction,
            @NonNull TextViewCustomView tvEmployeeHistoryTime) {
        this.rootView = rootView;
        this.cImgEmployeeHistoryPhoto = cImgEmployeeHistoryPhoto;
        this.llEmployeePhoto = llEmployeePhoto;
        this.llInterviewBanner = llInterviewBanner;
        this.tvEmployeeHistoryAction = tvEmployeeHistoryAction;
        this.tvEmployeeHistoryTime = tvEmployeeHistoryTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true: the parent only supplies layout
        // params here, and addView below does the attaching, so inflate returns the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_employee_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this block leaves id
        // naming the first view that findViewById (which searches rootView and its descendants)
        // did not find.
        missingId: {
            id = R.id.cImgEmployeeHistoryPhoto;
            ImageView cImgEmployeeHistoryPhoto = rootView.findViewById(id);
            if (cImgEmployeeHistoryPhoto == null) {
                break missingId;
            }

            id = R.id.llEmployeePhoto;
            LinearLayout llEmployeePhoto = rootView.findViewById(id);
            if (llEmployeePhoto == null) {
                break missingId;
            }

            // No lookup is done here because llInterviewBanner is the root itself; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout llInterviewBanner = (LinearLayout) rootView;

            id = R.id.tvEmployeeHistoryAction;
            TextViewSemiBoldCustomView tvEmployeeHistoryAction = rootView.findViewById(id);
            if (tvEmployeeHistoryAction == null) {
                break missingId;
            }

            id = R.id.tvEmployeeHistoryTime;
            TextViewCustomView tvEmployeeHistoryTime = rootView.findViewById(id);
            if (tvEmployeeHistoryTime == null) {
                break missingId;
            }

            return new ItemEmployeeHistoryBinding((LinearLayout) rootView, cImgEmployeeHistoryPhoto,
                    llEmployeePhoto, llInterviewBanner, tvEmployeeHistoryAction, tvEmployeeHistoryTime);
        }
        // getResourceName turns the numeric ID into its package:type/name form; for example, a
        // missing time view produces a message ending in id/tvEmployeeHistoryTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
