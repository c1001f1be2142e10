/*
 * Connects the back and add-campaign icons of a CampaignEventFragment layout to backClick and
 * addNewCampaign through debouncing click listeners. unbind removes both listeners and may be
 * called only once.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignEventFragment_ViewBinding implements Unbinder {
  private CampaignEventFragment target;

  private View ivBackView;

  private View ivAddCampaignView;

  public CampaignEventFragment_ViewBinding(final CampaignEventFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.ivBack);
    if (view != null) {
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // ivAddCampaign starts a new campaign here, but the filter bindings bind the same id to
    // clearText, so the action depends on which fragment owns the layout.
    view = source.findViewById(R.id.ivAddCampaign);
    if (view != null) {
      ivAddCampaignView = view;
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
    CampaignEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Skipped when the icon was not found at bind time.
    if (ivBackView != null) {
      ivBackView.setOnClickListener(null);
      ivBackView = null;
    }
    if (ivAddCampaignView != null) {
      ivAddCampaignView.setOnClickListener(null);
      ivAddCampaignView = null;
    }
  }
}
