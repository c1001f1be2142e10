/*
 * Connects the views of a CampaignsDetailFragment layout to its click handlers and detaches them
 * again in unbind. Lookups run in a fixed order: four optional views first, then three required
 * ones (the status arrows and the count row), then two optional tab views. Each view found is
 * stored in a field and given a debounced listener that calls one fragment method. unbind walks
 * the same fields, clearing listeners and references, and may be called only once.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind throw.
   */
  private CampaignsDetailFragment target;

  private View tvCampaignDetailSendMessageView;

  private View imgCampaignDetailSettingView;

  private View imgAppBarTitleBackView;

  private View tvCampaignBackView;

  private View imgCampaignDetailStatusNextView;

  private View imgCampaignDetailStatusPreView;

  private View llCampaignDetailCountView;

  private View tvCampaignNewEmailTabView;

  private View tvCampaignNewSMSTabView;

  public CampaignsDetailFragment_ViewBinding(final CampaignsDetailFragment target, View source) {
    this.target = target;

    View view;
    // Optional: findViewById returns null when the layout lacks this ID, and the field then stays
    // null.
    view = source.findViewById(R.id.tvCampaignDetailSendMessage);
    if (view != null) {
      tvCampaignDetailSendMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendClick();
        }
      });
    }
    view = source.findViewById(R.id.imgCampaignDetailSetting);
    if (view != null) {
      imgCampaignDetailSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.settingClick();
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
    // Like imgAppBarTitleBack above, this view calls backClick, giving two controls for one
    // action.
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
    // First required lookup; a missing ID throws IllegalStateException after the four optional
    // views above already have listeners.
    view = Utils.findRequiredView(source, R.id.imgCampaignDetailStatusNext, "method 'next'");
    imgCampaignDetailStatusNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCampaignDetailStatusPre, "method 'pre'");
    imgCampaignDetailStatusPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pre();
      }
    });
    // The count row is required too, and tapping it calls selectAll.
    view = Utils.findRequiredView(source, R.id.llCampaignDetailCount, "method 'selectAll'");
    llCampaignDetailCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAll();
      }
    });
    // The tab views are looked up after the required ones, so they are reached only when all three
    // required views exist.
    view = source.findViewById(R.id.tvCampaignNewEmailTab);
    if (view != null) {
      tvCampaignNewEmailTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.emailTabClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignNewSMSTab);
    if (view != null) {
      tvCampaignNewSMSTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.smsTabClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignsDetailFragment target = this.target;
    // Rejects a second unbind; target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional views are checked for null, matching their conditional assignment.
    if (tvCampaignDetailSendMessageView != null) {
      tvCampaignDetailSendMessageView.setOnClickListener(null);
      tvCampaignDetailSendMessageView = null;
    }
    if (imgCampaignDetailSettingView != null) {
      imgCampaignDetailSettingView.setOnClickListener(null);
      imgCampaignDetailSettingView = null;
    }
    if (imgAppBarTitleBackView != null) {
      imgAppBarTitleBackView.setOnClickListener(null);
      imgAppBarTitleBackView = null;
    }
    if (tvCampaignBackView != null) {
      tvCampaignBackView.setOnClickListener(null);
      tvCampaignBackView = null;
    }
    // The three required views need no null check because construction either set them or threw.
    imgCampaignDetailStatusNextView.setOnClickListener(null);
    imgCampaignDetailStatusNextView = null;
    imgCampaignDetailStatusPreView.setOnClickListener(null);
    imgCampaignDetailStatusPreView = null;
    llCampaignDetailCountView.setOnClickListener(null);
    llCampaignDetailCountView = null;
    // Removing the listener matters because each listener captured the fragment itself, not this
    // object's target field.
    if (tvCampaignNewEmailTabView != null) {
      tvCampaignNewEmailTabView.setOnClickListener(null);
      tvCampaignNewEmailTabView = null;
    }
    if (tvCampaignNewSMSTabView != null) {
      tvCampaignNewSMSTabView.setOnClickListener(null);
      tvCampaignNewSMSTabView = null;
    }
  }
}
