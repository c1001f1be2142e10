package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds seven click targets on SchedulePrepInterviewFragment. Several of them share one handler
 * method.
 */
public final class SchedulePrepInterviewFragment_ViewBinding implements Unbinder {
	private SchedulePrepInterviewFragment target;

	private View view2131296973;

	private View view2131296975;

	private View view2131298199;

	private View view2131296732;

	private View view2131298218;

	private View view2131298200;

	private View view2131297860;

	/**
	 * The listeners capture the target parameter, not the field. Nulling the field in unbind()
	 * would not stop calls on its own; removing each listener does.
	 */
	public SchedulePrepInterviewFragment_ViewBinding(final SchedulePrepInterviewFragment target, View source) {
		this.target = target;

		View view;
		// findViewById may return null. Any id missing from this layout leaves its field null and
		// unbound.
		view = source.findViewById(R.id.rlSchedulePrepCandidate);
		if (view != null) {
			view2131296973 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.prepCandidateAction();
				}
			});
		}
		view = source.findViewById(R.id.rlSchedulePrepInterviewer);
		if (view != null) {
			view2131296975 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.prepInterviewAction();
				}
			});
		}
		view = source.findViewById(R.id.tvActionButtonCancel);
		if (view != null) {
			view2131298199 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.cancelAction();
				}
			});
		}
		// Same handler as tvActionButtonCancel, so both controls cancel the same way.
		view = source.findViewById(R.id.imgBack);
		if (view != null) {
			view2131296732 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.cancelAction();
				}
			});
		}
		view = source.findViewById(R.id.tvActionInterviewSchedule);
		if (view != null) {
			view2131298218 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.doneAction();
				}
			});
		}
		// Same handler as tvActionInterviewSchedule.
		view = source.findViewById(R.id.tvActionButtonSave);
		if (view != null) {
			view2131298200 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.doneAction();
				}
			});
		}
		view = source.findViewById(R.id.imgPrepInterviewClose);
		if (view != null) {
			view2131297860 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.closePrepInterview();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Guards against a double unbind(). The fragment must call it once, after its views are no
		// longer used.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// Each view is held only so its listener can be removed here. Nulling the field drops the
		// reference to the view.
		if (view2131296973 != null) {
			view2131296973.setOnClickListener(null);
			view2131296973 = null;
		}
		if (view2131296975 != null) {
			view2131296975.setOnClickListener(null);
			view2131296975 = null;
		}
		if (view2131298199 != null) {
			view2131298199.setOnClickListener(null);
			view2131298199 = null;
		}
		if (view2131296732 != null) {
			view2131296732.setOnClickListener(null);
			view2131296732 = null;
		}
		if (view2131298218 != null) {
			view2131298218.setOnClickListener(null);
			view2131298218 = null;
		}
		if (view2131298200 != null) {
			view2131298200.setOnClickListener(null);
			view2131298200 = null;
		}
		if (view2131297860 != null) {
			view2131297860.setOnClickListener(null);
			view2131297860 = null;
		}
	}
}
