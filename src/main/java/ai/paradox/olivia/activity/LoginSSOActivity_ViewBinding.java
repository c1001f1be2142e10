/*
 * Wires two clicks on the SSO login screen: the constructor looks up imgSSOClose and copy_url in a
 * source view and gives each view it finds a debouncing listener that calls close() or copyURL()
 * on the activity. unbind is called once afterwards; it removes both listeners and drops every
 * stored reference.
 */
package ai.paradox.olivia.activity;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type Login sso activity view binding.
 */
public final class LoginSSOActivity_ViewBinding implements Unbinder {
    private LoginSSOActivity target;

    private View imgSSOClose;
    private View copyUrl;

    /**
     * Instantiates a new Login sso activity view binding.
     *
     * @param target the target
     */
    public LoginSSOActivity_ViewBinding(LoginSSOActivity target) {
        // Searches the window decor view, so the activity's content must already be set for either
        // lookup to succeed.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Instantiates a new Login sso activity view binding.
     *
     * @param target the target
     * @param source the source
     */
    public LoginSSOActivity_ViewBinding(final LoginSSOActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.imgSSOClose);
        if (view != null) {
            imgSSOClose = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.close();
                }
            });
        }

        // The layout id copy_url is stored in the field copyUrl; a view that is absent leaves its
        // field null.
        view = source.findViewById(R.id.copy_url);
        if (view != null) {
            copyUrl = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.copyURL();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (imgSSOClose != null) {
            imgSSOClose.setOnClickListener(null);
            imgSSOClose = null;
        }

        if (copyUrl != null) {
            copyUrl.setOnClickListener(null);
            copyUrl = null;
        }
    }
}
