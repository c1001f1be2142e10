/*
 * Holds direct references to the child views of the item_campaign_event layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and then hands
 * the result to bind; bind can also be called directly on a view that was inflated elsewhere. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that view. If every lookup succeeds, it passes all the views to
 * the private constructor. The root must be a LinearLayout, because bind casts it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignEventBinding implements ViewBinding {
    /**
     * Returned only through getRoot; this is the same object that bind received and cast.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public view field is final and is assigned once by the constructor. bind builds an
     * instance only after each lookup returned non-null, so none of these fields can be null.
     */
    @NonNull
    public final LinearLayout llCampaignSelectEventConversation;
    @NonNull
    public final AppCompatSpinner spinnerCampaignSelectEventConversation;
    @NonNull
    public final SwitchCompat swCampaignEventConversation;
    @NonNull
    public final TextViewCustomView tvCampaignEventConversation;
    @NonNull
    public final TextViewCustomView tvCampaignEventError;
    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignEventStep;
    @NonNull
    public final TextViewCustomView tvCampaignSelectEventConversation;
    /**
     * Declared as a plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final View viewCampaignEvent;

    /**
     * Private, so bind is the only way to create an instance, and its null checks always run
     * first.
     */
    private ItemCampaignEventBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout llCampaignSelectEventConversation,
                                     @NonNull AppCompatSpinner spinnerCampaignSelectEventConversation,
                                     @NonNull SwitchCompat swCampaignEventConversation,
                                     @NonNull TextViewCustomView tvCampaignEventConversation,
                                     @NonNull TextViewCustomView tvCampaignEventError,
                                     @NonNull TextViewSemiBoldCustomView tvCampaignEventStep,
                                     @NonNull TextViewCustomView tvCampaignSelectEventConversation,
                                     @NonNull View viewCampaignEvent) {
        this.rootView = rootView;
        this.llCampaignSelectEventConversation = llCampaignSelectEventConversation;
        this.spinnerCampaignSelectEventConversation = spinnerCampaignSelectEventConversation;
        this.swCampaignEventConversation = swCampaignEventConversation;
        this.tvCampaignEventConversation = tvCampaignEventConversation;
        this.tvCampaignEventError = tvCampaignEventError;
        this.tvCampaignEventStep = tvCampaignEventStep;
        this.tvCampaignSelectEventConversation = tvCampaignSelectEventConversation;
        this.viewCampaignEvent = viewCampaignEvent;
    }

    /**
     * Returns the LinearLayout that the item layout inflated to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is not attached to anything. The caller must
     * add it to a container.
     */
    @NonNull
    public static ItemCampaignEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for its layout context; attach is always false
     * there. The root is then added by hand only when attachToParent is true, so attachToParent
     * true needs a non-null parent. bind runs in both cases.
     */
    @NonNull
    public static ItemCampaignEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_campaign_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any already-inflated view, which must be a LinearLayout containing all eight child
     * ids.
     */
    @NonNull
    public static ItemCampaignEventBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        // id is updated before each lookup, so after a break it still holds the id that was not
        // found. For example, if the switch lookup returns null, id is
        // swCampaignEventConversation's id, and the message names the switch, not the spinner
        // found just before it.
        missingId:
        {
            id = R.id.llCampaignSelectEventConversation;
            LinearLayout llCampaignSelectEventConversation = rootView.findViewById(id);
            if (llCampaignSelectEventConversation == null) {
                break missingId;
            }

            id = R.id.spinnerCampaignSelectEventConversation;
            AppCompatSpinner spinnerCampaignSelectEventConversation = rootView.findViewById(id);
            if (spinnerCampaignSelectEventConversation == null) {
                break missingId;
            }

            id = R.id.swCampaignEventConversation;
            SwitchCompat swCampaignEventConversation = rootView.findViewById(id);
            if (swCampaignEventConversation == null) {
                break missingId;
            }

            id = R.id.tvCampaignEventConversation;
            TextViewCustomView tvCampaignEventConversation = rootView.findViewById(id);
            if (tvCampaignEventConversation == null) {
                break missingId;
            }

            id = R.id.tvCampaignEventError;
            TextViewCustomView tvCampaignEventError = rootView.findViewById(id);
            if (tvCampaignEventError == null) {
                break missingId;
            }

            id = R.id.tvCampaignEventStep;
            TextViewSemiBoldCustomView tvCampaignEventStep = rootView.findViewById(id);
            if (tvCampaignEventStep == null) {
                break missingId;
            }

            id = R.id.tvCampaignSelectEventConversation;
            TextViewCustomView tvCampaignSelectEventConversation = rootView.findViewById(id);
            if (tvCampaignSelectEventConversation == null) {
                break missingId;
            }

            id = R.id.viewCampaignEvent;
            View viewCampaignEvent = rootView.findViewById(id);
            if (viewCampaignEvent == null) {
                break missingId;
            }

            // This cast throws ClassCastException for a root of another type, even after every
            // child was found.
            return new ItemCampaignEventBinding((LinearLayout) rootView, llCampaignSelectEventConversation,
                    spinnerCampaignSelectEventConversation, swCampaignEventConversation, tvCampaignEventConversation,
                    tvCampaignEventError, tvCampaignEventStep, tvCampaignSelectEventConversation, viewCampaignEvent);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so code calling bind on a foreign
        // layout fails here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
