/*
 * Binds the click targets of a CampaignSendMessageFragment layout to its handlers and removes
 * those bindings in unbind. The two segment arrow images are required: if either ID is missing,
 * the constructor throws before any other listener is set. The remaining six views are optional
 * and found with findViewById; each one present gets a debounced listener calling a single
 * fragment method. Two send controls share sendClick, while cancel and close lead to different
 * handlers.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CampaignSendMessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the only guard against a repeated
   * unbind.
   */
  private CampaignSendMessageFragment target;

  private View imgCampaignSegmentNextView;

  private View imgCampaignSegmentPreView;

  private View tvActionButtonCancelView;

  private View llSendMessageSMSTabView;

  private View llSendMessageEmailTabView;

  private View tvSendMessageSendView;

  private View tvActionButtonSaveView;

  private View imgSendMessageCloseView;

  public CampaignSendMessageFragment_ViewBinding(final CampaignSendMessageFragment target,
      View source) {
    this.target = target;

    View view;
    // The text "method 'next'" is used only in the exception message when the required view is
    // absent.
    view = Utils.findRequiredView(source, R.id.imgCampaignSegmentNext, "method 'next'");
    imgCampaignSegmentNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
    // Same rule as above: throws when imgCampaignSegmentPre is absent.
    view = Utils.findRequiredView(source, R.id.imgCampaignSegmentPre, "method 'pre'");
    imgCampaignSegmentPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pre();
      }
    });
    // Cancel calls cancelClick, whereas the close image further down calls backClick, so the two
    // exits are handled by separate fragment methods.
    view = source.findViewById(R.id.tvActionButtonCancel);
    if (view != null) {
      tvActionButtonCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelClick();
        }
      });
    }
    view = source.findViewById(R.id.llSendMessageSMSTab);
    if (view != null) {
      llSendMessageSMSTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.smsTabClick();
        }
      });
    }
    view = source.findViewById(R.id.llSendMessageEmailTab);
    if (view != null) {
      llSendMessageEmailTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.emailTabClick();
        }
      });
    }
    // tvSendMessageSend and tvActionButtonSave both call sendClick, and since it takes no argument
    // the fragment cannot tell which one was tapped.
    view = source.findViewById(R.id.tvSendMessageSend);
    if (view != null) {
      tvSendMessageSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendClick();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonSave);
    if (view != null) {
      tvActionButtonSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendClick();
        }
      });
    }
    // Stored in imgSendMessageCloseView, which unbind clears.
    view = source.findViewById(R.id.imgSendMessageClose);
    if (view != null) {
      imgSendMessageCloseView = view;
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
    CampaignSendMessageFragment target = this.target;
    // Throws on a second call because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Required views are cleared unconditionally; the constructor guarantees they are set.
    imgCampaignSegmentNextView.setOnClickListener(null);
    imgCampaignSegmentNextView = null;
    imgCampaignSegmentPreView.setOnClickListener(null);
    imgCampaignSegmentPreView = null;
    // Optional views may be null here. Detaching each listener keeps clicks from reaching the
    // fragment after unbinding, since the listeners hold their own reference to it.
    if (tvActionButtonCancelView != null) {
      tvActionButtonCancelView.setOnClickListener(null);
      tvActionButtonCancelView = null;
    }
    if (llSendMessageSMSTabView != null) {
      llSendMessageSMSTabView.setOnClickListener(null);
      llSendMessageSMSTabView = null;
    }
    if (llSendMessageEmailTabView != null) {
      llSendMessageEmailTabView.setOnClickListener(null);
      llSendMessageEmailTabView = null;
    }
    if (tvSendMessageSendView != null) {
      tvSendMessageSendView.setOnClickListener(null);
      tvSendMessageSendView = null;
    }
    if (tvActionButtonSaveView != null) {
      tvActionButtonSaveView.setOnClickListener(null);
      tvActionButtonSaveView = null;
    }
    if (imgSendMessageCloseView != null) {
      imgSendMessageCloseView.setOnClickListener(null);
      imgSendMessageCloseView = null;
    }
  }
}
