/*
 * Binds the layout_assist_schedule layout, which is a lone FrameLayout, so getRoot and
 * frAssistSchedule return the same view. Both inflate overloads end in bind, which checks only
 * that the root is non-null and is a FrameLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutAssistScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frAssistSchedule;

  private LayoutAssistScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frAssistSchedule) {
    this.rootView = rootView;
    this.frAssistSchedule = frAssistSchedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssistScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssistScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params. When attachToParent is true the
    // view is added explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_assist_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssistScheduleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the container is the root, so both fields end up referring to
    // one object. A root of another class throws ClassCastException here.
    FrameLayout frAssistSchedule = (FrameLayout) rootView;

    return new LayoutAssistScheduleBinding((FrameLayout) rootView, frAssistSchedule);
  }
}
