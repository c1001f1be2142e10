/*
 * Binds rlActionClose, if found under source, to TabFragment.closeSlideBanner() and removes that
 * listener in unbind, which may be called only once.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class TabFragment_ViewBinding implements Unbinder {
	private TabFragment target;

	private View closeSlideBannerView;

	public TabFragment_ViewBinding(final TabFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.rlActionClose);
		if (view != null) {
			closeSlideBannerView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.closeSlideBanner();
				}
			});
		}
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		// Removing the listener releases the TabFragment it captured, which nulling target alone
		// would not do.
		if (closeSlideBannerView != null) {
			closeSlideBannerView.setOnClickListener(null);
			closeSlideBannerView = null;
		}
	}
}
