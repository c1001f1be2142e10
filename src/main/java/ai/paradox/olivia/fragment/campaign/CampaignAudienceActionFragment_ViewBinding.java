/*
 * Binds four controls of a CampaignAudienceActionFragment layout. The llAudienceAction view closes
 * the bottom sheet, save and cancel go to saveClick and cancelClick, and the select-all layout
 * goes to selectAllUserClick. The constructor looks up each id under source and attaches a
 * debouncing listener only where the view exists. unbind, allowed once, removes those listeners
 * and drops the stored views.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignAudienceActionFragment_ViewBinding implements Unbinder {
  private CampaignAudienceActionFragment target;

  private View llAudienceActionView;

  private View tvSaveView;

  private View tvCancelView;

  private View layoutCampaignFilterSelectAllView;

  public CampaignAudienceActionFragment_ViewBinding(final CampaignAudienceActionFragment target,
      View source) {
    this.target = target;

    View view;
    // llAudienceAction gets the closeBottomSheet call; the same method is bound to a layout view
    // in the detail-action, detail-setting and filter bindings.
    view = source.findViewById(R.id.llAudienceAction);
    if (view != null) {
      llAudienceActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBottomSheet();
        }
      });
    }
    // tvSave and tvCancel use the same ids and method names as CampaignFilterFragment's binding,
    // but each binding calls only its own fragment.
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
    view = source.findViewById(R.id.layoutCampaignFilterSelectAll);
    if (view != null) {
      layoutCampaignFilterSelectAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.selectAllUserClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignAudienceActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each stored view is cleared only if it was found when binding; setting its listener to null
    // is what stops later clicks from reaching the released fragment.
    if (llAudienceActionView != null) {
      llAudienceActionView.setOnClickListener(null);
      llAudienceActionView = null;
    }
    if (tvSaveView != null) {
      tvSaveView.setOnClickListener(null);
      tvSaveView = null;
    }
    if (tvCancelView != null) {
      tvCancelView.setOnClickListener(null);
      tvCancelView = null;
    }
    if (layoutCampaignFilterSelectAllView != null) {
      layoutCampaignFilterSelectAllView.setOnClickListener(null);
      layoutCampaignFilterSelectAllView = null;
    }
  }
}
