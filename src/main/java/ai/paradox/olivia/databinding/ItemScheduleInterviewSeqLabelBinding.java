/*
 * Holds typed references to an ImageView, a TextViewCustomView and a plain View from the
 * item_schedule_interview_seq_label layout, all under a LinearLayout root. inflate builds the
 * layout and calls bind. bind finds each of the three views by id and creates an instance only
 * when none is missing; otherwise it throws, naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleInterviewSeqLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleSeqIcon;

  @NonNull
  public final TextViewCustomView tvScheduleSeq;

  /**
   * Declared as a plain View, so the lookup accepts a view of any type with this id.
   */
  @NonNull
  public final View viewtvScheduleNameLead;

  private ItemScheduleInterviewSeqLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleSeqIcon, @NonNull TextViewCustomView tvScheduleSeq,
      @NonNull View viewtvScheduleNameLead) {
    this.rootView = rootView;
    this.imgScheduleSeqIcon = imgScheduleSeqIcon;
    this.tvScheduleSeq = tvScheduleSeq;
    this.viewtvScheduleNameLead = viewtvScheduleNameLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewSeqLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewSeqLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout root rather than the parent reaches
    // bind; attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.item_schedule_interview_seq_label, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewSeqLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A null result from any of the three lookups skips the return and jumps to the throw.
    missingId: {
      id = R.id.imgScheduleSeqIcon;
      ImageView imgScheduleSeqIcon = rootView.findViewById(id);
      if (imgScheduleSeqIcon == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeq;
      TextViewCustomView tvScheduleSeq = rootView.findViewById(id);
      if (tvScheduleSeq == null) {
        break missingId;
      }

      id = R.id.viewtvScheduleNameLead;
      View viewtvScheduleNameLead = rootView.findViewById(id);
      if (viewtvScheduleNameLead == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemScheduleInterviewSeqLabelBinding((LinearLayout) rootView, imgScheduleSeqIcon,
          tvScheduleSeq, viewtvScheduleNameLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
