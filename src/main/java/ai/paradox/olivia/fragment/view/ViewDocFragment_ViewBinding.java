/*
 * Binds the document viewer's close image to the fragment's close method with a debouncing click
 * listener, and clears that listener and the fragment reference on unbind.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ViewDocFragment_ViewBinding implements Unbinder {
  private ViewDocFragment target;

  private View imgViewDocCloseView;

  public ViewDocFragment_ViewBinding(final ViewDocFragment target, View source) {
    this.target = target;

    View view;
    // When the layout lacks this id, no listener is set and the field stays null, which unbind
    // tolerates.
    view = source.findViewById(R.id.imgViewDocClose);
    if (view != null) {
      imgViewDocCloseView = view;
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
    // A repeated unbind fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (imgViewDocCloseView != null) {
      imgViewDocCloseView.setOnClickListener(null);
      imgViewDocCloseView = null;
    }
  }
}
