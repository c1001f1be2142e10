/*
 * Connects four views of the schedule-prep detail layout to click handlers on a
 * SchedulePrepDetailFragment and later detaches them. The constructor looks up each view by id in
 * the given root, keeps a reference to it, and installs a DebouncingOnClickListener that forwards
 * the click to one fragment method. unbind clears those listeners and references. The constructor
 * runs first, and unbind may run only once.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SchedulePrepDetailFragment_ViewBinding implements Unbinder {
	private SchedulePrepDetailFragment target;

	/**
	 * Held only so unbind can remove the listener later; it stays null when the layout has no view
	 * with this id.
	 */
	private View tvFooterCEMFilterApply;

	private View tvFooterCEMFilterCancel;

	private View viewInterviewPrepDetail;

	private View imgPrepDetailBack;

	public SchedulePrepDetailFragment_ViewBinding(final SchedulePrepDetailFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.tvFooterCEMFilterApply);
		if (view != null) {
			tvFooterCEMFilterApply = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.applyFilter();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterCEMFilterCancel);
		if (view != null) {
			tvFooterCEMFilterCancel = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.backClick();
				}
			});
		}
		// A click on this view acts the same as the cancel footer, because both forward to
		// backClick.
		view = source.findViewById(R.id.viewInterviewPrepDetail);
		if (view != null) {
			viewInterviewPrepDetail = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.backClick();
				}
			});
		}
		view = source.findViewById(R.id.imgPrepDetailBack);
		if (view != null) {
			imgPrepDetailBack = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.closePrepDetailAction();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// A second unbind call fails here, because the first call set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		if (tvFooterCEMFilterApply != null) {
			tvFooterCEMFilterApply.setOnClickListener(null);
			tvFooterCEMFilterApply = null;
		}
		if (tvFooterCEMFilterCancel != null) {
			tvFooterCEMFilterCancel.setOnClickListener(null);
			tvFooterCEMFilterCancel = null;
		}
		if (viewInterviewPrepDetail != null) {
			viewInterviewPrepDetail.setOnClickListener(null);
			viewInterviewPrepDetail = null;
		}
		if (imgPrepDetailBack != null) {
			imgPrepDetailBack.setOnClickListener(null);
			imgPrepDetailBack = null;
		}
	}
}
