package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the edit, reschedule and two cancel controls of SchedulePreviewFragment.
 */
public final class SchedulePreviewFragment_ViewBinding implements Unbinder {
	private SchedulePreviewFragment target;

	private View view2131298787;

	private View view2131298791;

	private View view2131298786;

	private View view2131298785;

	public SchedulePreviewFragment_ViewBinding(final SchedulePreviewFragment target, View source) {
		this.target = target;

		View view;
		// A view absent from the layout gets no listener, and its field stays null.
		view = source.findViewById(R.id.tvScheduleActionEdit);
		if (view != null) {
			view2131298787 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.editSchedule();
				}
			});
		}
		view = source.findViewById(R.id.tvScheduleActionReschedule);
		if (view != null) {
			view2131298791 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.reschedule();
				}
			});
		}
		// tvScheduleActionCancelInterview calls cancelInterview, while tvScheduleActionCancel calls cancel. They
		// are separate methods, so keep the two ids mapped apart.
		view = source.findViewById(R.id.tvScheduleActionCancelInterview);
		if (view != null) {
			view2131298786 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.cancelInterview();
				}
			});
		}
		view = source.findViewById(R.id.tvScheduleActionCancel);
		if (view != null) {
			view2131298785 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.cancel();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Calling unbind() twice throws IllegalStateException.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// Removing the listeners means these views no longer reach the fragment through them.
		if (view2131298787 != null) {
			view2131298787.setOnClickListener(null);
			view2131298787 = null;
		}
		if (view2131298791 != null) {
			view2131298791.setOnClickListener(null);
			view2131298791 = null;
		}
		if (view2131298786 != null) {
			view2131298786.setOnClickListener(null);
			view2131298786 = null;
		}
		if (view2131298785 != null) {
			view2131298785.setOnClickListener(null);
			view2131298785 = null;
		}
	}
}
