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

  private View view2131296986;

  public TimeZoneFragment_ViewBinding(final TimeZoneFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      view2131296986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Nulling target first makes any repeat unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296986 != null) {
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
    }
  }
}
