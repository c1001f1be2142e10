/*
 * Routes clicks on the retry and logout texts of the fragment's layout to its retry and logout
 * methods through debouncing listeners, and unbind detaches them.
 */
package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmErrorFragment_ViewBinding implements Unbinder {
  private ConfirmErrorFragment target;

  private View tvConfirmRetryView;

  private View tvConfirmLogoutView;

  public ConfirmErrorFragment_ViewBinding(final ConfirmErrorFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvConfirmRetry);
    // Found views are stored so unbind can detach them; a missing id leaves the field null, and
    // unbind skips it.
    if (view != null) {
      tvConfirmRetryView = view;
      // Debouncing means rapid taps on retry do not start several retries back to back.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.retry();
        }
      });
    }
    view = source.findViewById(R.id.tvConfirmLogout);
    if (view != null) {
      tvConfirmLogoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.logout();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Repeat calls throw, since the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvConfirmRetryView != null) {
      tvConfirmRetryView.setOnClickListener(null);
      tvConfirmRetryView = null;
    }
    if (tvConfirmLogoutView != null) {
      tvConfirmLogoutView.setOnClickListener(null);
      tvConfirmLogoutView = null;
    }
  }
}
