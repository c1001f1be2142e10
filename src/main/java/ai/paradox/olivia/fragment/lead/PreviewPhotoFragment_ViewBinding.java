/*
 * Attaches PreviewPhotoFragment's doneUpload, crop and close handlers to imgDone, imgCropAction
 * and imgClose when those views exist under source, and removes them again in unbind. Each
 * listener is a ButterKnife DebouncingOnClickListener, which drops a click that arrives before its
 * posted reset runs, so a rapid double tap runs a handler once.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class PreviewPhotoFragment_ViewBinding implements Unbinder {
	private PreviewPhotoFragment target;

	private View doneUploadView;

	private View cropView;

	private View closeView;

	public PreviewPhotoFragment_ViewBinding(final PreviewPhotoFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.imgDone);
		if (view != null) {
			doneUploadView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.doneUpload();
				}
			});
		}
		view = source.findViewById(R.id.imgCropAction);
		if (view != null) {
			cropView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.crop();
				}
			});
		}
		view = source.findViewById(R.id.imgClose);
		if (view != null) {
			closeView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.close();
				}
			});
		}
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		// Dropping the listener matters more than nulling the field: the listener holds the target
		// passed to the constructor, so the fragment stays reachable from the view until
		// setOnClickListener(null) runs.
		if (doneUploadView != null) {
			doneUploadView.setOnClickListener(null);
			doneUploadView = null;
		}
		if (cropView != null) {
			cropView.setOnClickListener(null);
			cropView = null;
		}
		if (closeView != null) {
			closeView.setOnClickListener(null);
			closeView = null;
		}
	}
}
