/*
 * Routes clicks from two views of the hire tab layout, tvHireTabAddDoc and tvNoDataAction, to the
 * single uploadForm method on HireTabFragment, and detaches both on unbind.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class HireTabFragment_ViewBinding implements Unbinder {
	private HireTabFragment target;

	private View uploadFormFirstView;

	private View uploadFormSecondView;

	public HireTabFragment_ViewBinding(final HireTabFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.tvHireTabAddDoc);
		if (view != null) {
			uploadFormFirstView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.uploadForm();
				}
			});
		}
		// This is a second way into uploadForm, so an upload can start from either view. Each view
		// keeps its own field so that unbind can detach both.
		view = source.findViewById(R.id.tvNoDataAction);
		if (view != null) {
			uploadFormSecondView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.uploadForm();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// A repeat unbind call is rejected here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		if (uploadFormFirstView != null) {
			uploadFormFirstView.setOnClickListener(null);
			uploadFormFirstView = null;
		}
		if (uploadFormSecondView != null) {
			uploadFormSecondView.setOnClickListener(null);
			uploadFormSecondView = null;
		}
	}
}
