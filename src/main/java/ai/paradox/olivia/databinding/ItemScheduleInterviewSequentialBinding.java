/*
 * Binds the item_schedule_interview_sequential layout: three LinearLayouts and three
 * TextViewCustomView labels under a LinearLayout root. Both inflate overloads lead into bind,
 * which is the only place views are looked up and the only path to the private constructor. bind
 * resolves the six ids in the order the fields are declared and stops at the first one that is
 * absent, so a layout that only partly matches never produces a half-filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and non-null after construction, so callers can use the views
 * without null checks.
 */
public final class ItemScheduleInterviewSequentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScheduleSeq;

  @NonNull
  public final LinearLayout llScheduleSeqNumber;

  @NonNull
  public final LinearLayout llScheduleSeqView;

  @NonNull
  public final TextViewCustomView tvScheduleSeqCount;

  @NonNull
  public final TextViewCustomView tvScheduleSeqWarning;

  @NonNull
  public final TextViewCustomView tvScheduleSeqWarningText;

  private ItemScheduleInterviewSequentialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScheduleSeq, @NonNull LinearLayout llScheduleSeqNumber,
      @NonNull LinearLayout llScheduleSeqView, @NonNull TextViewCustomView tvScheduleSeqCount,
      @NonNull TextViewCustomView tvScheduleSeqWarning,
      @NonNull TextViewCustomView tvScheduleSeqWarningText) {
    this.rootView = rootView;
    this.llScheduleSeq = llScheduleSeq;
    this.llScheduleSeqNumber = llScheduleSeqNumber;
    this.llScheduleSeqView = llScheduleSeqView;
    this.tvScheduleSeqCount = tvScheduleSeqCount;
    this.tvScheduleSeqWarning = tvScheduleSeqWarning;
    this.tvScheduleSeqWarningText = tvScheduleSeqWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewSequentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: it uses no parent and attaches nothing, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewSequentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout root instead of the
    // parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_schedule_interview_sequential, parent, false);
    // Attaching by hand here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewSequentialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block with id still set, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.llScheduleSeq;
      LinearLayout llScheduleSeq = rootView.findViewById(id);
      if (llScheduleSeq == null) {
        break missingId;
      }

      id = R.id.llScheduleSeqNumber;
      LinearLayout llScheduleSeqNumber = rootView.findViewById(id);
      if (llScheduleSeqNumber == null) {
        break missingId;
      }

      id = R.id.llScheduleSeqView;
      LinearLayout llScheduleSeqView = rootView.findViewById(id);
      if (llScheduleSeqView == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqCount;
      TextViewCustomView tvScheduleSeqCount = rootView.findViewById(id);
      if (tvScheduleSeqCount == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqWarning;
      TextViewCustomView tvScheduleSeqWarning = rootView.findViewById(id);
      if (tvScheduleSeqWarning == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqWarningText;
      TextViewCustomView tvScheduleSeqWarningText = rootView.findViewById(id);
      if (tvScheduleSeqWarningText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; a different root type
      // throws ClassCastException.
      return new ItemScheduleInterviewSequentialBinding((LinearLayout) rootView, llScheduleSeq,
          llScheduleSeqNumber, llScheduleSeqView, tvScheduleSeqCount, tvScheduleSeqWarning,
          tvScheduleSeqWarningText);
    }
    // Example: with llScheduleSeq and llScheduleSeqNumber present but llScheduleSeqView absent,
    // the third lookup breaks out, id equals R.id.llScheduleSeqView, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
