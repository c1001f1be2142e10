package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the done, crop and close controls. Each view is optional and is left unbound when source
 * lacks it.
 */
public final class PreviewPhotoFragment_ViewBinding implements Unbinder {
	private PreviewPhotoFragment target;

	private View view2131296797;

	private View view2131296786;

	private View view2131296777;

	public PreviewPhotoFragment_ViewBinding(final PreviewPhotoFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.imgDone);
		if (view != null) {
			view2131296797 = view;
			// The debouncing listener drops a repeat click that arrives before the previous one is
			// dispatched, so a quick double tap calls doneUpload once.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.doneUpload();
				}
			});
		}
		view = source.findViewById(R.id.imgCropAction);
		if (view != null) {
			view2131296786 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.crop();
				}
			});
		}
		view = source.findViewById(R.id.imgClose);
		if (view != null) {
			view2131296777 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.close();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// A second unbind throws, so call it exactly once per binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (view2131296797 != null) {
			view2131296797.setOnClickListener(null);
			view2131296797 = null;
		}
		if (view2131296786 != null) {
			view2131296786.setOnClickListener(null);
			view2131296786 = null;
		}
		if (view2131296777 != null) {
			view2131296777.setOnClickListener(null);
			view2131296777 = null;
		}
	}
}
