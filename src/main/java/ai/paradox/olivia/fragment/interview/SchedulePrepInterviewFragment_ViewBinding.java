/*
 * Wires seven views of the schedule-prep interview layout to a SchedulePrepInterviewFragment and
 * unwires them on unbind. Each id is looked up in the source view. When the view is found, it is
 * stored and given a DebouncingOnClickListener that calls one fragment method, so the seven views
 * map onto five methods. unbind clears target first, then removes every stored listener, which
 * drops the fragment reference those listeners captured.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SchedulePrepInterviewFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind. The click handlers use the constructor parameter,
	 * not this field, so setting this field to null does not stop clicks by itself.
	 */
	private SchedulePrepInterviewFragment target;

	private View rlSchedulePrepCandidate;

	private View rlSchedulePrepInterviewer;

	private View tvActionButtonCancel;

	private View imgBack;

	private View tvActionInterviewSchedule;

	private View tvActionButtonSave;

	private View imgPrepInterviewClose;

	public SchedulePrepInterviewFragment_ViewBinding(final SchedulePrepInterviewFragment target, View source) {
		this.target = target;

		View view;
		// findViewById returns null when the layout has no such id. In that case the view gets no
		// listener and its field stays null.
		view = source.findViewById(R.id.rlSchedulePrepCandidate);
		if (view != null) {
			rlSchedulePrepCandidate = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.prepCandidateAction();
				}
			});
		}
		view = source.findViewById(R.id.rlSchedulePrepInterviewer);
		if (view != null) {
			rlSchedulePrepInterviewer = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.prepInterviewAction();
				}
			});
		}
		view = source.findViewById(R.id.tvActionButtonCancel);
		if (view != null) {
			tvActionButtonCancel = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.cancelAction();
				}
			});
		}
		// Same handler as tvActionButtonCancel, so both controls cancel the same way.
		view = source.findViewById(R.id.imgBack);
		if (view != null) {
			imgBack = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.cancelAction();
				}
			});
		}
		view = source.findViewById(R.id.tvActionInterviewSchedule);
		if (view != null) {
			tvActionInterviewSchedule = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.doneAction();
				}
			});
		}
		// Same handler as tvActionInterviewSchedule.
		view = source.findViewById(R.id.tvActionButtonSave);
		if (view != null) {
			tvActionButtonSave = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.doneAction();
				}
			});
		}
		// imgPrepInterviewClose calls closePrepInterview, which is a separate method from the
		// cancelAction used by imgBack and tvActionButtonCancel.
		view = source.findViewById(R.id.imgPrepInterviewClose);
		if (view != null) {
			imgPrepInterviewClose = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.closePrepInterview();
				}
			});
		}
	}

	@Override
	public void unbind() {
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the listeners are removed. The listeners still hold the fragment, so each
		// one must be detached below before the fragment is released.
		target = null;

		// Each check skips a view that was missing at bind time, so unbind never calls a method on
		// a null field.
		if (rlSchedulePrepCandidate != null) {
			rlSchedulePrepCandidate.setOnClickListener(null);
			rlSchedulePrepCandidate = null;
		}
		if (rlSchedulePrepInterviewer != null) {
			rlSchedulePrepInterviewer.setOnClickListener(null);
			rlSchedulePrepInterviewer = null;
		}
		if (tvActionButtonCancel != null) {
			tvActionButtonCancel.setOnClickListener(null);
			tvActionButtonCancel = null;
		}
		if (imgBack != null) {
			imgBack.setOnClickListener(null);
			imgBack = null;
		}
		if (tvActionInterviewSchedule != null) {
			tvActionInterviewSchedule.setOnClickListener(null);
			tvActionInterviewSchedule = null;
		}
		if (tvActionButtonSave != null) {
			tvActionButtonSave.setOnClickListener(null);
			tvActionButtonSave = null;
		}
		if (imgPrepInterviewClose != null) {
			imgPrepInterviewClose.setOnClickListener(null);
			imgPrepInterviewClose = null;
		}
	}
}
