/*
 * Hooks the back image and the search clear image in a fragment's layout to its backClick and
 * clearText methods through debouncing click listeners, and unbind removes both listeners again.
 */
package ai.paradox.olivia.fragment.cemfilter;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CEMFilterJobsFragment_ViewBinding implements Unbinder {
  private CEMFilterJobsFragment target;

  private View imgBackView;

  private View imgSearchClearView;

  public CEMFilterJobsFragment_ViewBinding(final CEMFilterJobsFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgBack);
    // A missing id leaves its field null, which is how unbind knows there is no listener to
    // remove.
    if (view != null) {
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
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
    // unbind is single-use: a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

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
