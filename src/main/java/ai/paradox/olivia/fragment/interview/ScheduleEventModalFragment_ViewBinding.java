package ai.paradox.olivia.fragment.interview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the event modal's three action views to createSession(), goBack() and createEvent(). Views
 * absent from the layout are skipped and stay null.
 */
public final class ScheduleEventModalFragment_ViewBinding implements Unbinder {
  private ScheduleEventModalFragment target;

  private View tvScheduleButton;

  private View imgIcon;

  private View tvPrepButton;

  public ScheduleEventModalFragment_ViewBinding(final ScheduleEventModalFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131298814);
    if (view != null) {
      tvScheduleButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createSession();
        }
      });
    }
    view = source.findViewById(2131298816);
    if (view != null) {
      imgIcon = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goBack();
        }
      });
    }
    view = source.findViewById(2131298813);
    if (view != null) {
      tvPrepButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createEvent();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // unbind() is single-use; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the fragment captured in the click
    // handler.
    if (tvScheduleButton != null) {
      tvScheduleButton.setOnClickListener(null);
      tvScheduleButton = null;
    }
    if (imgIcon != null) {
      imgIcon.setOnClickListener(null);
      imgIcon = null;
    }
    if (tvPrepButton != null) {
      tvPrepButton.setOnClickListener(null);
      tvPrepButton = null;
    }
  }
}
