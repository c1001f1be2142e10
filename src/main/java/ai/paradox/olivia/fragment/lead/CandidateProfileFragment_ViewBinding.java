/*
 * Binds four views of the candidate profile layout to a CandidateProfileFragment. The close and
 * edit icons and the schedule and video action rows each forward a debounced click to one fragment
 * method. A lookup that returns null leaves its field null and installs nothing. unbind may run
 * once; it removes each installed listener and clears the stored views.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CandidateProfileFragment_ViewBinding implements Unbinder {
	private CandidateProfileFragment target;

	/**
	 * Named after the handler, not the id: it holds the view found as imgCandidateProfileClose.
	 * The next three fields follow the same naming.
	 */
	private View closeSlideBannerView;

	private View editCandidateView;

	private View scheduleView;

	private View startVideoView;

	public CandidateProfileFragment_ViewBinding(final CandidateProfileFragment target, View source) {
		this.target = target;

		View view;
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
		view = source.findViewById(R.id.imgCandidateProfileEdit);
		if (view != null) {
			editCandidateView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.editCandidate();
				}
			});
		}
		view = source.findViewById(R.id.rlActionSchedule);
		if (view != null) {
			scheduleView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.schedule();
				}
			});
		}
		view = source.findViewById(R.id.rlActionVideo);
		if (view != null) {
			startVideoView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.startVideo();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Guards against a second unbind, since the first one sets target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// Removing the listener drops that listener's reference to the fragment it captured.
		if (closeSlideBannerView != null) {
			closeSlideBannerView.setOnClickListener(null);
			closeSlideBannerView = null;
		}
		if (editCandidateView != null) {
			editCandidateView.setOnClickListener(null);
			editCandidateView = null;
		}
		if (scheduleView != null) {
			scheduleView.setOnClickListener(null);
			scheduleView = null;
		}
		if (startVideoView != null) {
			startVideoView.setOnClickListener(null);
			startVideoView = null;
		}
	}
}
