/*
 * Connects three buttons of the schedule event modal to the fragment: createSession, goBack and
 * createEvent each run from a debounced click on their own view. The constructor binds them and
 * unbind tears them down. Views missing from the layout are skipped in both.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleEventModalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which then uses null here to reject a repeat call.
   */
  private ScheduleEventModalFragment target;

  private View tvScheduleEventCreateSession;

  private View tvScheduleEventGoback;

  private View tvScheduleEventCreate;

  public ScheduleEventModalFragment_ViewBinding(final ScheduleEventModalFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is independent, so the order of these blocks has no effect on which methods get
    // wired.
    view = source.findViewById(R.id.tvScheduleEventCreateSession);
    if (view != null) {
      tvScheduleEventCreateSession = view;
      // The library's debouncing listener ignores a click that arrives before the previous one has
      // been handled, which keeps a rapid double tap from calling createSession twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.createSession();
        }
      });
    }
    view = source.findViewById(R.id.tvScheduleEventGoback);
    if (view != null) {
      tvScheduleEventGoback = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.goBack();
        }
      });
    }
    view = source.findViewById(R.id.tvScheduleEventCreate);
    if (view != null) {
      tvScheduleEventCreate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.createEvent();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws on the second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is cleared before the field, so the view no longer keeps the fragment reachable
    // through the captured target.
    if (tvScheduleEventCreateSession != null) {
      tvScheduleEventCreateSession.setOnClickListener(null);
      tvScheduleEventCreateSession = null;
    }
    if (tvScheduleEventGoback != null) {
      tvScheduleEventGoback.setOnClickListener(null);
      tvScheduleEventGoback = null;
    }
    if (tvScheduleEventCreate != null) {
      tvScheduleEventCreate.setOnClickListener(null);
      tvScheduleEventCreate = null;
    }
  }
}
