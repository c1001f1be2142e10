/*
 * Binds the item_inbox_detail layout, whose root is a RelativeLayout, to typed fields for
 * twenty-two child views. Sixteen of them are required; six others are looked up without any check
 * and may be null. Both inflate overloads build the tree and pass its root to bind. bind walks the
 * IDs in a fixed order and throws a NullPointerException naming the first required view it cannot
 * find. Callers must null-check the six Nullable fields before use, since bind stores whatever
 * each lookup returned for them.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemInboxDetailBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView edtActionEditCandidate;

  @NonNull
  public final ImageView imgInboxAttachment;

  @NonNull
  public final ImageView imgInboxReferBy;

  @NonNull
  public final ImageView imgInboxReply;

  /**
   * May be null, since bind stores the raw lookup result for this ID; linearLayout, rlMultiApp,
   * rlMultiAppNumber, tvInboxDetailMultiApp and tvMultiAppCount follow the same rule.
   */
  @Nullable
  public final ImageView imgMultiApp;

  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llActionEditCandidate;

  @NonNull
  public final LinearLayout llInboxDetailContent;

  @Nullable
  public final RelativeLayout rlMultiApp;

  @Nullable
  public final RelativeLayout rlMultiAppNumber;

  @NonNull
  public final TextViewBoldCustomView tvInboxDetailCandidateName;

  @NonNull
  public final TextViewCustomView tvInboxDetailGroupName;

  @NonNull
  public final TextViewCustomView tvInboxDetailHours;

  @NonNull
  public final TextViewCustomView tvInboxDetailJobApplied;

  @NonNull
  public final TextViewCustomView tvInboxDetailJobReqID;

  @NonNull
  public final TextViewCustomView tvInboxDetailJobloc;

  @NonNull
  public final TextViewCustomView tvInboxDetailLiveStatus;

  @NonNull
  public final TextViewCustomView tvInboxDetailMail;

  @Nullable
  public final TextViewSemiBoldCustomView tvInboxDetailMultiApp;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailName;

  @NonNull
  public final TextViewCustomView tvInboxDetailPhone;

  @Nullable
  public final TextViewCustomView tvMultiAppCount;

  /**
   * Private so that only bind creates instances; its six Nullable parameters accept null, while
   * the sixteen NonNull ones have already been checked by bind.
   */
  private ItemInboxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView edtActionEditCandidate, @NonNull ImageView imgInboxAttachment,
      @NonNull ImageView imgInboxReferBy, @NonNull ImageView imgInboxReply,
      @Nullable ImageView imgMultiApp, @Nullable LinearLayout linearLayout,
      @NonNull LinearLayout llActionEditCandidate, @NonNull LinearLayout llInboxDetailContent,
      @Nullable RelativeLayout rlMultiApp, @Nullable RelativeLayout rlMultiAppNumber,
      @NonNull TextViewBoldCustomView tvInboxDetailCandidateName,
      @NonNull TextViewCustomView tvInboxDetailGroupName,
      @NonNull TextViewCustomView tvInboxDetailHours,
      @NonNull TextViewCustomView tvInboxDetailJobApplied,
      @NonNull TextViewCustomView tvInboxDetailJobReqID,
      @NonNull TextViewCustomView tvInboxDetailJobloc,
      @NonNull TextViewCustomView tvInboxDetailLiveStatus,
      @NonNull TextViewCustomView tvInboxDetailMail,
      @Nullable TextViewSemiBoldCustomView tvInboxDetailMultiApp,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailName,
      @NonNull TextViewCustomView tvInboxDetailPhone,
      @Nullable TextViewCustomView tvMultiAppCount) {
    this.rootView = rootView;
    this.edtActionEditCandidate = edtActionEditCandidate;
    this.imgInboxAttachment = imgInboxAttachment;
    this.imgInboxReferBy = imgInboxReferBy;
    this.imgInboxReply = imgInboxReply;
    this.imgMultiApp = imgMultiApp;
    this.linearLayout = linearLayout;
    this.llActionEditCandidate = llActionEditCandidate;
    this.llInboxDetailContent = llInboxDetailContent;
    this.rlMultiApp = rlMultiApp;
    this.rlMultiAppNumber = rlMultiAppNumber;
    this.tvInboxDetailCandidateName = tvInboxDetailCandidateName;
    this.tvInboxDetailGroupName = tvInboxDetailGroupName;
    this.tvInboxDetailHours = tvInboxDetailHours;
    this.tvInboxDetailJobApplied = tvInboxDetailJobApplied;
    this.tvInboxDetailJobReqID = tvInboxDetailJobReqID;
    this.tvInboxDetailJobloc = tvInboxDetailJobloc;
    this.tvInboxDetailLiveStatus = tvInboxDetailLiveStatus;
    this.tvInboxDetailMail = tvInboxDetailMail;
    this.tvInboxDetailMultiApp = tvInboxDetailMultiApp;
    this.tvInboxDetailName = tvInboxDetailName;
    this.tvInboxDetailPhone = tvInboxDetailPhone;
    this.tvMultiAppCount = tvMultiAppCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching LayoutParams; attaching happens
    // below, and bind runs on the item root, not on parent.
    View root = inflater.inflate(R.layout.item_inbox_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the sixteen checked lookups can break out of this labeled block, so id at the throw
    // always names a required view. For example, if tvInboxDetailMail is missing, the block exits
    // with id set to R.id.tvInboxDetailMail and the lookups after it never run.
    missingId: {
      id = R.id.edtActionEditCandidate;
      ImageView edtActionEditCandidate = rootView.findViewById(id);
      if (edtActionEditCandidate == null) {
        break missingId;
      }

      id = R.id.imgInboxAttachment;
      ImageView imgInboxAttachment = rootView.findViewById(id);
      if (imgInboxAttachment == null) {
        break missingId;
      }

      id = R.id.imgInboxReferBy;
      ImageView imgInboxReferBy = rootView.findViewById(id);
      if (imgInboxReferBy == null) {
        break missingId;
      }

      id = R.id.imgInboxReply;
      ImageView imgInboxReply = rootView.findViewById(id);
      if (imgInboxReply == null) {
        break missingId;
      }

      // Optional in some layout variants, so no null check
      id = R.id.imgMultiApp;
      ImageView imgMultiApp = rootView.findViewById(id);

      // id is overwritten here and again before the next check, so an unchecked ID is never the
      // one reported when a later required view is missing.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);

      id = R.id.llActionEditCandidate;
      LinearLayout llActionEditCandidate = rootView.findViewById(id);
      if (llActionEditCandidate == null) {
        break missingId;
      }

      id = R.id.llInboxDetailContent;
      LinearLayout llInboxDetailContent = rootView.findViewById(id);
      if (llInboxDetailContent == null) {
        break missingId;
      }

      // Both this lookup and the next one may yield null and go straight into the binding without
      // a check.
      id = R.id.rlMultiApp;
      RelativeLayout rlMultiApp = rootView.findViewById(id);

      id = R.id.rlMultiAppNumber;
      RelativeLayout rlMultiAppNumber = rootView.findViewById(id);

      id = R.id.tvInboxDetailCandidateName;
      TextViewBoldCustomView tvInboxDetailCandidateName = rootView.findViewById(id);
      if (tvInboxDetailCandidateName == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailGroupName;
      TextViewCustomView tvInboxDetailGroupName = rootView.findViewById(id);
      if (tvInboxDetailGroupName == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailHours;
      TextViewCustomView tvInboxDetailHours = rootView.findViewById(id);
      if (tvInboxDetailHours == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailJobApplied;
      TextViewCustomView tvInboxDetailJobApplied = rootView.findViewById(id);
      if (tvInboxDetailJobApplied == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailJobReqID;
      TextViewCustomView tvInboxDetailJobReqID = rootView.findViewById(id);
      if (tvInboxDetailJobReqID == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailJobloc;
      TextViewCustomView tvInboxDetailJobloc = rootView.findViewById(id);
      if (tvInboxDetailJobloc == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailLiveStatus;
      TextViewCustomView tvInboxDetailLiveStatus = rootView.findViewById(id);
      if (tvInboxDetailLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailMail;
      TextViewCustomView tvInboxDetailMail = rootView.findViewById(id);
      if (tvInboxDetailMail == null) {
        break missingId;
      }

      // A null result here does not stop binding; the field is simply left null.
      id = R.id.tvInboxDetailMultiApp;
      TextViewSemiBoldCustomView tvInboxDetailMultiApp = rootView.findViewById(id);

      id = R.id.tvInboxDetailName;
      TextViewSemiBoldCustomView tvInboxDetailName = rootView.findViewById(id);
      if (tvInboxDetailName == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailPhone;
      TextViewCustomView tvInboxDetailPhone = rootView.findViewById(id);
      if (tvInboxDetailPhone == null) {
        break missingId;
      }

      // The last lookup is unchecked, so the binding is built even when this view is absent.
      id = R.id.tvMultiAppCount;
      TextViewCustomView tvMultiAppCount = rootView.findViewById(id);

      // Reached only when all sixteen required views were found; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemInboxDetailBinding((RelativeLayout) rootView, edtActionEditCandidate,
          imgInboxAttachment, imgInboxReferBy, imgInboxReply, imgMultiApp, linearLayout,
          llActionEditCandidate, llInboxDetailContent, rlMultiApp, rlMultiAppNumber,
          tvInboxDetailCandidateName, tvInboxDetailGroupName, tvInboxDetailHours,
          tvInboxDetailJobApplied, tvInboxDetailJobReqID, tvInboxDetailJobloc,
          tvInboxDetailLiveStatus, tvInboxDetailMail, tvInboxDetailMultiApp, tvInboxDetailName,
          tvInboxDetailPhone, tvMultiAppCount);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
