/*
 * Routes debounced clicks on imgJobSearchClose to JobSearchFragment.close and removes that single
 * listener in unbind, which may be called only once.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class JobSearchFragment_ViewBinding implements Unbinder {
  private JobSearchFragment target;

  /**
   * Null when imgJobSearchClose is missing; close is then never wired here.
   */
  private View closeView;

  public JobSearchFragment_ViewBinding(final JobSearchFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgJobSearchClose);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
  }

  @Override
  public void unbind() {
    JobSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (closeView != null) {
      // Needed because the listener holds the fragment passed to the constructor.
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
