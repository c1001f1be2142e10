package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CampaignSendMessageFragment. The next and pre views are required; every other click target
 * is optional and skipped when absent.
 */
public final class CampaignSendMessageFragment_ViewBinding implements Unbinder {
  private CampaignSendMessageFragment target;

  private View view2131296764;

  private View view2131296765;

  private View view2131298199;

  private View view2131297542;

  private View view2131297539;

  private View view2131298887;

  private View view2131298200;

  private View view2131296991;

  public CampaignSendMessageFragment_ViewBinding(final CampaignSendMessageFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view. The quoted text names the binding in the error
    // message.
    view = Utils.findRequiredView(source, 2131296764, "method 'next'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, 2131296765, "method 'pre'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    view = source.findViewById(2131298199);
    if (view != null) {
      view2131298199 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelClick();
        }
      });
    }
    view = source.findViewById(2131297542);
    if (view != null) {
      view2131297542 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.smsTabClick();
        }
      });
    }
    view = source.findViewById(2131297539);
    if (view != null) {
      view2131297539 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.emailTabClick();
        }
      });
    }
    view = source.findViewById(2131298887);
    if (view != null) {
      view2131298887 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendClick();
        }
      });
    }
    // Shares sendClick with the previous view, so tapping either view sends.
    view = source.findViewById(2131298200);
    if (view != null) {
      view2131298200 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendClick();
        }
      });
    }
    // Looked up by its R.id name. The result is still stored in view2131296991, which unbind
    // clears.
    view = source.findViewById(R.id.imgSendMessageClose);
    if (view != null) {
      view2131296991 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
  }

  /**
   * Throws once the bindings are cleared. The fragment reference is dropped before the listeners
   * are removed.
   */
  @Override
  public void unbind() {
    CampaignSendMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared without a check. The constructor would have thrown if either of these views were
    // missing.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    if (view2131298199 != null) {
      view2131298199.setOnClickListener(null);
      view2131298199 = null;
    }
    if (view2131297542 != null) {
      view2131297542.setOnClickListener(null);
      view2131297542 = null;
    }
    if (view2131297539 != null) {
      view2131297539.setOnClickListener(null);
      view2131297539 = null;
    }
    if (view2131298887 != null) {
      view2131298887.setOnClickListener(null);
      view2131298887 = null;
    }
    if (view2131298200 != null) {
      view2131298200.setOnClickListener(null);
      view2131298200 = null;
    }
    // Null when the lookup at construction found nothing.
    if (view2131296991 != null) {
      view2131296991.setOnClickListener(null);
      view2131296991 = null;
    }
  }
}
