/*
 * Holds typed references to the seventeen child views of the item_inbox layout, whose root is a
 * RelativeLayout. Both inflate overloads create the tree from that layout and pass its root to
 * bind. bind resolves every child by ID in a fixed order and throws a NullPointerException naming
 * the first absent one. If none is absent, bind passes the views to the private constructor. Two
 * of the children, viewInboxBackgroundSelect and viewUnread, are held as plain View, so any widget
 * type under those IDs satisfies the lookup.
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

public final class ItemInboxBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received, returned by getRoot; the children below are all looked
   * up beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cllInboxItem;

  @NonNull
  public final ImageView imgCampaignEvent;

  @NonNull
  public final ImageView imgInboxAttachment;

  @NonNull
  public final ImageView imgInboxMultiApp;

  @NonNull
  public final ImageView imgInboxNoteMention;

  @NonNull
  public final ImageView imgInboxReferBy;

  @NonNull
  public final ImageView imgInboxReply;

  @NonNull
  public final ImageView imgInboxSchedule;

  @NonNull
  public final ImageView imgInboxType;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final LinearLayout llInboxType;

  @NonNull
  public final RelativeLayout rlInboxMultiApp;

  @NonNull
  public final TextViewCustomView tvHours;

  @NonNull
  public final TextViewCustomView tvInboxMultiApp;

  @NonNull
  public final TextViewBoldCustomView tvNameCandidate;

  /**
   * Typed as plain View, so bind accepts any widget under this ID and callers get only View
   * methods; the same holds for viewUnread.
   */
  @NonNull
  public final View viewInboxBackgroundSelect;

  @NonNull
  public final View viewUnread;

  /**
   * Private so that only bind, which has already null-checked all seventeen children, can
   * construct an instance.
   */
  private ItemInboxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cllInboxItem,
      @NonNull ImageView imgCampaignEvent, @NonNull ImageView imgInboxAttachment,
      @NonNull ImageView imgInboxMultiApp, @NonNull ImageView imgInboxNoteMention,
      @NonNull ImageView imgInboxReferBy, @NonNull ImageView imgInboxReply,
      @NonNull ImageView imgInboxSchedule, @NonNull ImageView imgInboxType,
      @NonNull LinearLayout llDetailInfo, @NonNull LinearLayout llInboxType,
      @NonNull RelativeLayout rlInboxMultiApp, @NonNull TextViewCustomView tvHours,
      @NonNull TextViewCustomView tvInboxMultiApp, @NonNull TextViewBoldCustomView tvNameCandidate,
      @NonNull View viewInboxBackgroundSelect, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.cllInboxItem = cllInboxItem;
    this.imgCampaignEvent = imgCampaignEvent;
    this.imgInboxAttachment = imgInboxAttachment;
    this.imgInboxMultiApp = imgInboxMultiApp;
    this.imgInboxNoteMention = imgInboxNoteMention;
    this.imgInboxReferBy = imgInboxReferBy;
    this.imgInboxReply = imgInboxReply;
    this.imgInboxSchedule = imgInboxSchedule;
    this.imgInboxType = imgInboxType;
    this.llDetailInfo = llDetailInfo;
    this.llInboxType = llInboxType;
    this.rlInboxMultiApp = rlInboxMultiApp;
    this.tvHours = tvHours;
    this.tvInboxMultiApp = tvInboxMultiApp;
    this.tvNameCandidate = tvNameCandidate;
    this.viewInboxBackgroundSelect = viewInboxBackgroundSelect;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for LayoutParams; the line
    // below decides whether to attach, and bind always receives the item root rather than parent.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so a break out of this labeled block carries
    // exactly the ID that failed. For example, if tvHours is missing, the block exits with id set
    // to R.id.tvHours, and lookups after it never run.
    missingId: {
      id = R.id.cllInboxItem;
      LinearLayout cllInboxItem = rootView.findViewById(id);
      if (cllInboxItem == null) {
        break missingId;
      }

      id = R.id.imgCampaignEvent;
      ImageView imgCampaignEvent = rootView.findViewById(id);
      if (imgCampaignEvent == null) {
        break missingId;
      }

      id = R.id.imgInboxAttachment;
      ImageView imgInboxAttachment = rootView.findViewById(id);
      if (imgInboxAttachment == null) {
        break missingId;
      }

      id = R.id.imgInboxMultiApp;
      ImageView imgInboxMultiApp = rootView.findViewById(id);
      if (imgInboxMultiApp == null) {
        break missingId;
      }

      id = R.id.imgInboxNoteMention;
      ImageView imgInboxNoteMention = rootView.findViewById(id);
      if (imgInboxNoteMention == null) {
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

      id = R.id.imgInboxSchedule;
      ImageView imgInboxSchedule = rootView.findViewById(id);
      if (imgInboxSchedule == null) {
        break missingId;
      }

      id = R.id.imgInboxType;
      ImageView imgInboxType = rootView.findViewById(id);
      if (imgInboxType == null) {
        break missingId;
      }

      id = R.id.llDetailInfo;
      LinearLayout llDetailInfo = rootView.findViewById(id);
      if (llDetailInfo == null) {
        break missingId;
      }

      id = R.id.llInboxType;
      LinearLayout llInboxType = rootView.findViewById(id);
      if (llInboxType == null) {
        break missingId;
      }

      id = R.id.rlInboxMultiApp;
      RelativeLayout rlInboxMultiApp = rootView.findViewById(id);
      if (rlInboxMultiApp == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextViewCustomView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvInboxMultiApp;
      TextViewCustomView tvInboxMultiApp = rootView.findViewById(id);
      if (tvInboxMultiApp == null) {
        break missingId;
      }

      id = R.id.tvNameCandidate;
      TextViewBoldCustomView tvNameCandidate = rootView.findViewById(id);
      if (tvNameCandidate == null) {
        break missingId;
      }

      // findViewById returns View here with no narrowing, so this check only confirms that a view
      // with the ID exists.
      id = R.id.viewInboxBackgroundSelect;
      View viewInboxBackgroundSelect = rootView.findViewById(id);
      if (viewInboxBackgroundSelect == null) {
        break missingId;
      }

      id = R.id.viewUnread;
      View viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // Runs only once all seventeen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemInboxBinding((RelativeLayout) rootView, cllInboxItem, imgCampaignEvent,
          imgInboxAttachment, imgInboxMultiApp, imgInboxNoteMention, imgInboxReferBy,
          imgInboxReply, imgInboxSchedule, imgInboxType, llDetailInfo, llInboxType,
          rlInboxMultiApp, tvHours, tvInboxMultiApp, tvNameCandidate, viewInboxBackgroundSelect,
          viewUnread);
    }
    // The numeric ID becomes its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
