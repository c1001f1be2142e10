/*
 * Connects the views of a CampaignNewFragment layout to the fragment's click handlers and later
 * detaches them. The constructor looks each ID up in the given root view. The two arrow images
 * must exist, and the lookup throws if either is absent; every other ID is optional and is skipped
 * when findViewById returns null. Each view found gets a debounced listener that calls one
 * no-argument method on the fragment, and its reference is kept in a field. unbind may run only
 * once; it clears every listener that was set and drops the stored references.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose handlers the listeners call; unbind sets it to null, and a null here is how
   * a second unbind call is detected.
   */
  private CampaignNewFragment target;

  /**
   * Each view field below is filled only when its view was found, so unbind can tell which
   * listeners to remove; the two required ones are never null after construction.
   */
  private View imgCampaignNewNextView;

  private View imgCampaignNewPreView;

  private View spinnerCampaignNewEventView;

  private View tvCampaignNewSendMessageView;

  private View imgCampaignNewLanguageView;

  private View tvCampaignNewNextView;

  private View llCampaignNewEmailTabView;

  private View llCampaignNewSMSTabView;

  private View imgAppBarTitleBackView;

  private View tvCampaignBackView;

  private View spinnerCampaignNewAudienceView;

  private View spinnerCampaignScheduleDatetimeView;

  private View spinnerCampaignScheduleTimeZoneView;

  /**
   * Looks up views from source, which should be the inflated layout root; the listeners capture
   * the target parameter, not the field, so they keep calling the fragment until unbind removes
   * them.
   */
  public CampaignNewFragment_ViewBinding(final CampaignNewFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the ID and the 'next' method when the view is missing,
    // so construction fails before any optional view is touched.
    view = Utils.findRequiredView(source, R.id.imgCampaignNewNext, "method 'next'");
    imgCampaignNewNextView = view;
    // ButterKnife's debouncing listener lets one click through and ignores further clicks on any
    // debounced view until the main thread has run a posted re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCampaignNewPre, "method 'pre'");
    imgCampaignNewPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pre();
      }
    });
    // Optional view: when this layout lacks the ID, the field stays null and no handler is wired.
    view = source.findViewById(R.id.spinnerCampaignNewEvent);
    if (view != null) {
      spinnerCampaignNewEventView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.eventCampaignClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignNewSendMessage);
    if (view != null) {
      tvCampaignNewSendMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendMessage();
        }
      });
    }
    view = source.findViewById(R.id.imgCampaignNewLanguage);
    if (view != null) {
      imgCampaignNewLanguageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.languageClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignNewNext);
    if (view != null) {
      tvCampaignNewNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.nextClick();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignNewEmailTab);
    if (view != null) {
      llCampaignNewEmailTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.emailTabClick();
        }
      });
    }
    view = source.findViewById(R.id.llCampaignNewSMSTab);
    if (view != null) {
      llCampaignNewSMSTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.smsTabClick();
        }
      });
    }
    // This view and tvCampaignBack both route to backClick, so either control in the layout
    // performs the same back action.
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
    view = source.findViewById(R.id.spinnerCampaignNewAudience);
    if (view != null) {
      spinnerCampaignNewAudienceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.audienceSelect();
        }
      });
    }
    view = source.findViewById(R.id.spinnerCampaignScheduleDatetime);
    if (view != null) {
      spinnerCampaignScheduleDatetimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.dateTimeSelect();
        }
      });
    }
    view = source.findViewById(R.id.spinnerCampaignScheduleTimeZone);
    if (view != null) {
      spinnerCampaignScheduleTimeZoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.timeZoneSelect();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignNewFragment target = this.target;
    // The target field is cleared before any listener work, so a repeated call fails here instead
    // of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two required views are cleared without null checks, since the constructor either set
    // both or threw.
    imgCampaignNewNextView.setOnClickListener(null);
    imgCampaignNewNextView = null;
    imgCampaignNewPreView.setOnClickListener(null);
    imgCampaignNewPreView = null;
    // Each optional view is checked for null because its lookup may have found nothing; removing
    // the listener stops the fragment from getting clicks after unbinding.
    if (spinnerCampaignNewEventView != null) {
      spinnerCampaignNewEventView.setOnClickListener(null);
      spinnerCampaignNewEventView = null;
    }
    if (tvCampaignNewSendMessageView != null) {
      tvCampaignNewSendMessageView.setOnClickListener(null);
      tvCampaignNewSendMessageView = null;
    }
    if (imgCampaignNewLanguageView != null) {
      imgCampaignNewLanguageView.setOnClickListener(null);
      imgCampaignNewLanguageView = null;
    }
    if (tvCampaignNewNextView != null) {
      tvCampaignNewNextView.setOnClickListener(null);
      tvCampaignNewNextView = null;
    }
    if (llCampaignNewEmailTabView != null) {
      llCampaignNewEmailTabView.setOnClickListener(null);
      llCampaignNewEmailTabView = null;
    }
    if (llCampaignNewSMSTabView != null) {
      llCampaignNewSMSTabView.setOnClickListener(null);
      llCampaignNewSMSTabView = null;
    }
    if (imgAppBarTitleBackView != null) {
      imgAppBarTitleBackView.setOnClickListener(null);
      imgAppBarTitleBackView = null;
    }
    if (tvCampaignBackView != null) {
      tvCampaignBackView.setOnClickListener(null);
      tvCampaignBackView = null;
    }
    if (spinnerCampaignNewAudienceView != null) {
      spinnerCampaignNewAudienceView.setOnClickListener(null);
      spinnerCampaignNewAudienceView = null;
    }
    if (spinnerCampaignScheduleDatetimeView != null) {
      spinnerCampaignScheduleDatetimeView.setOnClickListener(null);
      spinnerCampaignScheduleDatetimeView = null;
    }
    if (spinnerCampaignScheduleTimeZoneView != null) {
      spinnerCampaignScheduleTimeZoneView.setOnClickListener(null);
      spinnerCampaignScheduleTimeZoneView = null;
    }
  }
}
