/*
 * Hooks StartVideoFragment's sendAndJoin and close handlers onto three optional views found under
 * source, and removes them in unbind. Found views are stored in fields so unbind can clear exactly
 * those listeners. Absent ids are skipped in both steps.
 */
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

	private View sendAndJoinView;

	private View closeFirstView;

	private View closeSecondView;

	public StartVideoFragment_ViewBinding(final StartVideoFragment target, View source) {
		this.target = target;

		View view;
		// tvFooterCEMFilterApply is the only view that calls sendAndJoin(); if that id is missing
		// from the layout, nothing in this binding triggers it.
		view = source.findViewById(R.id.tvFooterCEMFilterApply);
		if (view != null) {
			sendAndJoinView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.sendAndJoin();
				}
			});
		}
		view = source.findViewById(R.id.imgActionBarViewAsClose);
		if (view != null) {
			closeFirstView = view;
			// DebouncingOnClickListener drops a click that arrives before its posted reset, so a
			// quick tap on the close icon right after the footer cancel does not call close()
			// twice.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.close();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterCEMFilterCancel);
		if (view != null) {
			closeSecondView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.close();
				}
			});
		}
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (sendAndJoinView != null) {
			sendAndJoinView.setOnClickListener(null);
			sendAndJoinView = null;
		}
		if (closeFirstView != null) {
			closeFirstView.setOnClickListener(null);
			closeFirstView = null;
		}
		if (closeSecondView != null) {
			closeSecondView.setOnClickListener(null);
			closeSecondView = null;
		}
	}
}
