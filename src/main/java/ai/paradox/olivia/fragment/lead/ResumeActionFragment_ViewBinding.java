/*
 * Connects the rlActionClose view, when present under source, to
 * ResumeActionFragment.closeSlideBanner(), and disconnects it on unbind.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ResumeActionFragment_ViewBinding implements Unbinder {
	private ResumeActionFragment target;

	private View closeSlideBannerView;

	public ResumeActionFragment_ViewBinding(final ResumeActionFragment target, View source) {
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
		// A null target marks a spent binding, so a repeat unbind throws instead of silently doing
		// nothing; the listener is removed only after target is cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (closeSlideBannerView != null) {
			closeSlideBannerView.setOnClickListener(null);
			closeSlideBannerView = null;
		}
	}
}
