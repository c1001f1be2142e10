package ai.paradox.olivia.activity;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type Login activity view binding.
 */
public final class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View rlLoginBanner;

    /**
     * Instantiates a new Login activity view binding.
     *
     * @param target the target
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view, so the content view must already be set or every
        // lookup finds nothing.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Instantiates a new Login activity view binding.
     *
     * @param target the target
     * @param source the source
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.rlLoginBanner);
        // A missing view is skipped silently; the field stays null and unbind skips it too.
        if (view != null) {
            rlLoginBanner = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.environment();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (rlLoginBanner != null) {
            rlLoginBanner.setOnClickListener(null);
            rlLoginBanner = null;
        }
    }
}
