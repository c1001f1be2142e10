/*
 * Connects four controls of a CampaignLanguagesFragment layout through debouncing click listeners.
 * The close image calls closeBottomSheet, a label calls selectAll, the back button calls backClick
 * and the ivAddCampaign icon calls addNewCampaign. Views not present in the layout are left alone.
 * unbind detaches the listeners of the views that were found and can be called only once.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignLanguagesFragment_ViewBinding implements Unbinder {
  private CampaignLanguagesFragment target;

  private View imgCampaignNewCloseView;

  private View tvCampaignFilterDetailNameView;

  private View btnCampaignBackView;

  private View ivAddCampaignView;

  public CampaignLanguagesFragment_ViewBinding(final CampaignLanguagesFragment target,
      View source) {
    this.target = target;

    View view;
    // Closing is bound to imgCampaignNewClose here, not to an ll-prefixed view as in the audience,
    // detail and filter bindings.
    view = source.findViewById(R.id.imgCampaignNewClose);
    if (view != null) {
      imgCampaignNewCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBottomSheet();
        }
      });
    }
    // The select-all row's label calls selectAll, the method name CampaignFilterDetailFragment
    // binds to tvSelectAll.
    view = source.findViewById(R.id.tvCampaignFilterDetailName);
    if (view != null) {
      tvCampaignFilterDetailNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.selectAll();
        }
      });
    }
    view = source.findViewById(R.id.btnCampaignBack);
    if (view != null) {
      btnCampaignBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // Same id and method as in CampaignEventFragment's binding, so this icon adds a campaign here
    // rather than clearing text as the filter bindings do.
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
    // Throws IllegalStateException when unbind runs a second time, because the first call nulled
    // target.
    CampaignLanguagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (imgCampaignNewCloseView != null) {
      imgCampaignNewCloseView.setOnClickListener(null);
      imgCampaignNewCloseView = null;
    }
    if (tvCampaignFilterDetailNameView != null) {
      tvCampaignFilterDetailNameView.setOnClickListener(null);
      tvCampaignFilterDetailNameView = null;
    }
    if (btnCampaignBackView != null) {
      btnCampaignBackView.setOnClickListener(null);
      btnCampaignBackView = null;
    }
    if (ivAddCampaignView != null) {
      ivAddCampaignView.setOnClickListener(null);
      ivAddCampaignView = null;
    }
  }
}
