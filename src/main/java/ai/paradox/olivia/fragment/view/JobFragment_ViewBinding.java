/*
 * Connects JobFragment's imgBack to backClick and imgSearchClear to clearText through debounced
 * listeners. It keeps one field per view it finds so that unbind can detach them. The ids and
 * handlers match GroupFragment's binding.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  private View imgBackView;

  private View imgSearchClearView;

  public JobFragment_ViewBinding(final JobFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgBack);
    if (view != null) {
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // The second lookup runs whatever the first one returned; a null result only skips this view.
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      imgSearchClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    JobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a second unbind stops at the check above.
    this.target = null;

    if (imgBackView != null) {
      imgBackView.setOnClickListener(null);
      imgBackView = null;
    }
    if (imgSearchClearView != null) {
      imgSearchClearView.setOnClickListener(null);
      imgSearchClearView = null;
    }
  }
}
