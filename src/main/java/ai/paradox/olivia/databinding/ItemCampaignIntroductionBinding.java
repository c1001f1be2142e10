/*
 * Holds references to the child views of the item_campaign_introduction layout, which has a
 * LinearLayout root. bind looks up all eight required children by id in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names it. Otherwise it hands every view
 * to the private constructor. Both inflate overloads inflate the layout and then call bind; bind
 * can also wrap a view that was inflated elsewhere.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCampaignIntroductionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; this is the same object that bind cast.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The only editable view here. Like every public field, it is final and non-null once bind
     * returns.
     */
    @NonNull
    public final EditTextNormalView edtCampaignIntro;
    @NonNull
    public final LinearLayout llCampaignIntro;
    /**
     * The counter and its error text are separate required views, so a layout must contain both
     * for bind to succeed.
     */
    @NonNull
    public final TextViewCustomView tvCampaignIntroCounter;
    @NonNull
    public final TextViewCustomView tvCampaignIntroCounterError;
    @NonNull
    public final TextViewCustomView tvCampaignIntroError;
    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignIntroStep;
    @NonNull
    public final TextViewCustomView tvCampaignIntroTitle;
    /**
     * Typed as a plain View, so callers need a cast for anything more specific.
     */
    @NonNull
    public final View viewCampaignIntro;

    /**
     * Private, so bind, which checks each view first, is the only way to create an instance.
     */
    private ItemCampaignIntroductionBinding(@NonNull LinearLayout rootView,
                                            @NonNull EditTextNormalView edtCampaignIntro,
                                            @NonNull LinearLayout llCampaignIntro,
                                            @NonNull TextViewCustomView tvCampaignIntroCounter,
                                            @NonNull TextViewCustomView tvCampaignIntroCounterError,
                                            @NonNull TextViewCustomView tvCampaignIntroError,
                                            @NonNull TextViewSemiBoldCustomView tvCampaignIntroStep,
                                            @NonNull TextViewCustomView tvCampaignIntroTitle,
                                            @NonNull View viewCampaignIntro) {
        this.rootView = rootView;
        this.edtCampaignIntro = edtCampaignIntro;
        this.llCampaignIntro = llCampaignIntro;
        this.tvCampaignIntroCounter = tvCampaignIntroCounter;
        this.tvCampaignIntroCounterError = tvCampaignIntroCounterError;
        this.tvCampaignIntroError = tvCampaignIntroError;
        this.tvCampaignIntroStep = tvCampaignIntroStep;
        this.tvCampaignIntroTitle = tvCampaignIntroTitle;
        this.viewCampaignIntro = viewCampaignIntro;
    }

    /**
     * Returns the LinearLayout root of the inflated item.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller must attach the returned root itself.
     */
    @NonNull
    public static ItemCampaignIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; the root is added here only when attachToParent
     * is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemCampaignIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_campaign_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout that contains all eight ids, or this throws.
     */
    @NonNull
    public static ItemCampaignIntroductionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        // id is set before each lookup and is not changed after a break. For example, if the
        // counter error view is missing, the message names tvCampaignIntroCounterError, even
        // though the counter itself was found.
        missingId:
        {
            id = R.id.edtCampaignIntro;
            EditTextNormalView edtCampaignIntro = rootView.findViewById(id);
            if (edtCampaignIntro == null) {
                break missingId;
            }

            id = R.id.llCampaignIntro;
            LinearLayout llCampaignIntro = rootView.findViewById(id);
            if (llCampaignIntro == null) {
                break missingId;
            }

            id = R.id.tvCampaignIntroCounter;
            TextViewCustomView tvCampaignIntroCounter = rootView.findViewById(id);
            if (tvCampaignIntroCounter == null) {
                break missingId;
            }

            id = R.id.tvCampaignIntroCounterError;
            TextViewCustomView tvCampaignIntroCounterError = rootView.findViewById(id);
            if (tvCampaignIntroCounterError == null) {
                break missingId;
            }

            id = R.id.tvCampaignIntroError;
            TextViewCustomView tvCampaignIntroError = rootView.findViewById(id);
            if (tvCampaignIntroError == null) {
                break missingId;
            }

            id = R.id.tvCampaignIntroStep;
            TextViewSemiBoldCustomView tvCampaignIntroStep = rootView.findViewById(id);
            if (tvCampaignIntroStep == null) {
                break missingId;
            }

            id = R.id.tvCampaignIntroTitle;
            TextViewCustomView tvCampaignIntroTitle = rootView.findViewById(id);
            if (tvCampaignIntroTitle == null) {
                break missingId;
            }

            id = R.id.viewCampaignIntro;
            View viewCampaignIntro = rootView.findViewById(id);
            if (viewCampaignIntro == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed; a root of another type throws
            // ClassCastException here.
            return new ItemCampaignIntroductionBinding((LinearLayout) rootView, edtCampaignIntro, llCampaignIntro,
                    tvCampaignIntroCounter, tvCampaignIntroCounterError, tvCampaignIntroError, tvCampaignIntroStep,
                    tvCampaignIntroTitle, viewCampaignIntro);
        }
        // getResourceName expands the id of the failed lookup into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
