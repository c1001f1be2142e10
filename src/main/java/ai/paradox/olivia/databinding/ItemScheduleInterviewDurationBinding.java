/*
 * Wraps the view tree of the item_schedule_interview_duration layout, whose root is a
 * LinearLayout, and exposes its seven required child views as final fields. Both inflate overloads
 * build the tree and pass it to bind. bind looks up each child by id and either calls the private
 * constructor or throws, naming the first id it could not find. Callers then read the fields or
 * call getRoot, and no lookup is repeated after construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleInterviewDurationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleTimeIcon;

  @NonNull
  public final LinearLayout llScheduleDuration;

  @NonNull
  public final AppCompatSpinner spinnerActionInterviewHour;

  @NonNull
  public final AppCompatSpinner spinnerActionInterviewMinute;

  @NonNull
  public final TextViewCustomView tvScheduleDurationError;

  @NonNull
  public final TextViewBoldCustomView tvScheduleDurationTitle;

  @NonNull
  public final View viewScheduleTime;

  /**
   * Only bind calls this, and only once every lookup has returned non-null, so each field stays
   * non-null for the life of the binding.
   */
  private ItemScheduleInterviewDurationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleTimeIcon, @NonNull LinearLayout llScheduleDuration,
      @NonNull AppCompatSpinner spinnerActionInterviewHour,
      @NonNull AppCompatSpinner spinnerActionInterviewMinute,
      @NonNull TextViewCustomView tvScheduleDurationError,
      @NonNull TextViewBoldCustomView tvScheduleDurationTitle, @NonNull View viewScheduleTime) {
    this.rootView = rootView;
    this.imgScheduleTimeIcon = imgScheduleTimeIcon;
    this.llScheduleDuration = llScheduleDuration;
    this.spinnerActionInterviewHour = spinnerActionInterviewHour;
    this.spinnerActionInterviewMinute = spinnerActionInterviewMinute;
    this.tvScheduleDurationError = tvScheduleDurationError;
    this.tvScheduleDurationTitle = tvScheduleDurationTitle;
    this.viewScheduleTime = viewScheduleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; the parent only
    // shapes the root's layout params, and the addView below does the attaching. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_interview_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewDurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed;
    // lookups stop at the first null, so only one absent view is reported.
    missingId: {
      id = R.id.imgScheduleTimeIcon;
      ImageView imgScheduleTimeIcon = rootView.findViewById(id);
      if (imgScheduleTimeIcon == null) {
        break missingId;
      }

      id = R.id.llScheduleDuration;
      LinearLayout llScheduleDuration = rootView.findViewById(id);
      if (llScheduleDuration == null) {
        break missingId;
      }

      id = R.id.spinnerActionInterviewHour;
      AppCompatSpinner spinnerActionInterviewHour = rootView.findViewById(id);
      if (spinnerActionInterviewHour == null) {
        break missingId;
      }

      id = R.id.spinnerActionInterviewMinute;
      AppCompatSpinner spinnerActionInterviewMinute = rootView.findViewById(id);
      if (spinnerActionInterviewMinute == null) {
        break missingId;
      }

      id = R.id.tvScheduleDurationError;
      TextViewCustomView tvScheduleDurationError = rootView.findViewById(id);
      if (tvScheduleDurationError == null) {
        break missingId;
      }

      id = R.id.tvScheduleDurationTitle;
      TextViewBoldCustomView tvScheduleDurationTitle = rootView.findViewById(id);
      if (tvScheduleDurationTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleTime;
      View viewScheduleTime = rootView.findViewById(id);
      if (viewScheduleTime == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, and it requires the tree's root to
      // be a LinearLayout.
      return new ItemScheduleInterviewDurationBinding((LinearLayout) rootView, imgScheduleTimeIcon,
          llScheduleDuration, spinnerActionInterviewHour, spinnerActionInterviewMinute,
          tvScheduleDurationError, tvScheduleDurationTitle, viewScheduleTime);
    }
    // For example, if only the minute spinner is absent, id still equals
    // R.id.spinnerActionInterviewMinute and the message ends with id/spinnerActionInterviewMinute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
