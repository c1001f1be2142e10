/*
 * The constructor must run before unbind, and unbind may run only once; after it, neither the
 * fragment nor the clear view is referenced here, so a later click cannot reach the fragment.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds imgSearchClear clicks to addNewCampaign(). The view is kept so unbind() can remove the
 * listener.
 */
public final class TimeZoneFragment_ViewBinding implements Unbinder {
  private TimeZoneFragment target;

  private View imgSearchClearView;

  public TimeZoneFragment_ViewBinding(final TimeZoneFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgSearchClear);
    // A layout without imgSearchClear leaves the field null and gets no listener.
    if (view != null) {
      imgSearchClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addNewCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (imgSearchClearView != null) {
      imgSearchClearView.setOnClickListener(null);
      imgSearchClearView = null;
    }
  }
}
