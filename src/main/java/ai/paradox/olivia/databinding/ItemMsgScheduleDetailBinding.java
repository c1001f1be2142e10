/*
 * Binds a scheduled-message detail card from the item_msg_schedule_detail layout. It exposes an
 * editable content field, a delete image, a content container, a counter, a creation-time text and
 * a title. Both inflate overloads end in bind, which looks up six children by id in order.
 * rlMsgRoot is taken from the root itself rather than by a lookup. The binding is built only when
 * all six lookups succeed; otherwise bind throws naming the first id that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMsgScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtMsgContent;

  @NonNull
  public final ImageView imgMsgDelete;

  @NonNull
  public final RelativeLayout rlMsgContent;

  /**
   * The same object as rootView: bind assigns the root here, not a found child.
   */
  @NonNull
  public final RelativeLayout rlMsgRoot;

  @NonNull
  public final TextViewCustomView tvMsgContentCounter;

  @NonNull
  public final TextViewCustomView tvMsgTimeCreate;

  @NonNull
  public final TextViewSemiBoldCustomView tvMsgTitle;

  private ItemMsgScheduleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtMsgContent, @NonNull ImageView imgMsgDelete,
      @NonNull RelativeLayout rlMsgContent, @NonNull RelativeLayout rlMsgRoot,
      @NonNull TextViewCustomView tvMsgContentCounter, @NonNull TextViewCustomView tvMsgTimeCreate,
      @NonNull TextViewSemiBoldCustomView tvMsgTitle) {
    this.rootView = rootView;
    this.edtMsgContent = edtMsgContent;
    this.imgMsgDelete = imgMsgDelete;
    this.rlMsgContent = rlMsgContent;
    this.rlMsgRoot = rlMsgRoot;
    this.tvMsgContentCounter = tvMsgContentCounter;
    this.tvMsgTimeCreate = tvMsgTimeCreate;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; joining it happens through addView, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.item_msg_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgScheduleDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Six id lookups in declaration order; the root-derived field between them has no check and
    // cannot cause a break.
    missingId: {
      id = R.id.edtMsgContent;
      EditTextNormalView edtMsgContent = rootView.findViewById(id);
      if (edtMsgContent == null) {
        break missingId;
      }

      id = R.id.imgMsgDelete;
      ImageView imgMsgDelete = rootView.findViewById(id);
      if (imgMsgDelete == null) {
        break missingId;
      }

      id = R.id.rlMsgContent;
      RelativeLayout rlMsgContent = rootView.findViewById(id);
      if (rlMsgContent == null) {
        break missingId;
      }

      // Needs no lookup; if the root is not a RelativeLayout, this cast throws ClassCastException
      // before any later lookups run.
      RelativeLayout rlMsgRoot = (RelativeLayout) rootView;

      id = R.id.tvMsgContentCounter;
      TextViewCustomView tvMsgContentCounter = rootView.findViewById(id);
      if (tvMsgContentCounter == null) {
        break missingId;
      }

      id = R.id.tvMsgTimeCreate;
      TextViewCustomView tvMsgTimeCreate = rootView.findViewById(id);
      if (tvMsgTimeCreate == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextViewSemiBoldCustomView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // rlMsgRoot and the first argument are one object, so getRoot and rlMsgRoot refer to the
      // same view.
      return new ItemMsgScheduleDetailBinding((RelativeLayout) rootView, edtMsgContent,
          imgMsgDelete, rlMsgContent, rlMsgRoot, tvMsgContentCounter, tvMsgTimeCreate,
          tvMsgTitle);
    }
    // Builds the message from the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
