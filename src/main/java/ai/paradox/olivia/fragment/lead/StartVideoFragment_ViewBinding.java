package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds send-and-join plus two dismiss controls. imgActionBarViewAsClose and tvFooterCEMFilterCancel both
 * call close(), so close must behave the same for either entry point.
 */
public final class StartVideoFragment_ViewBinding implements Unbinder {
	private StartVideoFragment target;

	private View view2131298434;

	private View view2131296701;

	private View view2131298435;

	public StartVideoFragment_ViewBinding(final StartVideoFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.tvFooterCEMFilterApply);
		if (view != null) {
			view2131298434 = view;
			// The listener is debounced, so a quick double tap calls sendAndJoin only once.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.sendAndJoin();
				}
			});
		}
		view = source.findViewById(R.id.imgActionBarViewAsClose);
		if (view != null) {
			view2131296701 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.close();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterCEMFilterCancel);
		if (view != null) {
			view2131298435 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.close();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Unbinding twice throws. Both close listeners are removed like the others, so neither can
		// reach a released fragment.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (view2131298434 != null) {
			view2131298434.setOnClickListener(null);
			view2131298434 = null;
		}
		if (view2131296701 != null) {
			view2131296701.setOnClickListener(null);
			view2131296701 = null;
		}
		if (view2131298435 != null) {
			view2131298435.setOnClickListener(null);
			view2131298435 = null;
		}
	}
}
