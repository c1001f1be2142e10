package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Close, cancel and yes clicks go to close(), cancel() and yesAction(). Views not found are left
 * unbound.
 */
public final class ConfirmStatusUpdateFragment_ViewBinding implements Unbinder {
  private ConfirmStatusUpdateFragment target;

  private View view2131296794;

  private View view2131298364;

  private View view2131298387;

  public ConfirmStatusUpdateFragment_ViewBinding(final ConfirmStatusUpdateFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgDialogClose);
    if (view != null) {
      view2131296794 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    // The debounce is shared across all debouncing listeners, so a cancel tap right after a yes
    // tap is ignored until clicks are re-enabled.
    view = source.findViewById(2131298364);
    if (view != null) {
      view2131298364 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(2131298387);
    if (view != null) {
      view2131298387 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.yesAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target is cleared before the views, so a repeated unbind() fails fast and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296794 != null) {
      view2131296794.setOnClickListener(null);
      view2131296794 = null;
    }
    if (view2131298364 != null) {
      view2131298364.setOnClickListener(null);
      view2131298364 = null;
    }
    if (view2131298387 != null) {
      view2131298387.setOnClickListener(null);
      view2131298387 = null;
    }
  }
}
