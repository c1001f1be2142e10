/*
 * Wires four optional controls in a NextStepFragment layout to its confirmDialog, cancelDialog,
 * moreOptions and closeSlideBanner handlers, and later detaches them. The constructor looks up
 * each id under source. Only a view that is found gets a listener and is kept in a field. unbind
 * walks the same fields, so a view absent from the layout is skipped in both places. unbind may
 * run only once per binding.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class NextStepFragment_ViewBinding implements Unbinder {
	private NextStepFragment target;

	private View confirmDialogView;

	private View cancelDialogView;

	private View moreOptionsView;

	private View closeSlideBannerView;

	/**
	 * A null from findViewById means the id is not in this hierarchy; that view is left unbound
	 * rather than treated as an error.
	 */
	public NextStepFragment_ViewBinding(final NextStepFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.tvStatusDialogConfirm);
		if (view != null) {
			confirmDialogView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.confirmDialog();
				}
			});
		}
		view = source.findViewById(R.id.tvStatusDialogCancel);
		if (view != null) {
			cancelDialogView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.cancelDialog();
				}
			});
		}
		view = source.findViewById(R.id.tvStatusNextStepMore);
		if (view != null) {
			moreOptionsView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.moreOptions();
				}
			});
		}
		view = source.findViewById(R.id.close_status_next_step);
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
		// target doubles as the bound flag, so clearing it first makes any second unbind call
		// throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (confirmDialogView != null) {
			confirmDialogView.setOnClickListener(null);
			confirmDialogView = null;
		}
		if (cancelDialogView != null) {
			cancelDialogView.setOnClickListener(null);
			cancelDialogView = null;
		}
		if (moreOptionsView != null) {
			moreOptionsView.setOnClickListener(null);
			moreOptionsView = null;
		}
		if (closeSlideBannerView != null) {
			closeSlideBannerView.setOnClickListener(null);
			closeSlideBannerView = null;
		}
	}
}
