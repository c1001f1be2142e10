/*
 * Holds typed references to the views of one item_job row: an action image, four linear layouts, a
 * switch and two semi-bold text views. inflate builds the hierarchy from the layout and hands its
 * root to bind. bind resolves each child by id and either constructs the holder or throws a
 * NullPointerException naming the first missing id. llJobContent is the root view itself, so
 * getRoot and llJobContent return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemJobAction;

  @NonNull
  public final LinearLayout llJItemJob;

  @NonNull
  public final LinearLayout llJobContent;

  @NonNull
  public final LinearLayout llJobInfo;

  @NonNull
  public final LinearLayout llJobShifts;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemJobName;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobRequisitionId;

  /**
   * Only bind calls this, and only after every looked-up view has been found.
   */
  private ItemJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemJobAction,
      @NonNull LinearLayout llJItemJob, @NonNull LinearLayout llJobContent,
      @NonNull LinearLayout llJobInfo, @NonNull LinearLayout llJobShifts,
      @NonNull SwitchCompat switchOnOff, @NonNull TextViewSemiBoldCustomView tvItemJobName,
      @NonNull TextViewSemiBoldCustomView tvJobRequisitionId) {
    this.rootView = rootView;
    this.imgItemJobAction = imgItemJobAction;
    this.llJItemJob = llJItemJob;
    this.llJobContent = llJobContent;
    this.llJobInfo = llJobInfo;
    this.llJobShifts = llJobShifts;
    this.switchOnOff = switchOnOff;
    this.tvItemJobName = tvItemJobName;
    this.tvJobRequisitionId = tvJobRequisitionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, while parent still supplies layout
    // params. Attaching, if asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw below, carrying the id assigned last. Views after
    // the missing one are not checked.
    missingId: {
      id = R.id.imgItemJobAction;
      ImageView imgItemJobAction = rootView.findViewById(R.id.imgItemJobAction);
      if (imgItemJobAction == null) {
        break missingId;
      }

      id = R.id.llJItemJob;
      LinearLayout llJItemJob = rootView.findViewById(R.id.llJItemJob);
      if (llJItemJob == null) {
        break missingId;
      }

      // The content layout is the root itself, so it is cast rather than looked up, and id is not
      // updated. If the root is not a LinearLayout, this throws ClassCastException after the first
      // two lookups have succeeded.
      LinearLayout llJobContent = (LinearLayout) rootView;

      id = R.id.llJobInfo;
      LinearLayout llJobInfo = rootView.findViewById(R.id.llJobInfo);
      if (llJobInfo == null) {
        break missingId;
      }

      id = R.id.llJobShifts;
      LinearLayout llJobShifts = rootView.findViewById(R.id.llJobShifts);
      if (llJobShifts == null) {
        break missingId;
      }

      id = R.id.switchOnOff;
      SwitchCompat switchOnOff = rootView.findViewById(R.id.switchOnOff);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.tvItemJobName;
      TextViewSemiBoldCustomView tvItemJobName = rootView.findViewById(R.id.tvItemJobName);
      if (tvItemJobName == null) {
        break missingId;
      }

      id = R.id.tvJobRequisitionId;
      TextViewSemiBoldCustomView tvJobRequisitionId = rootView.findViewById(R.id.tvJobRequisitionId);
      if (tvJobRequisitionId == null) {
        break missingId;
      }

      // The root argument and llJobContent are the same view object.
      return new ItemJobBinding((LinearLayout) rootView, imgItemJobAction, llJItemJob, llJobContent,
          llJobInfo, llJobShifts, switchOnOff, tvItemJobName, tvJobRequisitionId);
    }
    // Turns the recorded id into its resource name for the message. For example, when
    // tvJobRequisitionId is absent, that entry's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
