/*
 * Connects eight optional views of the login screen to LoginFragment handlers through debouncing
 * click listeners. They cover sign-up, two login routes, forgot PIN, next, sign in, cancel and
 * back. The constructor finds, wires and stores each view that exists in the source layout.
 * unbind, allowed only once, removes each stored listener and clears the fields, so this object no
 * longer references the views or the fragment.
 */
package ai.paradox.olivia.fragment.login;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View signupView;



  private View loginParadoxView;



  private View loginHireView;



  private View forgotPinView;



  private View nextView;



  private View signInView;



  private View cancelView;



  private View backInputPassView;



  /**
   * The anonymous listeners capture the final target parameter, so the fragment stays reachable
   * through any view that still holds a listener until unbind clears it.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup may return null when the id is absent from the layout; such a view keeps a null
    // field and gets no listener.
    view = source.findViewById(R.id.tvLoginMchireSignup);
    if (view != null) {
      signupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.signup();
        }
      });
    }
    view = source.findViewById(R.id.tvLoginParadox);
    if (view != null) {
      loginParadoxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.loginByParadox();
        }
      });
    }
    // tvLoginHire leads to loginByEmployee, a separate login route from tvLoginParadox above.
    view = source.findViewById(R.id.tvLoginHire);
    if (view != null) {
      loginHireView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.loginByEmployee();
        }
      });
    }
    view = source.findViewById(R.id.tvLoginForgotPin);
    if (view != null) {
      forgotPinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.forgotPIN();
        }
      });
    }
    view = source.findViewById(R.id.tvLoginNext);
    if (view != null) {
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.next();
        }
      });
    }
    view = source.findViewById(R.id.tvLoginSignIn);
    if (view != null) {
      signInView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.signIn();
        }
      });
    }
    // tvLoginCancel and imgLoginBack are bound to separate handlers, cancelInputPass and
    // backInputPass, so changing one does not affect the other.
    view = source.findViewById(R.id.tvLoginCancel);
    if (view != null) {
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelInputPass();
        }
      });
    }
    view = source.findViewById(R.id.imgLoginBack);
    if (view != null) {
      backInputPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backInputPass();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws on the second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Views that were never found are skipped; for found views, the listener is removed before the
    // field is cleared.
    if (signupView != null) {
      signupView.setOnClickListener(null);
      signupView = null;
    }

    if (loginParadoxView != null) {
      loginParadoxView.setOnClickListener(null);
      loginParadoxView = null;
    }

    if (loginHireView != null) {
      loginHireView.setOnClickListener(null);
      loginHireView = null;
    }

    if (forgotPinView != null) {
      forgotPinView.setOnClickListener(null);
      forgotPinView = null;
    }

    if (nextView != null) {
      nextView.setOnClickListener(null);
      nextView = null;
    }

    if (signInView != null) {
      signInView.setOnClickListener(null);
      signInView = null;
    }

    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }

    if (backInputPassView != null) {
      backInputPassView.setOnClickListener(null);
      backInputPassView = null;
    }
  }
}
