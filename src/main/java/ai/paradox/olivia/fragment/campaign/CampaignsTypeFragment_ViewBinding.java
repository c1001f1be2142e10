/*
 * Wires three optional views of a CampaignsTypeFragment layout (the add-candidate text and the
 * name and type rows) to the fragment's handlers, and unwires them in unbind. Because every lookup
 * uses findViewById, a layout missing any of these IDs still binds without error.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignsTypeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, after which a repeat call throws IllegalStateException.
   */
  private CampaignsTypeFragment target;

  private View tvCampaignAddCandidateView;

  private View llCampaignNameView;

  private View llCampaignTypeView;

  public CampaignsTypeFragment_ViewBinding(final CampaignsTypeFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvCampaignAddCandidate);
    if (view != null) {
      tvCampaignAddCandidateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addCandidate();
        }
      });
    }
    // The name row calls clickName and the type row calls typeSelect.
    view = source.findViewById(R.id.llCampaignName);
    if (view != null) {
      llCampaignNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clickName();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignType);
    if (view != null) {
      llCampaignTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.typeSelect();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignsTypeFragment target = this.target;
    // Fails a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is null if its view was absent, so it is checked before the listener is removed.
    if (tvCampaignAddCandidateView != null) {
      tvCampaignAddCandidateView.setOnClickListener(null);
      tvCampaignAddCandidateView = null;
    }
    if (llCampaignNameView != null) {
      llCampaignNameView.setOnClickListener(null);
      llCampaignNameView = null;
    }
    if (llCampaignTypeView != null) {
      llCampaignTypeView.setOnClickListener(null);
      llCampaignTypeView = null;
    }
  }
}
