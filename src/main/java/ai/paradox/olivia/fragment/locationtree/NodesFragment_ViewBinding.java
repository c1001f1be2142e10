/*
 * Wires two optional click targets on the location tree nodes screen through debouncing listeners:
 * the search clear icon calls clearText and the back icon calls backClick. unbind detaches both,
 * and it may run only once.
 */
package ai.paradox.olivia.fragment.locationtree;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class NodesFragment_ViewBinding implements Unbinder {
  private NodesFragment target;

  private View clearTextView;



  private View backView;



  public NodesFragment_ViewBinding(final NodesFragment target, View source) {
    this.target = target;

    View view;
    // Either view may be missing from the layout; a null lookup leaves its field null, and unbind
    // skips it.
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      clearTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearText();
        }
      });
    }
    view = source.findViewById(R.id.imgBack);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Guards against a double unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (clearTextView != null) {
      clearTextView.setOnClickListener(null);
      clearTextView = null;
    }

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
