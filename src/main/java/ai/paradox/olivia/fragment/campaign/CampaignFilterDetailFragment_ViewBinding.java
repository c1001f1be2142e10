/*
 * Binds two views of a CampaignFilterDetailFragment layout through debouncing click listeners: the
 * ivAddCampaign icon calls clearText and tvSelectAll calls selectAll. unbind, valid once, removes
 * both listeners and forgets the views.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignFilterDetailFragment_ViewBinding implements Unbinder {
  private CampaignFilterDetailFragment target;

  private View ivAddCampaignView;

  private View tvSelectAllView;

  public CampaignFilterDetailFragment_ViewBinding(final CampaignFilterDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Despite its id, this icon clears text in this fragment; CampaignFilterFragment binds the
    // same id to clearText, while the event and languages bindings use it for addNewCampaign.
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
    view = source.findViewById(R.id.tvSelectAll);
    if (view != null) {
      tvSelectAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.selectAll();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignFilterDetailFragment target = this.target;
    // A repeated unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (ivAddCampaignView != null) {
      ivAddCampaignView.setOnClickListener(null);
      ivAddCampaignView = null;
    }
    if (tvSelectAllView != null) {
      tvSelectAllView.setOnClickListener(null);
      tvSelectAllView = null;
    }
  }
}
