package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires four click targets in the fragment's view to its handler methods and removes them again in
 * unbind.
 */
public final class NextStepFragment_ViewBinding implements Unbinder {
	private NextStepFragment target;

	private View view2131298916;

	private View view2131298915;

	private View view2131298920;

	private View view2131297169;

	public NextStepFragment_ViewBinding(final NextStepFragment target, View source) {
		this.target = target;

		View view;
		// A missing id yields null, so that binding is skipped, its field stays null and unbind
		// passes over it.
		view = source.findViewById(R.id.tvStatusDialogConfirm);
		if (view != null) {
			view2131298916 = view;
			// The listener calls the captured target directly, so nulling the field in unbind does
			// not stop it; only removing the listener does.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.confirmDialog();
				}
			});
		}
		view = source.findViewById(R.id.tvStatusDialogCancel);
		if (view != null) {
			view2131298915 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.cancelDialog();
				}
			});
		}
		view = source.findViewById(R.id.tvStatusNextStepMore);
		if (view != null) {
			view2131298920 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.moreOptions();
				}
			});
		}
		view = source.findViewById(R.id.close_status_next_step);
		if (view != null) {
			view2131297169 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.closeSlideBanner();
				}
			});
		}
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (view2131298916 != null) {
			view2131298916.setOnClickListener(null);
			view2131298916 = null;
		}
		if (view2131298915 != null) {
			view2131298915.setOnClickListener(null);
			view2131298915 = null;
		}
		if (view2131298920 != null) {
			view2131298920.setOnClickListener(null);
			view2131298920 = null;
		}
		if (view2131297169 != null) {
			view2131297169.setOnClickListener(null);
			view2131297169 = null;
		}
	}
}
