/*
 * Binds the layout_assist_schedule_detail layout, a single FrameLayout that serves as both the
 * root and frAssistScheduleDetail. Inflation always passes through bind, which rejects only a null
 * root or a root that is not a FrameLayout.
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

public final class LayoutAssistScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frAssistScheduleDetail;

  private LayoutAssistScheduleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frAssistScheduleDetail) {
    this.rootView = rootView;
    this.frAssistScheduleDetail = frAssistScheduleDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssistScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssistScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only contributes layout params. Adding it
    // below depends on the caller passing a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assist_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssistScheduleDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The detail container is the root view itself, so no id lookup can fail here; only the cast
    // can fail.
    FrameLayout frAssistScheduleDetail = (FrameLayout) rootView;

    return new LayoutAssistScheduleDetailBinding((FrameLayout) rootView, frAssistScheduleDetail);
  }
}
