package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches CampaignActionFragment's click handlers to views found under source. unbind removes
 * them, and it may run only once.
 */
public final class CampaignActionFragment_ViewBinding implements Unbinder {
  private CampaignActionFragment target;

  private View view2131298267;

  private View view2131298264;

  private View view2131297217;

  private View view2131298266;

  public CampaignActionFragment_ViewBinding(final CampaignActionFragment target, View source) {
    this.target = target;

    // Each id is optional. If source lacks it, findViewById returns null, no listener is set, the
    // field stays null, and unbind skips it.
    View view;
    view = source.findViewById(R.id.tvCampaignActionReschedule);
    if (view != null) {
      view2131298267 = view;
      // The listener captures the target parameter, not the field. Clicks keep reaching the
      // fragment until unbind removes the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.rescheduleCampaign();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignActionDelete);
    if (view != null) {
      view2131298264 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteCampaign();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignAction);
    if (view != null) {
      view2131297217 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeSlideBanner();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignActionRename);
    if (view != null) {
      view2131298266 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.renameCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignActionFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131298267 != null) {
      view2131298267.setOnClickListener(null);
      view2131298267 = null;
    }
    if (view2131298264 != null) {
      view2131298264.setOnClickListener(null);
      view2131298264 = null;
    }
    if (view2131297217 != null) {
      view2131297217.setOnClickListener(null);
      view2131297217 = null;
    }
    if (view2131298266 != null) {
      view2131298266.setOnClickListener(null);
      view2131298266 = null;
    }
  }
}
