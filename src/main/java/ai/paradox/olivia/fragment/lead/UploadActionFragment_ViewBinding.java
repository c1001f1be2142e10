package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class UploadActionFragment_ViewBinding implements Unbinder {
	private UploadActionFragment target;

	private View view2131297575;

	private View view2131297576;

	private View view2131297215;

	private View view2131297281;

	public UploadActionFragment_ViewBinding(final UploadActionFragment target, View source) {
		this.target = target;

		View view;
		// All four lookups are optional. Any id missing from source leaves its field null, and
		// unbind skips it.
		view = source.findViewById(R.id.llUploadActionRoot);
		if (view != null) {
			view2131297575 = view;
			// Tapping the root itself calls closeSlideBanner. If the other three views sit inside
			// it, their own listeners take their taps instead, since a view with a click listener
			// is clickable and consumes the touch.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.closeSlideBanner();
				}
			});
		}
		view = source.findViewById(R.id.llUploadFile);
		if (view != null) {
			view2131297576 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.upload();
				}
			});
		}
		view = source.findViewById(R.id.llCamera);
		if (view != null) {
			view2131297215 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.camera();
				}
			});
		}
		view = source.findViewById(R.id.llClose);
		if (view != null) {
			view2131297281 = view;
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
		// Throws if unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (view2131297575 != null) {
			view2131297575.setOnClickListener(null);
			view2131297575 = null;
		}
		if (view2131297576 != null) {
			view2131297576.setOnClickListener(null);
			view2131297576 = null;
		}
		if (view2131297215 != null) {
			view2131297215.setOnClickListener(null);
			view2131297215 = null;
		}
		if (view2131297281 != null) {
			view2131297281.setOnClickListener(null);
			view2131297281 = null;
		}
	}
}
