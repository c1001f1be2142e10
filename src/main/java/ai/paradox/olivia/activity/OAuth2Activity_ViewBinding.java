package ai.paradox.olivia.activity;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type O auth 2 activity view binding.
 */
public final class OAuth2Activity_ViewBinding implements Unbinder {
    private OAuth2Activity target;

    private View rlLoginBanner;

    /**
     * Instantiates a new O auth 2 activity view binding.
     *
     * @param target the target
     */
    public OAuth2Activity_ViewBinding(OAuth2Activity target) {
        // Looks up views in the window's decor view, so the content view must be set first;
        // otherwise the banner is not found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Instantiates a new O auth 2 activity view binding.
     *
     * @param target the target
     * @param source the source
     */
    public OAuth2Activity_ViewBinding(final OAuth2Activity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.rlLoginBanner);
        // If the banner id is missing, nothing binds and unbind leaves the field alone.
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
        // Calling unbind again throws; it must run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Required because the listener holds the constructor's target.
        if (rlLoginBanner != null) {
            rlLoginBanner.setOnClickListener(null);
            rlLoginBanner = null;
        }
    }
}
