/*
 * Binds taps on four views in a ProfileDialogFragment layout to its changeCompany, viewAsUser,
 * noAction and yesAction methods, and detaches them in unbind. Lookups run against source in a
 * fixed order and each missing id is skipped. Only found views are stored, so unbind touches
 * exactly what the constructor bound.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ProfileDialogFragment_ViewBinding implements Unbinder {
	private ProfileDialogFragment target;

	private View changeCompanyView;

	private View viewAsUserView;

	private View noActionView;

	private View yesActionView;

	public ProfileDialogFragment_ViewBinding(final ProfileDialogFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.tvProfileChangeCompany);
		if (view != null) {
			changeCompanyView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.changeCompany();
				}
			});
		}
		// The whole rlItemProfile row is the tap target here, so any tap on it that no clickable
		// child consumes calls viewAsUser().
		view = source.findViewById(R.id.rlItemProfile);
		if (view != null) {
			viewAsUserView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.viewAsUser();
				}
			});
		}
		// Ids and handlers pair as written: tvProfileHelp calls noAction() and tvProfileLogout
		// calls yesAction().
		view = source.findViewById(R.id.tvProfileHelp);
		if (view != null) {
			noActionView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.noAction();
				}
			});
		}
		view = source.findViewById(R.id.tvProfileLogout);
		if (view != null) {
			yesActionView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.yesAction();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Calling unbind twice throws IllegalStateException, because target is already null after
		// the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (changeCompanyView != null) {
			changeCompanyView.setOnClickListener(null);
			changeCompanyView = null;
		}
		if (viewAsUserView != null) {
			viewAsUserView.setOnClickListener(null);
			viewAsUserView = null;
		}
		if (noActionView != null) {
			noActionView.setOnClickListener(null);
			noActionView = null;
		}
		if (yesActionView != null) {
			yesActionView.setOnClickListener(null);
			yesActionView = null;
		}
	}
}
