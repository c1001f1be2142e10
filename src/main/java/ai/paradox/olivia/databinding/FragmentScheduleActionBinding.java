/*
 * Exposes the schedule action layout, inflated from R.layout.fragment_schedule_action, as typed
 * references to four LinearLayout sections and two action text views under a root CardView. The
 * inflate overloads build the tree and hand it to bind. bind uses the root itself for
 * cvScheduleContent, then requires the six children in declaration order, throwing a
 * NullPointerException that names the first one it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleActionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same CardView as rootView, and the value getRoot returns.
     */
    @NonNull
    public final CardView cvScheduleContent;

    @NonNull
    public final LinearLayout llScheduleAction;

    @NonNull
    public final LinearLayout llScheduleActionAction;

    @NonNull
    public final LinearLayout llScheduleActionHasEvent;

    @NonNull
    public final LinearLayout llScheduleActionTitle;

    @NonNull
    public final TextViewSemiBoldCustomView tvScheduleActionCancel;

    @NonNull
    public final TextViewSemiBoldCustomView tvScheduleActionReschedule;

    /**
     * Private; its only caller is bind, after all six lookups succeed.
     */
    private FragmentScheduleActionBinding(@NonNull CardView rootView,
            @NonNull CardView cvScheduleContent, @NonNull LinearLayout llScheduleAction,
            @NonNull LinearLayout llScheduleActionAction,
            @NonNull LinearLayout llScheduleActionHasEvent,
            @NonNull LinearLayout llScheduleActionTitle,
            @NonNull TextViewSemiBoldCustomView tvScheduleActionCancel,
            @NonNull TextViewSemiBoldCustomView tvScheduleActionReschedule) {
        this.rootView = rootView;
        this.cvScheduleContent = cvScheduleContent;
        this.llScheduleAction = llScheduleAction;
        this.llScheduleActionAction = llScheduleActionAction;
        this.llScheduleActionHasEvent = llScheduleActionHasEvent;
        this.llScheduleActionTitle = llScheduleActionTitle;
        this.tvScheduleActionCancel = tvScheduleActionCancel;
        this.tvScheduleActionReschedule = tvScheduleActionReschedule;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params. The view is added
        // below only when attachToParent is true, which then needs a non-null parent, and bind
        // receives the inflated CardView itself.
        View root = inflater.inflate(R.layout.fragment_schedule_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleActionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        int id;
        // Each required lookup writes its id first, so after a break id names exactly the view
        // that failed. Reaching the return skips the two error lines.
        missingId: {
            // A root that is not a CardView throws ClassCastException here, rather than the
            // missing-view error.
            CardView cvScheduleContent = (CardView) rootView;

            id = R.id.llScheduleAction;
            LinearLayout llScheduleAction = rootView.findViewById(id);
            if (llScheduleAction == null) {
                break missingId;
            }

            id = R.id.llScheduleActionAction;
            LinearLayout llScheduleActionAction = rootView.findViewById(id);
            if (llScheduleActionAction == null) {
                break missingId;
            }

            id = R.id.llScheduleActionHasEvent;
            LinearLayout llScheduleActionHasEvent = rootView.findViewById(id);
            if (llScheduleActionHasEvent == null) {
                break missingId;
            }

            id = R.id.llScheduleActionTitle;
            LinearLayout llScheduleActionTitle = rootView.findViewById(id);
            if (llScheduleActionTitle == null) {
                break missingId;
            }

            id = R.id.tvScheduleActionCancel;
            TextViewSemiBoldCustomView tvScheduleActionCancel = rootView.findViewById(id);
            if (tvScheduleActionCancel == null) {
                break missingId;
            }

            id = R.id.tvScheduleActionReschedule;
            TextViewSemiBoldCustomView tvScheduleActionReschedule = rootView.findViewById(id);
            if (tvScheduleActionReschedule == null) {
                break missingId;
            }

            // Parameter order matters: four LinearLayout and two TextViewSemiBoldCustomView
            // arguments sit side by side, so swapping two of them would compile and bind the wrong
            // views.
            return new FragmentScheduleActionBinding((CardView) rootView, cvScheduleContent,
                    llScheduleAction, llScheduleActionAction, llScheduleActionHasEvent,
                    llScheduleActionTitle, tvScheduleActionCancel, tvScheduleActionReschedule);
        }
        // Example: with llScheduleAction found but llScheduleActionAction absent, id holds
        // R.id.llScheduleActionAction. The message then ends with that resource's name, such as
        // package:id/llScheduleActionAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
