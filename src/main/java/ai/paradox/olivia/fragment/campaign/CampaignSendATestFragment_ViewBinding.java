/*
 * Wires the optional save, close and cancel views of a CampaignSendATestFragment layout to the
 * fragment and unwires them in unbind. None of the lookups is required, so any missing ID just
 * leaves its field null and construction cannot fail on an absent view.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignSendATestFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the listeners hold their own captured reference to the fragment.
   */
  private CampaignSendATestFragment target;

  private View tvActionButtonSaveView;

  private View imgHeaderCEMFilterCloseView;

  private View tvActionButtonCancelView;

  public CampaignSendATestFragment_ViewBinding(final CampaignSendATestFragment target,
      View source) {
    this.target = target;

    View view;
    // The save button's handler is applyFilter.
    view = source.findViewById(R.id.tvActionButtonSave);
    if (view != null) {
      tvActionButtonSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.applyFilter();
        }
      });
    }
    // Both the close image and the cancel button call backClick.
    view = source.findViewById(R.id.imgHeaderCEMFilterClose);
    if (view != null) {
      imgHeaderCEMFilterCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonCancel);
    if (view != null) {
      tvActionButtonCancelView = view;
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
    CampaignSendATestFragment target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each null check matches a lookup that may have found nothing.
    if (tvActionButtonSaveView != null) {
      tvActionButtonSaveView.setOnClickListener(null);
      tvActionButtonSaveView = null;
    }
    if (imgHeaderCEMFilterCloseView != null) {
      imgHeaderCEMFilterCloseView.setOnClickListener(null);
      imgHeaderCEMFilterCloseView = null;
    }
    if (tvActionButtonCancelView != null) {
      tvActionButtonCancelView.setOnClickListener(null);
      tvActionButtonCancelView = null;
    }
  }
}
