/*
 * Wires LocationFragment's imgBack to backClick and imgSearchClear to clearText with debounced
 * listeners. The ids and handlers are the same as in the GroupFragment and JobFragment bindings.
 * unbind detaches both listeners and may run only once.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  private View imgBackView;

  /**
   * Stays null if imgSearchClear is absent, and unbind then skips it.
   */
  private View imgSearchClearView;

  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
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
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      imgSearchClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // Runs on the fragment captured by the constructor, so it keeps working until unbind
          // removes the listener.
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent.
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
