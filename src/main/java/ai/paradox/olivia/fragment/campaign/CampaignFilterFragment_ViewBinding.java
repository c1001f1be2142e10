/*
 * Wires six controls of a CampaignFilterFragment layout to the fragment, each through a debouncing
 * click listener that calls its own method. They are the llCampaignFilter view, save, cancel,
 * back, the clear icon and the filter-detail view. Each id is looked up independently under
 * source, so any of them may be missing without affecting the others. The views found are held in
 * fields so that unbind, which may run only once, can detach each listener and drop the reference.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignFilterFragment_ViewBinding implements Unbinder {
  private CampaignFilterFragment target;

  /**
   * Each View field is non-null exactly when its id was found when binding and unbind has not yet
   * run.
   */
  private View llCampaignFilterView;

  private View tvSaveView;

  private View tvCancelView;

  private View ivBackView;

  private View ivAddCampaignView;

  private View rlCampaignFilterDetailView;

  public CampaignFilterFragment_ViewBinding(final CampaignFilterFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llCampaignFilter);
    if (view != null) {
      llCampaignFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBottomSheet();
        }
      });
    }
    view = source.findViewById(R.id.tvSave);
    if (view != null) {
      tvSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.saveClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCancel);
    if (view != null) {
      tvCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelClick();
        }
      });
    }
    // ivBack calls backClick while rlCampaignFilterDetail calls backDetailClick; the two back
    // paths are separate methods on the fragment.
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
    view = source.findViewById(R.id.ivAddCampaign);
    if (view != null) {
      ivAddCampaignView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearText();
        }
      });
    }
    // A click anywhere on the filter-detail view is routed to backDetailClick.
    view = source.findViewById(R.id.rlCampaignFilterDetail);
    if (view != null) {
      rlCampaignFilterDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backDetailClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignFilterFragment target = this.target;
    // The field is nulled first, which is what makes a second unbind throw; the listeners keep
    // their own captured reference to the fragment until they are removed below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (llCampaignFilterView != null) {
      llCampaignFilterView.setOnClickListener(null);
      llCampaignFilterView = null;
    }
    if (tvSaveView != null) {
      tvSaveView.setOnClickListener(null);
      tvSaveView = null;
    }
    if (tvCancelView != null) {
      tvCancelView.setOnClickListener(null);
      tvCancelView = null;
    }
    if (ivBackView != null) {
      ivBackView.setOnClickListener(null);
      ivBackView = null;
    }
    if (ivAddCampaignView != null) {
      ivAddCampaignView.setOnClickListener(null);
      ivAddCampaignView = null;
    }
    if (rlCampaignFilterDetailView != null) {
      rlCampaignFilterDetailView.setOnClickListener(null);
      rlCampaignFilterDetailView = null;
    }
  }
}
