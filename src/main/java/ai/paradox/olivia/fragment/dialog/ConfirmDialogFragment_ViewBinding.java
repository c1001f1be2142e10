/*
 * Binds three views of a confirmation layout to the fragment: the close image to close, the no
 * text to noAction and the yes text to yesAction, each behind a debouncing click listener. Views
 * missing from source are skipped. unbind, which may run only once, strips the listeners from the
 * views that were found.
 */
package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmDialogFragment_ViewBinding implements Unbinder {
  private ConfirmDialogFragment target;

  private View imgDialogCloseView;

  private View tvCompanyConfirmNoView;

  private View tvCompanyConfirmYesView;

  public ConfirmDialogFragment_ViewBinding(final ConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    // The close image calls close, not noAction, so dismissing and declining reach separate
    // fragment methods.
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
    view = source.findViewById(R.id.tvCompanyConfirmNo);
    if (view != null) {
      tvCompanyConfirmNoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.noAction();
        }
      });
    }
    view = source.findViewById(R.id.tvCompanyConfirmYes);
    if (view != null) {
      tvCompanyConfirmYesView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before the field is cleared, since the listener holds the fragment
    // through the captured constructor parameter.
    if (imgDialogCloseView != null) {
      imgDialogCloseView.setOnClickListener(null);
      imgDialogCloseView = null;
    }
    if (tvCompanyConfirmNoView != null) {
      tvCompanyConfirmNoView.setOnClickListener(null);
      tvCompanyConfirmNoView = null;
    }
    if (tvCompanyConfirmYesView != null) {
      tvCompanyConfirmYesView.setOnClickListener(null);
      tvCompanyConfirmYesView = null;
    }
  }
}
