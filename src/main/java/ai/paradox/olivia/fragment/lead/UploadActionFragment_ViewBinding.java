/*
 * Connects four optional views in an UploadActionFragment layout to closeSlideBanner, upload,
 * camera and close, and detaches them on unbind. Each id is looked up under source in turn. A
 * missing one is skipped and its field stays null, so unbind clears only what was bound. A second
 * unbind throws because target is nulled first.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class UploadActionFragment_ViewBinding implements Unbinder {
	private UploadActionFragment target;

	private View closeSlideBannerView;

	private View uploadView;

	private View cameraView;

	private View closeView;

	public UploadActionFragment_ViewBinding(final UploadActionFragment target, View source) {
		this.target = target;

		View view;
		// llUploadActionRoot calls closeSlideBanner(). A tap reaches it only where no clickable
		// child under the touch takes the event first, such as the other three bound views if they
		// are nested inside it.
		view = source.findViewById(R.id.llUploadActionRoot);
		if (view != null) {
			closeSlideBannerView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.closeSlideBanner();
				}
			});
		}
		view = source.findViewById(R.id.llUploadFile);
		if (view != null) {
			uploadView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.upload();
				}
			});
		}
		view = source.findViewById(R.id.llCamera);
		if (view != null) {
			cameraView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.camera();
				}
			});
		}
		// llClose calls close(), a different handler from the root's closeSlideBanner().
		view = source.findViewById(R.id.llClose);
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

		if (closeSlideBannerView != null) {
			closeSlideBannerView.setOnClickListener(null);
			closeSlideBannerView = null;
		}
		if (uploadView != null) {
			uploadView.setOnClickListener(null);
			uploadView = null;
		}
		if (cameraView != null) {
			cameraView.setOnClickListener(null);
			cameraView = null;
		}
		if (closeView != null) {
			closeView.setOnClickListener(null);
			closeView = null;
		}
	}
}
