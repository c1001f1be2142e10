/*
 * Routes debounced clicks on the tvCheckConnectionReload view to CheckConnectionFragment.reload
 * and removes that listener in unbind. A second unbind call throws IllegalStateException.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CheckConnectionFragment_ViewBinding implements Unbinder {
  private CheckConnectionFragment target;

  /**
   * Kept only so unbind can detach the listener; it is null if the reload view was not found.
   */
  private View tvCheckConnectionReloadView;

  public CheckConnectionFragment_ViewBinding(final CheckConnectionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvCheckConnectionReload);
    if (view != null) {
      tvCheckConnectionReloadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.reload();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CheckConnectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener matters because the listener still holds the fragment through the
    // captured parameter.
    if (tvCheckConnectionReloadView != null) {
      tvCheckConnectionReloadView.setOnClickListener(null);
      tvCheckConnectionReloadView = null;
    }
  }
}
