/*
 * Hooks the four action views of the schedule preview layout to a SchedulePreviewFragment. Edit,
 * reschedule, cancel-interview and cancel each forward a debounced click to their own fragment
 * method. The constructor binds whichever of these ids are present in the source view. unbind
 * removes those listeners and drops all references, after which these views no longer deliver
 * clicks to the fragment.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SchedulePreviewFragment_ViewBinding implements Unbinder {
	private SchedulePreviewFragment target;

	private View tvScheduleActionEdit;

	private View tvScheduleActionReschedule;

	private View tvScheduleActionCancelInterview;

	private View tvScheduleActionCancel;

	public SchedulePreviewFragment_ViewBinding(final SchedulePreviewFragment target, View source) {
		this.target = target;

		View view;
		// Every lookup below follows one pattern: store the view only if it is found, then attach
		// a debounced listener, so a second click that arrives before the debounce resets is
		// dropped.
		view = source.findViewById(R.id.tvScheduleActionEdit);
		if (view != null) {
			tvScheduleActionEdit = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.editSchedule();
				}
			});
		}
		view = source.findViewById(R.id.tvScheduleActionReschedule);
		if (view != null) {
			tvScheduleActionReschedule = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.reschedule();
				}
			});
		}
		// tvScheduleActionCancelInterview calls cancelInterview, while tvScheduleActionCancel calls cancel. They
		// are separate methods, so keep the two ids mapped apart.
		view = source.findViewById(R.id.tvScheduleActionCancelInterview);
		if (view != null) {
			tvScheduleActionCancelInterview = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.cancelInterview();
				}
			});
		}
		view = source.findViewById(R.id.tvScheduleActionCancel);
		if (view != null) {
			tvScheduleActionCancel = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.cancel();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Calling unbind twice throws IllegalStateException rather than doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// Views that were absent at bind time have null fields and are skipped.
		if (tvScheduleActionEdit != null) {
			tvScheduleActionEdit.setOnClickListener(null);
			tvScheduleActionEdit = null;
		}
		if (tvScheduleActionReschedule != null) {
			tvScheduleActionReschedule.setOnClickListener(null);
			tvScheduleActionReschedule = null;
		}
		if (tvScheduleActionCancelInterview != null) {
			tvScheduleActionCancelInterview.setOnClickListener(null);
			tvScheduleActionCancelInterview = null;
		}
		if (tvScheduleActionCancel != null) {
			tvScheduleActionCancel.setOnClickListener(null);
			tvScheduleActionCancel = null;
		}
	}
}
