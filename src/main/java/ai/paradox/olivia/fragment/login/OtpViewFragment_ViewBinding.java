/*
 * Binds five optional views of the one-time code screen to OtpViewFragment handlers using
 * debouncing click listeners, and removes those listeners again in unbind. The error send view and
 * the forget send view both call send, so one method handles both.
 */
package ai.paradox.olivia.fragment.login;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class OtpViewFragment_ViewBinding implements Unbinder {
  private OtpViewFragment target;

  private View callForgetCodeView;



  private View cancel2FAView;



  private View errorSendView;



  private View forgetSendView;



  private View cancelView;



  /**
   * As in the other bindings, the listeners hold the final target parameter, not the field, so
   * only unbind's listener removal cuts them off.
   */
  public OtpViewFragment_ViewBinding(final OtpViewFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvOtpViewInputForget);
    if (view != null) {
      callForgetCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callForgetCode();
        }
      });
    }
    // tvOtpViewForgetCancel calls cancel2FA, while tvOtpViewInputCancel further down calls cancel,
    // a separate handler.
    view = source.findViewById(R.id.tvOtpViewForgetCancel);
    if (view != null) {
      cancel2FAView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel2FA();
        }
      });
    }
    // tvOtpViewInputErrorSend and tvOtpViewForgetSend below both call send, and doClick ignores
    // clickedView, so the fragment can't tell which of the two was tapped.
    view = source.findViewById(R.id.tvOtpViewInputErrorSend);
    if (view != null) {
      errorSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.send();
        }
      });
    }
    view = source.findViewById(R.id.tvOtpViewForgetSend);
    if (view != null) {
      forgetSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.send();
        }
      });
    }
    view = source.findViewById(R.id.tvOtpViewInputCancel);
    if (view != null) {
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (callForgetCodeView != null) {
      callForgetCodeView.setOnClickListener(null);
      callForgetCodeView = null;
    }

    if (cancel2FAView != null) {
      cancel2FAView.setOnClickListener(null);
      cancel2FAView = null;
    }

    if (errorSendView != null) {
      errorSendView.setOnClickListener(null);
      errorSendView = null;
    }

    // The two send views are released separately, each only if it was found.
    if (forgetSendView != null) {
      forgetSendView.setOnClickListener(null);
      forgetSendView = null;
    }

    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
  }
}
