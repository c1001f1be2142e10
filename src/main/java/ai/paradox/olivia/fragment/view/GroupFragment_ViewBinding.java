/*
 * Holds GroupFragment and its two clickable views from construction until a single unbind call,
 * which removes both listeners and clears every reference. The view-to-handler mapping matches the
 * JobFragment and LocationFragment bindings.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds imgBack and imgSearchClear to backClick and clearText.
 */
public final class GroupFragment_ViewBinding implements Unbinder {
  private GroupFragment target;

  private View imgBackView;

  private View imgSearchClearView;

  public GroupFragment_ViewBinding(final GroupFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgBack);
    if (view != null) {
      imgBackView = view;
      // DebouncingOnClickListener drops a click that arrives in the same frame as one already
      // handled, so two clicks in one frame call backClick only once.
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
    GroupFragment target = this.target;
    // A repeated unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
