/*
 * Hooks two views of a CampaignDetailActionFragment layout to the fragment through debouncing
 * listeners: llDetailAction calls closeBottomSheet and llCampaignDetailAction calls viewInInbox.
 * unbind detaches both listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignDetailActionFragment_ViewBinding implements Unbinder {
  private CampaignDetailActionFragment target;

  private View llDetailActionView;

  private View llCampaignDetailActionView;

  public CampaignDetailActionFragment_ViewBinding(final CampaignDetailActionFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llDetailAction);
    if (view != null) {
      llDetailActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBottomSheet();
        }
      });
    }
    // If this id is absent, viewInInbox cannot be reached from the layout, and no error is raised,
    // because a null lookup just skips the wiring.
    view = source.findViewById(R.id.llCampaignDetailAction);
    if (view != null) {
      llCampaignDetailActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.viewInInbox();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignDetailActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are released in the same order they were bound, but nothing depends on that order,
    // since each block touches only its own field.
    if (llDetailActionView != null) {
      llDetailActionView.setOnClickListener(null);
      llDetailActionView = null;
    }
    if (llCampaignDetailActionView != null) {
      llCampaignDetailActionView.setOnClickListener(null);
      llCampaignDetailActionView = null;
    }
  }
}
