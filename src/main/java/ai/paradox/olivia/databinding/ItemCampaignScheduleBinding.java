/*
 * Holds references to the child views of the item_campaign_schedule layout, which has a
 * LinearLayout root. bind looks up all nine required children by id in a fixed order. It stops at
 * the first one it cannot find and throws with that view's resource name; otherwise it passes
 * every view to the private constructor. Both inflate overloads inflate the layout and delegate to
 * bind, and bind can also wrap a view inflated elsewhere. Of the four spinner-prefixed fields,
 * only the APM and Hour fields are AppCompatSpinners.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignScheduleBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; this is the same object that bind cast.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llCampaignScheduleContent;
    /**
     * A real AppCompatSpinner, so it takes an adapter and reports a selection.
     */
    @NonNull
    public final AppCompatSpinner spinnerCampaignScheduleAPM;
    /**
     * A text view, not a spinner, so spinner calls such as setAdapter do not apply to it.
     */
    @NonNull
    public final TextViewCustomView spinnerCampaignScheduleDatetime;
    /**
     * The second of the two actual spinners, alongside the APM one.
     */
    @NonNull
    public final AppCompatSpinner spinnerCampaignScheduleHour;
    /**
     * Also a text view, typed the same as the Datetime field.
     */
    @NonNull
    public final TextViewCustomView spinnerCampaignScheduleTimeZone;
    @NonNull
    public final TextViewCustomView tvCampaignScheduleDes;
    @NonNull
    public final TextViewCustomView tvCampaignScheduleError;
    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignScheduleStep;
    @NonNull
    public final TextViewCustomView tvCampaignScheduleTitle;

    /**
     * Private, so each instance comes from bind after every lookup has returned non-null.
     */
    private ItemCampaignScheduleBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llCampaignScheduleContent,
                                        @NonNull AppCompatSpinner spinnerCampaignScheduleAPM,
                                        @NonNull TextViewCustomView spinnerCampaignScheduleDatetime,
                                        @NonNull AppCompatSpinner spinnerCampaignScheduleHour,
                                        @NonNull TextViewCustomView spinnerCampaignScheduleTimeZone,
                                        @NonNull TextViewCustomView tvCampaignScheduleDes,
                                        @NonNull TextViewCustomView tvCampaignScheduleError,
                                        @NonNull TextViewSemiBoldCustomView tvCampaignScheduleStep,
                                        @NonNull TextViewCustomView tvCampaignScheduleTitle) {
        this.rootView = rootView;
        this.llCampaignScheduleContent = llCampaignScheduleContent;
        this.spinnerCampaignScheduleAPM = spinnerCampaignScheduleAPM;
        this.spinnerCampaignScheduleDatetime = spinnerCampaignScheduleDatetime;
        this.spinnerCampaignScheduleHour = spinnerCampaignScheduleHour;
        this.spinnerCampaignScheduleTimeZone = spinnerCampaignScheduleTimeZone;
        this.tvCampaignScheduleDes = tvCampaignScheduleDes;
        this.tvCampaignScheduleError = tvCampaignScheduleError;
        this.tvCampaignScheduleStep = tvCampaignScheduleStep;
        this.tvCampaignScheduleTitle = tvCampaignScheduleTitle;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and returns the root unattached.
     */
    @NonNull
    public static ItemCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand only when attachToParent is true, which then requires a non-null parent.
     * The inflater is always called with attach false.
     */
    @NonNull
    public static ItemCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_campaign_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout containing all nine ids.
     */
    @NonNull
    public static ItemCampaignScheduleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        // id tracks the lookup in progress. For example, if the hour spinner is missing, id holds
        // spinnerCampaignScheduleHour's id at the break, and the message names that view.
        missingId:
        {
            id = R.id.llCampaignScheduleContent;
            LinearLayout llCampaignScheduleContent = rootView.findViewById(id);
            if (llCampaignScheduleContent == null) {
                break missingId;
            }

            id = R.id.spinnerCampaignScheduleAPM;
            AppCompatSpinner spinnerCampaignScheduleAPM = rootView.findViewById(id);
            if (spinnerCampaignScheduleAPM == null) {
                break missingId;
            }

            // The lookup result is assigned to a TextViewCustomView, so the view under this id
            // must be one of those.
            id = R.id.spinnerCampaignScheduleDatetime;
            TextViewCustomView spinnerCampaignScheduleDatetime = rootView.findViewById(id);
            if (spinnerCampaignScheduleDatetime == null) {
                break missingId;
            }

            id = R.id.spinnerCampaignScheduleHour;
            AppCompatSpinner spinnerCampaignScheduleHour = rootView.findViewById(id);
            if (spinnerCampaignScheduleHour == null) {
                break missingId;
            }

            // Like Datetime, this id must refer to a TextViewCustomView.
            id = R.id.spinnerCampaignScheduleTimeZone;
            TextViewCustomView spinnerCampaignScheduleTimeZone = rootView.findViewById(id);
            if (spinnerCampaignScheduleTimeZone == null) {
                break missingId;
            }

            id = R.id.tvCampaignScheduleDes;
            TextViewCustomView tvCampaignScheduleDes = rootView.findViewById(id);
            if (tvCampaignScheduleDes == null) {
                break missingId;
            }

            id = R.id.tvCampaignScheduleError;
            TextViewCustomView tvCampaignScheduleError = rootView.findViewById(id);
            if (tvCampaignScheduleError == null) {
                break missingId;
            }

            id = R.id.tvCampaignScheduleStep;
            TextViewSemiBoldCustomView tvCampaignScheduleStep = rootView.findViewById(id);
            if (tvCampaignScheduleStep == null) {
                break missingId;
            }

            id = R.id.tvCampaignScheduleTitle;
            TextViewCustomView tvCampaignScheduleTitle = rootView.findViewById(id);
            if (tvCampaignScheduleTitle == null) {
                break missingId;
            }

            // The root is cast after every child is found; a root of another type throws
            // ClassCastException.
            return new ItemCampaignScheduleBinding((LinearLayout) rootView, llCampaignScheduleContent,
                    spinnerCampaignScheduleAPM, spinnerCampaignScheduleDatetime, spinnerCampaignScheduleHour,
                    spinnerCampaignScheduleTimeZone, tvCampaignScheduleDes, tvCampaignScheduleError, tvCampaignScheduleStep,
                    tvCampaignScheduleTitle);
        }
        // Expands the id left from the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
