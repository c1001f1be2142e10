package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the cancel and send-message controls of a ScheduleCancelFragment layout.
 */
public final class ScheduleCancelFragment_ViewBinding implements Unbinder {
  private ScheduleCancelFragment target;

  private View view2131298802;

  private View sendMessageButton;

  public ScheduleCancelFragment_ViewBinding(final ScheduleCancelFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvScheduleCancel);
    if (view != null) {
      view2131298802 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
        public void doClick(View p0) {
          target.sendMessage();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298802 != null) {
      view2131298802.setOnClickListener(null);
      view2131298802 = null;
    }
    if (sendMessageButton != null) {
      sendMessageButton.setOnClickListener(null);
      sendMessageButton = null;
    }
  }
}
