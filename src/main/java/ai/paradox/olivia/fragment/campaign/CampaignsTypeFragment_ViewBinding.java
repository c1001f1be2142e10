package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds three optional click targets of CampaignsTypeFragment. A layout may contain any subset of
 * them.
 */
public final class CampaignsTypeFragment_ViewBinding implements Unbinder {
  private CampaignsTypeFragment target;

  private View view2131298269;

  private View view2131297236;

  private View view2131297261;

  public CampaignsTypeFragment_ViewBinding(final CampaignsTypeFragment target, View source) {
    this.target = target;

    View view;
    // Looked up by its R.id name. The field stays null if the view is absent, and unbind then
    // skips it.
    view = source.findViewById(R.id.tvCampaignAddCandidate);
    if (view != null) {
      view2131298269 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addCandidate();
        }
      });
    }
    view = source.findViewById(2131297236);
    if (view != null) {
      view2131297236 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickName();
        }
      });
    }
    view = source.findViewById(2131297261);
    if (view != null) {
      view2131297261 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.typeSelect();
        }
      });
    }
  }

  /**
   * Throws on a second call. Otherwise detaches each listener that was set, releasing the fragment
   * it captured.
   */
  @Override
  public void unbind() {
    CampaignsTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131298269 != null) {
      view2131298269.setOnClickListener(null);
      view2131298269 = null;
    }
    if (view2131297236 != null) {
      view2131297236.setOnClickListener(null);
      view2131297236 = null;
    }
    if (view2131297261 != null) {
      view2131297261.setOnClickListener(null);
      view2131297261 = null;
    }
  }
}
