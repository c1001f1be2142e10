/*
 * Provides typed references for the app_bar_schedule_seq layout: a close image, a bold custom text
 * view and two semi-bold custom text views under a LinearLayout root. inflate creates the tree and
 * calls bind. bind resolves the four IDs in declaration order and constructs the binding only once
 * every one is found, so all public fields are non-null on a returned instance.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarScheduleSeqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleSeqClose;

  /**
   * Uses the bold text view type, while the two tvScheduleSeq fields below use the semi-bold type;
   * each ID must map to a view of its declared class.
   */
  @NonNull
  public final TextViewBoldCustomView tvInterviewSeqOrder;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleSeqDone;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleSeqTitle;

  private AppBarScheduleSeqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleSeqClose,
      @NonNull TextViewBoldCustomView tvInterviewSeqOrder,
      @NonNull TextViewSemiBoldCustomView tvScheduleSeqDone,
      @NonNull TextViewSemiBoldCustomView tvScheduleSeqTitle) {
    this.rootView = rootView;
    this.imgScheduleSeqClose = imgScheduleSeqClose;
    this.tvInterviewSeqOrder = tvInterviewSeqOrder;
    this.tvScheduleSeqDone = tvScheduleSeqDone;
    this.tvScheduleSeqTitle = tvScheduleSeqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarScheduleSeqBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is given no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarScheduleSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_schedule_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarScheduleSeqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Example: if imgScheduleSeqClose and tvInterviewSeqOrder resolve but tvScheduleSeqDone does
    // not, the block exits with id set to R.id.tvScheduleSeqDone, and tvScheduleSeqTitle is not
    // checked.
    missingId: {
      id = R.id.imgScheduleSeqClose;
      ImageView imgScheduleSeqClose = rootView.findViewById(id);
      if (imgScheduleSeqClose == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqOrder;
      TextViewBoldCustomView tvInterviewSeqOrder = rootView.findViewById(id);
      if (tvInterviewSeqOrder == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqDone;
      TextViewSemiBoldCustomView tvScheduleSeqDone = rootView.findViewById(id);
      if (tvScheduleSeqDone == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqTitle;
      TextViewSemiBoldCustomView tvScheduleSeqTitle = rootView.findViewById(id);
      if (tvScheduleSeqTitle == null) {
        break missingId;
      }

      return new AppBarScheduleSeqBinding((LinearLayout) rootView, imgScheduleSeqClose,
          tvInterviewSeqOrder, tvScheduleSeqDone, tvScheduleSeqTitle);
    }
    // getResourceName yields the 'package:type/name' form, so the message identifies the view by
    // its layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
