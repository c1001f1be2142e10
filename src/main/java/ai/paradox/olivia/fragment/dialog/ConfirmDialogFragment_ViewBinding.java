package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Close, no and yes clicks go to close(), noAction() and yesAction(). Debouncing drops a click
 * that arrives before the previous click has been released, so a double tap does not run
 * yesAction() twice.
 */
public final class ConfirmDialogFragment_ViewBinding implements Unbinder {
  private ConfirmDialogFragment target;

  private View view2131296794;

  private View view2131298384;

  private View view2131298385;

  public ConfirmDialogFragment_ViewBinding(final ConfirmDialogFragment target, View source) {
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
    view = source.findViewById(R.id.tvCompanyConfirmNo);
    if (view != null) {
      view2131298384 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.noAction();
        }
      });
    }
    view = source.findViewById(R.id.tvCompanyConfirmYes);
    if (view != null) {
      view2131298385 = view;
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
    // target doubles as the bound flag: null means unbind() already ran, and a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296794 != null) {
      view2131296794.setOnClickListener(null);
      view2131296794 = null;
    }
    if (view2131298384 != null) {
      view2131298384.setOnClickListener(null);
      view2131298384 = null;
    }
    if (view2131298385 != null) {
      view2131298385.setOnClickListener(null);
      view2131298385 = null;
    }
  }
}
