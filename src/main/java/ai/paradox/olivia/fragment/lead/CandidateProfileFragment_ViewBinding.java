package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the close, edit, schedule and video controls of CandidateProfileFragment.
 */
public final class CandidateProfileFragment_ViewBinding implements Unbinder {
	private CandidateProfileFragment target;

	private View view2131297169;

	private View view2131297173;

	private View view2131297781;

	private View view2131297782;

	public CandidateProfileFragment_ViewBinding(final CandidateProfileFragment target, View source) {
		this.target = target;

		View view;
		// Same id and same closeSlideBanner handler as ConversationActionFragment's binding.
		view = source.findViewById(R.id.imgCandidateProfileClose);
		if (view != null) {
			view2131297169 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.closeSlideBanner();
				}
			});
		}
		// Each view found is kept in a field so unbind() can remove its listener. A view that is
		// not found is left null.
		view = source.findViewById(R.id.imgCandidateProfileEdit);
		if (view != null) {
			view2131297173 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.editCandidate();
				}
			});
		}
		view = source.findViewById(R.id.tvCandidateProfileSchedule);
		if (view != null) {
			view2131297781 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.schedule();
				}
			});
		}
		view = source.findViewById(R.id.rlActionVideo);
		if (view != null) {
			view2131297782 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.startVideo();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// A repeated unbind() throws, so call it exactly once.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// Clearing listeners breaks the path from these views back to the fragment.
		if (view2131297169 != null) {
			view2131297169.setOnClickListener(null);
			view2131297169 = null;
		}
		if (view2131297173 != null) {
			view2131297173.setOnClickListener(null);
			view2131297173 = null;
		}
		if (view2131297781 != null) {
			view2131297781.setOnClickListener(null);
			view2131297781 = null;
		}
		if (view2131297782 != null) {
			view2131297782.setOnClickListener(null);
			view2131297782 = null;
		}
	}
}
