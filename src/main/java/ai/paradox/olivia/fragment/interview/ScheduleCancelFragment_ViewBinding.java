/*
 * Binds two views of a ScheduleCancelFragment layout: tvScheduleCancel calls cancel and
 * tvScheduleCancelSend calls sendMessage. Each found view gets a debouncing click listener. unbind
 * removes the listeners, clears the fragment reference and fails with IllegalStateException if run
 * twice.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleCancelFragment_ViewBinding implements Unbinder {
  private ScheduleCancelFragment target;

  private View tvScheduleCancel;

  private View sendMessageButton;

  public ScheduleCancelFragment_ViewBinding(final ScheduleCancelFragment target, View source) {
    this.target = target;

    View view;
    // A missing id leaves this field null and the view unbound.
    view = source.findViewById(R.id.tvScheduleCancel);
    if (view != null) {
      tvScheduleCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    // sendMessageButton holds tvScheduleCancelSend only so unbind can remove its listener. The field is
    // private and is never handed to the fragment.
    view = source.findViewById(R.id.tvScheduleCancelSend);
    if (view != null) {
      sendMessageButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendMessage();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The check comes first, so a repeated call changes nothing before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvScheduleCancel != null) {
      tvScheduleCancel.setOnClickListener(null);
      tvScheduleCancel = null;
    }
    if (sendMessageButton != null) {
      sendMessageButton.setOnClickListener(null);
      sendMessageButton = null;
    }
  }
}
