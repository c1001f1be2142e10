/*
 * Binds clicks in a CampaignsFragment layout to the fragment's handlers and undoes that binding in
 * unbind. The next and previous segment arrows are required and are looked up first, so a missing
 * one aborts construction with an exception before any optional view is wired. Six optional views
 * follow; two new-campaign controls share addNewCampaign and two back controls share backClick.
 * Every listener is debounced and calls a no-argument method, so handlers get no information about
 * which view was clicked.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignsFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind nulls it, and that null makes any repeat unbind throw.
   */
  private CampaignsFragment target;

  private View imgCampaignSegmentNextView;

  private View imgCampaignSegmentPreView;

  private View tvNewCampaignView;

  private View tvCampaignNewView;

  private View imgInboxSearchView;

  private View imgAppBarTitleBackView;

  private View tvCampaignBackView;

  private View imgCampaignSearchClearView;

  /**
   * The listeners call the captured target parameter, not the field, so only removing them in
   * unbind stops the calls.
   */
  public CampaignsFragment_ViewBinding(final CampaignsFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the description "method 'next'" in its message when imgCampaignSegmentNext is
    // absent.
    view = Utils.findRequiredView(source, R.id.imgCampaignSegmentNext, "method 'next'");
    imgCampaignSegmentNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCampaignSegmentPre, "method 'pre'");
    imgCampaignSegmentPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pre();
      }
    });
    // tvNewCampaign and tvCampaignNew both map to addNewCampaign, so either may be present in the
    // layout.
    view = source.findViewById(R.id.tvNewCampaign);
    if (view != null) {
      tvNewCampaignView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addNewCampaign();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignNew);
    if (view != null) {
      tvCampaignNewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addNewCampaign();
        }
      });
    }
    // The search image calls searchClick; the clear image at the end calls clearText.
    view = source.findViewById(R.id.imgInboxSearch);
    if (view != null) {
      imgInboxSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(R.id.imgAppBarTitleBack);
    if (view != null) {
      imgAppBarTitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignBack);
    if (view != null) {
      tvCampaignBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.imgCampaignSearchClear);
    if (view != null) {
      imgCampaignSearchClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignsFragment target = this.target;
    // A second call lands here with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Required views are detached without checks, since construction either set them or failed.
    imgCampaignSegmentNextView.setOnClickListener(null);
    imgCampaignSegmentNextView = null;
    imgCampaignSegmentPreView.setOnClickListener(null);
    imgCampaignSegmentPreView = null;
    // Optional fields are null when their views were not found, so each is checked before its
    // listener is removed.
    if (tvNewCampaignView != null) {
      tvNewCampaignView.setOnClickListener(null);
      tvNewCampaignView = null;
    }
    if (tvCampaignNewView != null) {
      tvCampaignNewView.setOnClickListener(null);
      tvCampaignNewView = null;
    }
    if (imgInboxSearchView != null) {
      imgInboxSearchView.setOnClickListener(null);
      imgInboxSearchView = null;
    }
    if (imgAppBarTitleBackView != null) {
      imgAppBarTitleBackView.setOnClickListener(null);
      imgAppBarTitleBackView = null;
    }
    if (tvCampaignBackView != null) {
      tvCampaignBackView.setOnClickListener(null);
      tvCampaignBackView = null;
    }
    if (imgCampaignSearchClearView != null) {
      imgCampaignSearchClearView.setOnClickListener(null);
      imgCampaignSearchClearView = null;
    }
  }
}
