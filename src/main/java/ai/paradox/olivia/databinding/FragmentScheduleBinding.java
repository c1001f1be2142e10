/*
 * Binds the fragment_schedule layout, which has one container and two LinearLayouts under a
 * RelativeLayout root. inflate creates the tree and hands its root to bind, which requires all
 * three views and throws if any is absent. The instance only holds references and does not add to,
 * show or hide these views itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerSchedule;

  @NonNull
  public final LinearLayout llScheduleCompleted;

  @NonNull
  public final LinearLayout llScheduleGreeting;

  private FragmentScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerSchedule, @NonNull LinearLayout llScheduleCompleted,
      @NonNull LinearLayout llScheduleGreeting) {
    this.rootView = rootView;
    this.containerSchedule = containerSchedule;
    this.llScheduleCompleted = llScheduleCompleted;
    this.llScheduleGreeting = llScheduleGreeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but it is attached only below, and only when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All three lookups are required; the first one that returns null breaks out with id still set
    // to it, and the remaining lookups are skipped.
    missingId: {
      id = R.id.containerSchedule;
      FrameLayout containerSchedule = rootView.findViewById(id);
      if (containerSchedule == null) {
        break missingId;
      }

      id = R.id.llScheduleCompleted;
      LinearLayout llScheduleCompleted = rootView.findViewById(id);
      if (llScheduleCompleted == null) {
        break missingId;
      }

      id = R.id.llScheduleGreeting;
      LinearLayout llScheduleGreeting = rootView.findViewById(id);
      if (llScheduleGreeting == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new FragmentScheduleBinding((RelativeLayout) rootView, containerSchedule,
          llScheduleCompleted, llScheduleGreeting);
    }
    // For example, if llScheduleGreeting is the only view absent, containerSchedule and
    // llScheduleCompleted were found but discarded, and the message gives the full resource name
    // of llScheduleGreeting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
