/*
 * Binds the single close icon of the conversation action layout to the fragment's closeSlideBanner
 * with a debounced listener, and removes that listener on unbind, which throws if called twice.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ConversationActionFragment_ViewBinding implements Unbinder {
	private ConversationActionFragment target;

	private View closeSlideBannerView;

	public ConversationActionFragment_ViewBinding(final ConversationActionFragment target, View source) {
		this.target = target;

		View view;
		// Same id and handler as the candidate profile close icon. If the layout lacks this id,
		// nothing is bound and unbind has nothing to detach.
		view = source.findViewById(R.id.imgCandidateProfileClose);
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
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		if (closeSlideBannerView != null) {
			closeSlideBannerView.setOnClickListener(null);
			closeSlideBannerView = null;
		}
	}
}
