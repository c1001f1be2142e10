/*
 * Wires the cancel, back and add controls of a CampaignAddContactFragment layout to the fragment's
 * cancel, backClick and add methods, each through a debouncing click listener, and undoes that
 * wiring in unbind. Views missing from the layout are skipped when binding, and again in unbind
 * because their fields stay null.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignAddContactFragment_ViewBinding implements Unbinder {
  private CampaignAddContactFragment target;

  private View tvCampaignCancelView;

  private View tvBackView;

  private View tvCampaignAddContactAddView;

  /**
   * Every listener captures target, so the fragment stays reachable from these views until unbind
   * clears their listeners.
   */
  public CampaignAddContactFragment_ViewBinding(final CampaignAddContactFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvCampaignCancel);
    if (view != null) {
      tvCampaignCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.tvBack);
    if (view != null) {
      tvBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignAddContactAdd);
    if (view != null) {
      tvCampaignAddContactAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.add();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignAddContactFragment target = this.target;
    // Nulling target before clearing the views makes a second unbind fail fast with
    // IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (tvCampaignCancelView != null) {
      tvCampaignCancelView.setOnClickListener(null);
      tvCampaignCancelView = null;
    }
    if (tvBackView != null) {
      tvBackView.setOnClickListener(null);
      tvBackView = null;
    }
    if (tvCampaignAddContactAddView != null) {
      tvCampaignAddContactAddView.setOnClickListener(null);
      tvCampaignAddContactAddView = null;
    }
  }
}
