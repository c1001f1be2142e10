/*
 * Wraps one inflated item_job_assist layout and keeps typed references to its card, three inner
 * linear layouts, switch and four text views, so callers can read and change them without repeated
 * lookups. inflate builds the view hierarchy and passes its root to bind. bind finds each child by
 * id and either throws a NullPointerException naming the first id not found or constructs the
 * holder with all nine views. getRoot returns the LinearLayout root, which the caller places in a
 * container.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemJobAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llJItemJob;

  @NonNull
  public final LinearLayout llJobShifts;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvConfirm;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemJobName;

  @NonNull
  public final TextViewCustomView tvStatus;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ItemJobAssistBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLogin,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llJItemJob,
      @NonNull LinearLayout llJobShifts, @NonNull SwitchCompat switchOnOff,
      @NonNull TextViewSemiBoldCustomView tvCancel, @NonNull TextViewSemiBoldCustomView tvConfirm,
      @NonNull TextViewSemiBoldCustomView tvItemJobName, @NonNull TextViewCustomView tvStatus) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.llAction = llAction;
    this.llJItemJob = llJItemJob;
    this.llJobShifts = llJobShifts;
    this.switchOnOff = switchOnOff;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvItemJobName = tvItemJobName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. false makes inflate
    // return the layout's own root instead of the parent, which bind needs. Attaching is done on
    // the next lines, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobAssistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path below, with id still holding that
    // view's id. Lookups run in a fixed order, so only the first missing view is reported and
    // later ones are never checked.
    missingId: {
      id = R.id.cvLogin;
      CardView cvLogin = rootView.findViewById(R.id.cvLogin);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = rootView.findViewById(R.id.llAction);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llJItemJob;
      LinearLayout llJItemJob = rootView.findViewById(R.id.llJItemJob);
      if (llJItemJob == null) {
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

      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextViewSemiBoldCustomView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvItemJobName;
      TextViewSemiBoldCustomView tvItemJobName = rootView.findViewById(R.id.tvItemJobName);
      if (tvItemJobName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewCustomView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the bound view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemJobAssistBinding((LinearLayout) rootView, cvLogin, llAction, llJItemJob,
          llJobShifts, switchOnOff, tvCancel, tvConfirm, tvItemJobName, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvStatus
    // is reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
