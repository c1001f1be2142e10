/*
 * Connects the click targets of a CampaignActionFragment layout to the fragment's methods. The
 * constructor looks up four views under the given root. It gives each one a debouncing click
 * listener that calls rescheduleCampaign, deleteCampaign, renameCampaign or closeSlideBanner on
 * the fragment. Each view found is kept in a field so that unbind can later detach its listener.
 * unbind may be called at most once; after it runs, none of these views calls back into the
 * fragment.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignActionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the clicks; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private CampaignActionFragment target;

  private View tvCampaignActionRescheduleView;

  private View tvCampaignActionDeleteView;

  private View llCampaignActionView;

  private View tvCampaignActionRenameView;

  public CampaignActionFragment_ViewBinding(final CampaignActionFragment target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the layout lacks this id; the view is then left unwired and
    // its field stays null, so unbind skips it.
    view = source.findViewById(R.id.tvCampaignActionReschedule);
    if (view != null) {
      tvCampaignActionRescheduleView = view;
      // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
      // passing one on to doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.rescheduleCampaign();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignActionDelete);
    if (view != null) {
      tvCampaignActionDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.deleteCampaign();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignAction);
    if (view != null) {
      llCampaignActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeSlideBanner();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignActionRename);
    if (view != null) {
      tvCampaignActionRenameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.renameCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (tvCampaignActionRescheduleView != null) {
      tvCampaignActionRescheduleView.setOnClickListener(null);
      tvCampaignActionRescheduleView = null;
    }
    if (tvCampaignActionDeleteView != null) {
      tvCampaignActionDeleteView.setOnClickListener(null);
      tvCampaignActionDeleteView = null;
    }
    if (llCampaignActionView != null) {
      llCampaignActionView.setOnClickListener(null);
      llCampaignActionView = null;
    }
    if (tvCampaignActionRenameView != null) {
      tvCampaignActionRenameView.setOnClickListener(null);
      tvCampaignActionRenameView = null;
    }
  }
}
