/*
 * Holds typed references to the views of the fragment_campaign_send_message layout, so callers can
 * reach each view without repeated lookups. Both inflate overloads build the view tree from that
 * layout resource and hand it to bind. bind finds each view by ID, wraps the two included
 * sub-layouts in their own binding classes and passes everything to the private constructor. It
 * stops at the first required view it cannot find and throws a NullPointerException that names
 * that view's resource. Two references, layoutAction and tvSendMessageSend, may be null because
 * bind accepts a tree without them.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and is set once by the private constructor, which only bind calls. An
 * instance therefore stays tied to the single tree it was bound to, and inflating a new tree needs
 * a new binding.
 */
public final class FragmentCampaignSendMessageBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to RelativeLayout only after all lookups succeed, so a root of another type fails
     * there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout containerSendMessageIntro;

    @NonNull
    public final CircleImageView imgSendMessageAI;

    @NonNull
    public final ImageView imgSendMessageClose;

    /**
     * Nullable because bind accepts a tree with no view of ID layoutAction. When that view is
     * present, it is wrapped by FooterActionButtonBinding.bind, so its children are reached
     * through this binding, after a null check.
     */
    @Nullable
    public final FooterActionButtonBinding layoutAction;

    @NonNull
    public final RelativeLayout llSendMessageContent;

    @NonNull
    public final LinearLayout llSendMessageEmailTab;

    @NonNull
    public final LinearLayout llSendMessageSMSEmail;

    @NonNull
    public final LinearLayout llSendMessageSMSTab;

    /**
     * Holds a nested binding built from the view with ID rl_campaign_send_message_language, not
     * that view itself. The field name is camel-cased while the ID uses underscores, so search for
     * the ID spelling when tracing it in resources.
     */
    @NonNull
    public final LayoutCampaignSegmentBinding rlCampaignSendMessageLanguage;

    @NonNull
    public final LinearLayout rlSearchInput;

    @NonNull
    public final RelativeLayout rlSendMessageBanner;

    @NonNull
    public final RelativeLayout rlSendMessageFrom;

    @NonNull
    public final NestedScrollView sCVSendMessage;

    @NonNull
    public final TextViewSemiBoldCustomView tvCampaignFromAI;

    @NonNull
    public final TextViewCustomView tvCampaignSendMessageMore;

    @NonNull
    public final TextViewSemiBoldCustomView tvSendMessageBack;

    @NonNull
    public final TextViewSemiBoldCustomView tvSendMessageEmailTab;

    @NonNull
    public final TextViewCustomView tvSendMessageFrom;

    @NonNull
    public final TextViewSemiBoldCustomView tvSendMessageSMSTab;

    /**
     * May be null: bind fetches it without any presence check and stores whatever findViewById
     * returns, so every use must test it first.
     */
    @Nullable
    public final TextViewSemiBoldCustomView tvSendMessageSend;

    @NonNull
    public final TextViewCustomView tvSendMessageTo;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewLine;

    private FragmentCampaignSendMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout containerSendMessageIntro, @NonNull CircleImageView imgSendMessageAI,
            @NonNull ImageView imgSendMessageClose, @Nullable FooterActionButtonBinding layoutAction,
            @NonNull RelativeLayout llSendMessageContent, @NonNull LinearLayout llSendMessageEmailTab,
            @NonNull LinearLayout llSendMessageSMSEmail, @NonNull LinearLayout llSendMessageSMSTab,
            @NonNull LayoutCampaignSegmentBinding rlCampaignSendMessageLanguage,
            @NonNull LinearLayout rlSearchInput, @NonNull RelativeLayout rlSendMessageBanner,
            @NonNull RelativeLayout rlSendMessageFrom, @NonNull NestedScrollView sCVSendMessage,
            @NonNull TextViewSemiBoldCustomView tvCampaignFromAI,
            @NonNull TextViewCustomView tvCampaignSendMessageMore,
            @NonNull TextViewSemiBoldCustomView tvSendMessageBack,
            @NonNull TextViewSemiBoldCustomView tvSendMessageEmailTab,
            @NonNull TextViewCustomView tvSendMessageFrom,
            @NonNull TextViewSemiBoldCustomView tvSendMessageSMSTab,
            @Nullable TextViewSemiBoldCustomView tvSendMessageSend,
            @NonNull TextViewCustomView tvSendMessageTo, @NonNull View view1, @NonNull View view2,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.containerSendMessageIntro = containerSendMessageIntro;
        this.imgSendMessageAI = imgSendMessageAI;
        this.imgSendMessageClose = imgSendMessageClose;
        this.layoutAction = layoutAction;
        this.llSendMessageContent = llSendMessageContent;
        this.llSendMessageEmailTab = llSendMessageEmailTab;
        this.llSendMessageSMSEmail = llSendMessageSMSEmail;
        this.llSendMessageSMSTab = llSendMessageSMSTab;
        this.rlCampaignSendMessageLanguage = rlCampaignSendMessageLanguage;
        this.rlSearchInput = rlSearchInput;
        this.rlSendMessageBanner = rlSendMessageBanner;
        this.rlSendMessageFrom = rlSendMessageFrom;
        this.sCVSendMessage = sCVSendMessage;
        this.tvCampaignFromAI = tvCampaignFromAI;
        this.tvCampaignSendMessageMore = tvCampaignSendMessageMore;
        this.tvSendMessageBack = tvSendMessageBack;
        this.tvSendMessageEmailTab = tvSendMessageEmailTab;
        this.tvSendMessageFrom = tvSendMessageFrom;
        this.tvSendMessageSMSTab = tvSendMessageSMSTab;
        this.tvSendMessageSend = tvSendMessageSend;
        this.tvSendMessageTo = tvSendMessageTo;
        this.view1 = view1;
        this.view2 = view2;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind. The return type is narrowed from
     * the View type that ViewBinding declares, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The inflated root therefore gets no layout
     * params from a container, because LayoutInflater only creates those when it is given a root.
     */
    @NonNull
    public static FragmentCampaignSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that the root receives layout params that match it;
     * attachToRoot is always passed as false. The root is then added by addView here when
     * attachToParent is true, so parent must be non-null in that case. Either way the tree goes
     * through bind, so a layout that lacks a required view throws.
     */
    @NonNull
    public static FragmentCampaignSendMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_campaign_send_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCampaignSendMessageBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed check jumps past the return to the throw below, and id still holds the ID
        // that failed. For example, if imgSendMessageClose is absent, the block exits with id
        // equal to R.id.imgSendMessageClose, and the earlier lookups count for nothing.
        missingId: {
            id = R.id.containerSendMessageIntro;
            FrameLayout containerSendMessageIntro = rootView.findViewById(id);
            if (containerSendMessageIntro == null) {
                break missingId;
            }

            id = R.id.imgSendMessageAI;
            CircleImageView imgSendMessageAI = rootView.findViewById(id);
            if (imgSendMessageAI == null) {
                break missingId;
            }

            id = R.id.imgSendMessageClose;
            ImageView imgSendMessageClose = rootView.findViewById(id);
            if (imgSendMessageClose == null) {
                break missingId;
            }

            // The one optional lookup that still updates id. A null result here only leaves the
            // nested binding null and never breaks out, and the next required lookup overwrites id
            // anyway.
            id = R.id.layoutAction;
            View layoutAction = rootView.findViewById(id);
            FooterActionButtonBinding binding_layoutAction;
            if (layoutAction != null) {
                binding_layoutAction = FooterActionButtonBinding.bind(layoutAction);
            } else {
                binding_layoutAction = null;
            }

            id = R.id.llSendMessageContent;
            RelativeLayout llSendMessageContent = rootView.findViewById(id);
            if (llSendMessageContent == null) {
                break missingId;
            }

            id = R.id.llSendMessageEmailTab;
            LinearLayout llSendMessageEmailTab = rootView.findViewById(id);
            if (llSendMessageEmailTab == null) {
                break missingId;
            }

            id = R.id.llSendMessageSMSEmail;
            LinearLayout llSendMessageSMSEmail = rootView.findViewById(id);
            if (llSendMessageSMSEmail == null) {
                break missingId;
            }

            id = R.id.llSendMessageSMSTab;
            LinearLayout llSendMessageSMSTab = rootView.findViewById(id);
            if (llSendMessageSMSTab == null) {
                break missingId;
            }

            id = R.id.rl_campaign_send_message_language;
            View rlCampaignSendMessageLanguage = rootView.findViewById(id);
            if (rlCampaignSendMessageLanguage == null) {
                break missingId;
            }
            // The view is wrapped as soon as it is found. Only the wrapper reaches the
            // constructor, so the raw view is reachable only through that binding.
            LayoutCampaignSegmentBinding binding_rlCampaignSendMessageLanguage = LayoutCampaignSegmentBinding.bind(rlCampaignSendMessageLanguage);

            id = R.id.rlSearchInput;
            LinearLayout rlSearchInput = rootView.findViewById(id);
            if (rlSearchInput == null) {
                break missingId;
            }

            id = R.id.rlSendMessageBanner;
            RelativeLayout rlSendMessageBanner = rootView.findViewById(id);
            if (rlSendMessageBanner == null) {
                break missingId;
            }

            id = R.id.rlSendMessageFrom;
            RelativeLayout rlSendMessageFrom = rootView.findViewById(id);
            if (rlSendMessageFrom == null) {
                break missingId;
            }

            id = R.id.sCVSendMessage;
            NestedScrollView sCVSendMessage = rootView.findViewById(id);
            if (sCVSendMessage == null) {
                break missingId;
            }

            id = R.id.tvCampaignFromAI;
            TextViewSemiBoldCustomView tvCampaignFromAI = rootView.findViewById(id);
            if (tvCampaignFromAI == null) {
                break missingId;
            }

            id = R.id.tvCampaignSendMessageMore;
            TextViewCustomView tvCampaignSendMessageMore = rootView.findViewById(id);
            if (tvCampaignSendMessageMore == null) {
                break missingId;
            }

            id = R.id.tvSendMessageBack;
            TextViewSemiBoldCustomView tvSendMessageBack = rootView.findViewById(id);
            if (tvSendMessageBack == null) {
                break missingId;
            }

            id = R.id.tvSendMessageEmailTab;
            TextViewSemiBoldCustomView tvSendMessageEmailTab = rootView.findViewById(id);
            if (tvSendMessageEmailTab == null) {
                break missingId;
            }

            id = R.id.tvSendMessageFrom;
            TextViewCustomView tvSendMessageFrom = rootView.findViewById(id);
            if (tvSendMessageFrom == null) {
                break missingId;
            }

            id = R.id.tvSendMessageSMSTab;
            TextViewSemiBoldCustomView tvSendMessageSMSTab = rootView.findViewById(id);
            if (tvSendMessageSMSTab == null) {
                break missingId;
            }

            // Passes the ID straight to findViewById without assigning id, because a null result
            // is accepted and never reported. id keeps R.id.llSendMessageSMSTab's successor value,
            // tvSendMessageSMSTab, until the next lookup.
            TextViewSemiBoldCustomView tvSendMessageSend = rootView.findViewById(R.id.tvSendMessageSend);

            id = R.id.tvSendMessageTo;
            TextViewCustomView tvSendMessageTo = rootView.findViewById(id);
            if (tvSendMessageTo == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every required lookup has succeeded. The optional layoutAction
            // binding and tvSendMessageSend are passed through as they are, null or not.
            return new FragmentCampaignSendMessageBinding((RelativeLayout) rootView,
                    containerSendMessageIntro, imgSendMessageAI, imgSendMessageClose,
                    binding_layoutAction, llSendMessageContent, llSendMessageEmailTab,
                    llSendMessageSMSEmail, llSendMessageSMSTab,
                    binding_rlCampaignSendMessageLanguage, rlSearchInput, rlSendMessageBanner,
                    rlSendMessageFrom, sCVSendMessage, tvCampaignFromAI, tvCampaignSendMessageMore,
                    tvSendMessageBack, tvSendMessageEmailTab, tvSendMessageFrom,
                    tvSendMessageSMSTab, tvSendMessageSend, tvSendMessageTo, view1, view2, viewLine);
        }
        // getResourceName turns the int ID into package:type/entry form, for example a name ending
        // in id/viewLine. The message therefore names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of bind and of both inflate overloads
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
