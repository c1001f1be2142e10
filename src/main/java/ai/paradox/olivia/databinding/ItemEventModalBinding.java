/*
 * Binds the item_event_modal layout: three icon rows (date/time, location, schedule time), each
 * made of an ImageView, a LinearLayout and a text view, plus a bold name text view, all under a
 * RelativeLayout root. inflate inflates the layout with the parent used only for layout params,
 * attaches it if asked, then calls bind. bind checks ten child IDs one after another and takes
 * rlEventModal from the root itself. Any missing ID ends the checks and produces a
 * NullPointerException carrying that ID's resource name, so a binding only exists when all twelve
 * views are present.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemEventModalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgEventModalDateTime;

    @NonNull
    public final ImageView imgEventModalLocation;

    @NonNull
    public final ImageView imgEventModalScheduleTime;

    @NonNull
    public final LinearLayout llEventModalDateTime;

    @NonNull
    public final LinearLayout llEventModalLocation;

    @NonNull
    public final LinearLayout llEventModalScheduleTime;

    /**
     * Same object as rootView; bind assigns it from the root rather than finding it by ID.
     */
    @NonNull
    public final RelativeLayout rlEventModal;

    @NonNull
    public final TextViewCustomView tvEventModalDateTime;

    @NonNull
    public final TextViewCustomView tvEventModalLocation;

    @NonNull
    public final TextViewBoldCustomView tvEventModalName;

    @NonNull
    public final TextViewCustomView tvEventModalScheduleTime;

    /**
     * Private; takes the root, rlEventModal (the same root object) and the ten checked child
     * views, in the order bind found them.
     */
    private ItemEventModalBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgEventModalDateTime, @NonNull ImageView imgEventModalLocation,
            @NonNull ImageView imgEventModalScheduleTime,
            @NonNull LinearLayout llEventModalDateTime,
            @NonNull LinearLayout llEventModalLocation,
            @NonNull LinearLayout llEventModalScheduleTime, @NonNull RelativeLayout rlEventModal,
            @NonNull TextViewCustomView tvEventModalDateTime,
            @NonNull TextViewCustomView tvEventModalLocation,
            @NonNull TextViewBoldCustomView tvEventModalName,
            @NonNull TextViewCustomView tvEventModalScheduleTime) {
        this.rootView = rootView;
        this.imgEventModalDateTime = imgEventModalDateTime;
        this.imgEventModalLocation = imgEventModalLocation;
        this.imgEventModalScheduleTime = imgEventModalScheduleTime;
        this.llEventModalDateTime = llEventModalDateTime;
        this.llEventModalLocation = llEventModalLocation;
        this.llEventModalScheduleTime = llEventModalScheduleTime;
        this.rlEventModal = rlEventModal;
        this.tvEventModalDateTime = tvEventModalDateTime;
        this.tvEventModalLocation = tvEventModalLocation;
        this.tvEventModalName = tvEventModalName;
        this.tvEventModalScheduleTime = tvEventModalScheduleTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root keeps only the layout params its own XML gives it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root; attaching, when
        // requested, is done by addView.
        View root = inflater.inflate(R.layout.item_event_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventModalBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every lookup writes its ID to id first, so a break leaves id naming the
        // view that was missing.
        missingId: {
            id = R.id.imgEventModalDateTime;
            ImageView imgEventModalDateTime = rootView.findViewById(id);
            if (imgEventModalDateTime == null) {
                break missingId;
            }

            id = R.id.imgEventModalLocation;
            ImageView imgEventModalLocation = rootView.findViewById(id);
            if (imgEventModalLocation == null) {
                break missingId;
            }

            id = R.id.imgEventModalScheduleTime;
            ImageView imgEventModalScheduleTime = rootView.findViewById(id);
            if (imgEventModalScheduleTime == null) {
                break missingId;
            }

            id = R.id.llEventModalDateTime;
            LinearLayout llEventModalDateTime = rootView.findViewById(id);
            if (llEventModalDateTime == null) {
                break missingId;
            }

            id = R.id.llEventModalLocation;
            LinearLayout llEventModalLocation = rootView.findViewById(id);
            if (llEventModalLocation == null) {
                break missingId;
            }

            id = R.id.llEventModalScheduleTime;
            LinearLayout llEventModalScheduleTime = rootView.findViewById(id);
            if (llEventModalScheduleTime == null) {
                break missingId;
            }

            // rlEventModal cannot be missing, so it needs no ID check; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlEventModal = (RelativeLayout) rootView;

            id = R.id.tvEventModalDateTime;
            TextViewCustomView tvEventModalDateTime = rootView.findViewById(id);
            if (tvEventModalDateTime == null) {
                break missingId;
            }

            id = R.id.tvEventModalLocation;
            TextViewCustomView tvEventModalLocation = rootView.findViewById(id);
            if (tvEventModalLocation == null) {
                break missingId;
            }

            // tvEventModalName is the only bold text view here; findViewById casts to the declared
            // type, so a different widget class under this ID fails with ClassCastException rather
            // than null.
            id = R.id.tvEventModalName;
            TextViewBoldCustomView tvEventModalName = rootView.findViewById(id);
            if (tvEventModalName == null) {
                break missingId;
            }

            id = R.id.tvEventModalScheduleTime;
            TextViewCustomView tvEventModalScheduleTime = rootView.findViewById(id);
            if (tvEventModalScheduleTime == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; both arguments refer to
            // the same object.
            return new ItemEventModalBinding((RelativeLayout) rootView, imgEventModalDateTime,
                    imgEventModalLocation, imgEventModalScheduleTime, llEventModalDateTime,
                    llEventModalLocation, llEventModalScheduleTime, rlEventModal,
                    tvEventModalDateTime, tvEventModalLocation, tvEventModalName,
                    tvEventModalScheduleTime);
        }
        // Resolves the numeric ID to a readable package:type/name string for the message, for
        // example one ending in id/tvEventModalLocation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
