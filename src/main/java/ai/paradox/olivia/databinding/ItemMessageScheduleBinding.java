/*
 * Binds a scheduled-message row from the item_message_schedule layout under a RelativeLayout root.
 * The row exposes an editable message field, accept, cancel and update images, an avatar
 * container, an inner RelativeLayout and a description text. Both inflate overloads end in bind.
 * bind resolves all seven children by id in declaration order. If one is absent, the search stops
 * there, and the NullPointerException names that id's resource entry. The binding is built only
 * when every lookup succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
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

public final class ItemMessageScheduleBinding implements ViewBinding {
  /**
   * Handed out through getRoot; kept apart from rlMessageSchedule, which bind resolves by its own
   * id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtMessageSchedule;

  @NonNull
  public final ImageView imgMessageScheduleAccept;

  @NonNull
  public final ImageView imgMessageScheduleCancel;

  @NonNull
  public final ImageView imgMessageScheduleUpdate;

  @NonNull
  public final LinearLayout llMessageScheduleAvatar;

  /**
   * Found with findViewById, which also tests the view it is called on, so this may be a nested
   * layout or the root, depending on where the id sits.
   */
  @NonNull
  public final RelativeLayout rlMessageSchedule;

  @NonNull
  public final TextViewCustomView tvMessageScheduleDes;

  private ItemMessageScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtMessageSchedule,
      @NonNull ImageView imgMessageScheduleAccept, @NonNull ImageView imgMessageScheduleCancel,
      @NonNull ImageView imgMessageScheduleUpdate, @NonNull LinearLayout llMessageScheduleAvatar,
      @NonNull RelativeLayout rlMessageSchedule,
      @NonNull TextViewCustomView tvMessageScheduleDes) {
    this.rootView = rootView;
    this.edtMessageSchedule = edtMessageSchedule;
    this.imgMessageScheduleAccept = imgMessageScheduleAccept;
    this.imgMessageScheduleCancel = imgMessageScheduleCancel;
    this.imgMessageScheduleUpdate = imgMessageScheduleUpdate;
    this.llMessageScheduleAvatar = llMessageScheduleAvatar;
    this.rlMessageSchedule = rlMessageSchedule;
    this.tvMessageScheduleDes = tvMessageScheduleDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_message_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageScheduleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Seven lookups in fixed order; the first null breaks out, so later views are never searched
    // and only one id is reported.
    missingId: {
      id = R.id.edtMessageSchedule;
      EditTextWhiteCustomView edtMessageSchedule = rootView.findViewById(id);
      if (edtMessageSchedule == null) {
        break missingId;
      }

      id = R.id.imgMessageScheduleAccept;
      ImageView imgMessageScheduleAccept = rootView.findViewById(id);
      if (imgMessageScheduleAccept == null) {
        break missingId;
      }

      id = R.id.imgMessageScheduleCancel;
      ImageView imgMessageScheduleCancel = rootView.findViewById(id);
      if (imgMessageScheduleCancel == null) {
        break missingId;
      }

      id = R.id.imgMessageScheduleUpdate;
      ImageView imgMessageScheduleUpdate = rootView.findViewById(id);
      if (imgMessageScheduleUpdate == null) {
        break missingId;
      }

      id = R.id.llMessageScheduleAvatar;
      LinearLayout llMessageScheduleAvatar = rootView.findViewById(id);
      if (llMessageScheduleAvatar == null) {
        break missingId;
      }

      id = R.id.rlMessageSchedule;
      RelativeLayout rlMessageSchedule = rootView.findViewById(id);
      if (rlMessageSchedule == null) {
        break missingId;
      }

      id = R.id.tvMessageScheduleDes;
      TextViewCustomView tvMessageScheduleDes = rootView.findViewById(id);
      if (tvMessageScheduleDes == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; a root that is not a RelativeLayout
      // fails with ClassCastException here.
      return new ItemMessageScheduleBinding((RelativeLayout) rootView, edtMessageSchedule,
          imgMessageScheduleAccept, imgMessageScheduleCancel, imgMessageScheduleUpdate,
          llMessageScheduleAvatar, rlMessageSchedule, tvMessageScheduleDes);
    }
    // id still holds the last assigned value, which is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
