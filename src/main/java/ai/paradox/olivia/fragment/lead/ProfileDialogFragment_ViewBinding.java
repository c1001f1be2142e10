package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds four profile rows. Each is optional and is bound only if source contains its id.
 */
public final class ProfileDialogFragment_ViewBinding implements Unbinder {
	private ProfileDialogFragment target;

	private View view2131298762;

	private View view2131297866;

	private View view2131298764;

	private View view2131298765;

	/**
	 * target must be non-null. Every listener holds it until unbind removes that listener.
	 */
	public ProfileDialogFragment_ViewBinding(final ProfileDialogFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.tvProfileChangeCompany);
		if (view != null) {
			view2131298762 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.changeCompany();
				}
			});
		}
		view = source.findViewById(R.id.rlItemProfile);
		if (view != null) {
			view2131297866 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.viewAsUser();
				}
			});
		}
		view = source.findViewById(R.id.tvProfileHelp);
		if (view != null) {
			view2131298764 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.noAction();
				}
			});
		}
		view = source.findViewById(R.id.tvProfileLogout);
		if (view != null) {
			view2131298765 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.yesAction();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Clearing target first marks the binding as released, so any later unbind fails with
		// IllegalStateException instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		// Each field is null when its view was absent at bind time, hence the checks.
		if (view2131298762 != null) {
			view2131298762.setOnClickListener(null);
			view2131298762 = null;
		}
		if (view2131297866 != null) {
			view2131297866.setOnClickListener(null);
			view2131297866 = null;
		}
		if (view2131298764 != null) {
			view2131298764.setOnClickListener(null);
			view2131298764 = null;
		}
		if (view2131298765 != null) {
			view2131298765.setOnClickListener(null);
			view2131298765 = null;
		}
	}
}
