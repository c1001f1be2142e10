package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds LookupFragment's back view, the header's imgActionBarClose. If it is absent, nothing is
 * bound. unbind() is valid once and throws on a second call.
 */
public final class LookupFragment_ViewBinding implements Unbinder {
  private LookupFragment target;

  private View backClickView;

  public LookupFragment_ViewBinding(final LookupFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      backClickView = view;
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
    LookupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (backClickView != null) {
      backClickView.setOnClickListener(null);
      backClickView = null;
    }
  }
}
