/*
 * Gives typed access to the item_campaign_conversation layout under a LinearLayout root: a
 * spinner, an error text, step, view and item texts, and a plain View. Inflating always ends in
 * bind. bind looks up the six required children in field order and throws with the first missing
 * one's resource name, so every field of a built instance is non-null.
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

public final class ItemCampaignConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerCampaignConversation;

  /**
   * Despite its prefix this field is a TextViewCustomView. bind's assignment casts to that type,
   * so a layout giving this id to a spinner fails with a ClassCastException.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignConversationError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignConversationStep;

  @NonNull
  public final TextViewCustomView tvCampaignConversationView;

  @NonNull
  public final TextViewCustomView tvItemCampaignConversation;

  /**
   * Typed as a plain View, so bind accepts any widget with this id and no cast can fail.
   */
  @NonNull
  public final View viewScheduleLoc;

  private ItemCampaignConversationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerCampaignConversation,
      @NonNull TextViewCustomView spinnerCampaignConversationError,
      @NonNull TextViewSemiBoldCustomView tvCampaignConversationStep,
      @NonNull TextViewCustomView tvCampaignConversationView,
      @NonNull TextViewCustomView tvItemCampaignConversation, @NonNull View viewScheduleLoc) {
    this.rootView = rootView;
    this.spinnerCampaignConversation = spinnerCampaignConversation;
    this.spinnerCampaignConversationError = spinnerCampaignConversationError;
    this.tvCampaignConversationStep = tvCampaignConversationStep;
    this.tvCampaignConversationView = tvCampaignConversationView;
    this.tvItemCampaignConversation = tvItemCampaignConversation;
    this.viewScheduleLoc = viewScheduleLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the root itself. Passing parent still lets
    // the inflater create the root's layout params, and parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break always leaves id on the first view that
    // came back null.
    missingId: {
      id = R.id.spinnerCampaignConversation;
      AppCompatSpinner spinnerCampaignConversation = rootView.findViewById(id);
      if (spinnerCampaignConversation == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignConversationError;
      TextViewCustomView spinnerCampaignConversationError = rootView.findViewById(id);
      if (spinnerCampaignConversationError == null) {
        break missingId;
      }

      id = R.id.tvCampaignConversationStep;
      TextViewSemiBoldCustomView tvCampaignConversationStep = rootView.findViewById(id);
      if (tvCampaignConversationStep == null) {
        break missingId;
      }

      id = R.id.tvCampaignConversationView;
      TextViewCustomView tvCampaignConversationView = rootView.findViewById(id);
      if (tvCampaignConversationView == null) {
        break missingId;
      }

      id = R.id.tvItemCampaignConversation;
      TextViewCustomView tvItemCampaignConversation = rootView.findViewById(id);
      if (tvItemCampaignConversation == null) {
        break missingId;
      }

      // For example, if only viewScheduleLoc is absent, the five earlier checks pass, id ends at
      // R.id.viewScheduleLoc, and the thrown message names that entry.
      id = R.id.viewScheduleLoc;
      View viewScheduleLoc = rootView.findViewById(id);
      if (viewScheduleLoc == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups, so a wrong root type shows up as a
      // ClassCastException.
      return new ItemCampaignConversationBinding((LinearLayout) rootView,
          spinnerCampaignConversation, spinnerCampaignConversationError, tvCampaignConversationStep,
          tvCampaignConversationView, tvItemCampaignConversation, viewScheduleLoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
