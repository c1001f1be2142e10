package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires click handlers on SchedulePrepDetailFragment's views to its methods. unbind() detaches
 * them. Each handler goes through ButterKnife's debouncing listener.
 */
public final class SchedulePrepDetailFragment_ViewBinding implements Unbinder {
	private SchedulePrepDetailFragment target;

	private View view2131298434;

	private View view2131298435;

	private View view2131299019;

	private View view2131297861;

	public SchedulePrepDetailFragment_ViewBinding(final SchedulePrepDetailFragment target, View source) {
		this.target = target;

		View view;
		// A view missing from the inflated layout is skipped. It gets no listener, and its field
		// stays null, which unbind() then ignores.
		view = source.findViewById(R.id.tvFooterCEMFilterApply);
		if (view != null) {
			view2131298434 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.applyFilter();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterCEMFilterCancel);
		if (view != null) {
			view2131298435 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.backClick();
				}
			});
		}
		// Tapping this view does the same as tvPrepDetailBack.
		view = source.findViewById(R.id.viewInterviewPrepDetail);
		if (view != null) {
			view2131299019 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.backClick();
				}
			});
		}
		// Despite the Back in its id, this calls closePrepDetailAction and not backClick.
		view = source.findViewById(R.id.imgPrepDetailBack);
		if (view != null) {
			view2131297861 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.closePrepDetailAction();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// A second unbind() throws, so call it exactly once per binding.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		if (view2131298434 != null) {
			view2131298434.setOnClickListener(null);
			view2131298434 = null;
		}
		if (view2131298435 != null) {
			view2131298435.setOnClickListener(null);
			view2131298435 = null;
		}
		if (view2131299019 != null) {
			view2131299019.setOnClickListener(null);
			view2131299019 = null;
		}
		if (view2131297861 != null) {
			view2131297861.setOnClickListener(null);
			view2131297861 = null;
		}
	}
}
