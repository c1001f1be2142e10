/*
 * Binds the close image and the cancel and confirm texts found under source to the fragment's
 * close, cancel and yesAction methods through debouncing click listeners, and unbind detaches them
 * once.
 */
package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmStatusUpdateFragment_ViewBinding implements Unbinder {
  private ConfirmStatusUpdateFragment target;

  private View imgDialogCloseView;

  private View tvCancelView;

  private View tvConfirmView;

  public ConfirmStatusUpdateFragment_ViewBinding(final ConfirmStatusUpdateFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgDialogClose);
    if (view != null) {
      imgDialogCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
    // Cancel has its own cancel method here, separate from close, whereas the other confirm
    // dialogs route their second button to noAction.
    view = source.findViewById(R.id.tvCancel);
    if (view != null) {
      tvCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    // Confirm maps to yesAction, the same callback name the other dialogs use for their positive
    // button.
    view = source.findViewById(R.id.tvConfirm);
    if (view != null) {
      tvConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.yesAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A null target marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (imgDialogCloseView != null) {
      imgDialogCloseView.setOnClickListener(null);
      imgDialogCloseView = null;
    }
    if (tvCancelView != null) {
      tvCancelView.setOnClickListener(null);
      tvCancelView = null;
    }
    if (tvConfirmView != null) {
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;
    }
  }
}
