/*
 * Binds the header_interview_attendees layout: a LinearLayout root with an image, two semi-bold
 * custom text views and one bold custom text view. inflate builds the tree and passes it to bind.
 * bind resolves the four ids in declaration order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class HeaderInterviewAttendeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionInterviewSchedule;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarTitleName;

  /**
   * This is the only field typed as TextViewBoldCustomView, so its element in the layout must be
   * of that class rather than the semi-bold one used for the other two text views.
   */
  @NonNull
  public final TextViewBoldCustomView tvSeqNumber;

  private HeaderInterviewAttendeesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack,
      @NonNull TextViewSemiBoldCustomView tvActionInterviewSchedule,
      @NonNull TextViewSemiBoldCustomView tvAppBarTitleName,
      @NonNull TextViewBoldCustomView tvSeqNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvActionInterviewSchedule = tvActionInterviewSchedule;
    this.tvAppBarTitleName = tvAppBarTitleName;
    this.tvSeqNumber = tvSeqNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInterviewAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInterviewAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. addView attaches it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_interview_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInterviewAttendeesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvActionInterviewSchedule;
      // The generic findViewById result is checked against this declared type. A view with this id
      // but of another class throws ClassCastException instead of reaching the missing-view exit.
      TextViewSemiBoldCustomView tvActionInterviewSchedule = rootView.findViewById(id);
      if (tvActionInterviewSchedule == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitleName;
      TextViewSemiBoldCustomView tvAppBarTitleName = rootView.findViewById(id);
      if (tvAppBarTitleName == null) {
        break missingId;
      }

      id = R.id.tvSeqNumber;
      TextViewBoldCustomView tvSeqNumber = rootView.findViewById(id);
      if (tvSeqNumber == null) {
        break missingId;
      }

      // Both semi-bold text views share a type, so their argument order must match the
      // constructor's parameters or the fields end up swapped.
      return new HeaderInterviewAttendeesBinding((LinearLayout) rootView, imgBack,
          tvActionInterviewSchedule, tvAppBarTitleName, tvSeqNumber);
    }
    // For example, if imgBack, tvActionInterviewSchedule and tvAppBarTitleName are present but
    // tvSeqNumber is absent, the message names tvSeqNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
