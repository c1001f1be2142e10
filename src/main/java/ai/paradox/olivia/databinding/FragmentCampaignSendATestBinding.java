/*
 * Binds the fragment_campaign_send_a_test layout: a RelativeLayout root holding two
 * EditTextCustomView fields, three LinearLayouts, two TextViewCustomView views and two included
 * sections wrapped in their own bindings. inflate creates the tree and passes it to bind, which
 * looks up the nine ids in field order, wraps the footer and header views with
 * FooterActionButtonBinding.bind and HeaderCemFilterBinding.bind, and builds the binding only when
 * every lookup found a view. The first missing id ends the search and is reported in a
 * NullPointerException, so no partial binding is ever returned.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignSendATestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomView edtSendMessageEmail;

  @NonNull
  public final EditTextCustomView edtSendMessagePhone;

  /**
   * Typed as bindings rather than views: each holds the nested binding object built from the view
   * found under the id of the same name.
   */
  @NonNull
  public final FooterActionButtonBinding layoutCEMFilterFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutCEMFilterHeader;

  @NonNull
  public final LinearLayout llSegmentRenameInput;

  @NonNull
  public final LinearLayout llSendMessageEmail;

  @NonNull
  public final LinearLayout llSendMessagePhone;

  @NonNull
  public final TextViewCustomView tvSendMessageEmailError;

  @NonNull
  public final TextViewCustomView tvSendMessagePhoneError;

  private FragmentCampaignSendATestBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomView edtSendMessageEmail,
      @NonNull EditTextCustomView edtSendMessagePhone,
      @NonNull FooterActionButtonBinding layoutCEMFilterFooter,
      @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
      @NonNull LinearLayout llSegmentRenameInput, @NonNull LinearLayout llSendMessageEmail,
      @NonNull LinearLayout llSendMessagePhone,
      @NonNull TextViewCustomView tvSendMessageEmailError,
      @NonNull TextViewCustomView tvSendMessagePhoneError) {
    this.rootView = rootView;
    this.edtSendMessageEmail = edtSendMessageEmail;
    this.edtSendMessagePhone = edtSendMessagePhone;
    this.layoutCEMFilterFooter = layoutCEMFilterFooter;
    this.layoutCEMFilterHeader = layoutCEMFilterHeader;
    this.llSegmentRenameInput = llSegmentRenameInput;
    this.llSendMessageEmail = llSendMessageEmail;
    this.llSendMessagePhone = llSendMessagePhone;
    this.tvSendMessageEmailError = tvSendMessageEmailError;
    this.tvSendMessagePhoneError = tvSendMessagePhoneError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignSendATestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignSendATestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because the inflater never attaches;
    // attaching happens below by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_send_a_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignSendATestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.edtSendMessageEmail;
      EditTextCustomView edtSendMessageEmail = rootView.findViewById(id);
      if (edtSendMessageEmail == null) {
        break missingId;
      }

      id = R.id.edtSendMessagePhone;
      EditTextCustomView edtSendMessagePhone = rootView.findViewById(id);
      if (edtSendMessagePhone == null) {
        break missingId;
      }

      // Looked up as plain View because only its presence is checked here; its contents are
      // handled by FooterActionButtonBinding.bind on the next line, so any exception there arises
      // before the header lookup runs.
      id = R.id.layoutCEMFilterFooter;
      View layoutCEMFilterFooter = rootView.findViewById(id);
      if (layoutCEMFilterFooter == null) {
        break missingId;
      }
      FooterActionButtonBinding binding_layoutCEMFilterFooter = FooterActionButtonBinding.bind(layoutCEMFilterFooter);

      // The header follows the same two steps as the footer, so a missing footer is always
      // reported ahead of a missing header.
      id = R.id.layoutCEMFilterHeader;
      View layoutCEMFilterHeader = rootView.findViewById(id);
      if (layoutCEMFilterHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

      id = R.id.llSegmentRenameInput;
      LinearLayout llSegmentRenameInput = rootView.findViewById(id);
      if (llSegmentRenameInput == null) {
        break missingId;
      }

      id = R.id.llSendMessageEmail;
      LinearLayout llSendMessageEmail = rootView.findViewById(id);
      if (llSendMessageEmail == null) {
        break missingId;
      }

      id = R.id.llSendMessagePhone;
      LinearLayout llSendMessagePhone = rootView.findViewById(id);
      if (llSendMessagePhone == null) {
        break missingId;
      }

      id = R.id.tvSendMessageEmailError;
      TextViewCustomView tvSendMessageEmailError = rootView.findViewById(id);
      if (tvSendMessageEmailError == null) {
        break missingId;
      }

      id = R.id.tvSendMessagePhoneError;
      TextViewCustomView tvSendMessagePhoneError = rootView.findViewById(id);
      if (tvSendMessagePhoneError == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must itself be a RelativeLayout or
      // this cast throws ClassCastException.
      return new FragmentCampaignSendATestBinding((RelativeLayout) rootView, edtSendMessageEmail,
          edtSendMessagePhone, binding_layoutCEMFilterFooter, binding_layoutCEMFilterHeader,
          llSegmentRenameInput, llSendMessageEmail, llSendMessagePhone, tvSendMessageEmailError,
          tvSendMessagePhoneError);
    }
    // With only tvSendMessagePhoneError missing, the eight earlier lookups succeed, id is left at
    // R.id.tvSendMessagePhoneError, and the message ends in ":id/tvSendMessagePhoneError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
