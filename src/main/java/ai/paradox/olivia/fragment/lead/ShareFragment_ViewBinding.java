/*
 * Routes taps in a ShareFragment layout to clickShowKeyboard, cancel, done and clickRootContent,
 * and undoes every listener in unbind. Five views are looked up under source. Two of them, rlShare
 * and layoutShareAction, both call clickRootContent but sit in separate fields, so each can be
 * detached on its own. Any id that is not found is left unbound and its field stays null, which
 * unbind checks before touching it.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ShareFragment_ViewBinding implements Unbinder {
	private ShareFragment target;

	private View clickShowKeyboardView;

	private View cancelView;

	private View doneView;

	private View clickRootContentSecondView;

	private View clickRootContentFirstView;

	public ShareFragment_ViewBinding(final ShareFragment target, View source) {
		this.target = target;

		View view;
		// btnCustomKeyboard calls clickShowKeyboard(); the tvFooterLeftRight pair below maps
		// Cancel to cancel() and Save to done().
		view = source.findViewById(R.id.btnCustomKeyboard);
		if (view != null) {
			clickShowKeyboardView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.clickShowKeyboard();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterLeftRightCancel);
		if (view != null) {
			cancelView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.cancel();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterLeftRightSave);
		if (view != null) {
			doneView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.done();
				}
			});
		}
		view = source.findViewById(R.id.rlShare);
		if (view != null) {
			clickRootContentSecondView = view;
			// If rlShare or layoutShareAction encloses the other bound views, taps on those
			// views do not reach it: a view with a click listener is clickable and consumes the
			// touch.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.clickRootContent();
				}
			});
		}
		// A separate listener object for each view means either id can be missing from the layout
		// without affecting the other.
		view = source.findViewById(R.id.layoutShareAction);
		if (view != null) {
			clickRootContentFirstView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.clickRootContent();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Calling unbind a second time throws IllegalStateException, since target is already null;
		// both root-content views are cleared independently below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (clickShowKeyboardView != null) {
			clickShowKeyboardView.setOnClickListener(null);
			clickShowKeyboardView = null;
		}
		if (cancelView != null) {
			cancelView.setOnClickListener(null);
			cancelView = null;
		}
		if (doneView != null) {
			doneView.setOnClickListener(null);
			doneView = null;
		}
		if (clickRootContentSecondView != null) {
			clickRootContentSecondView.setOnClickListener(null);
			clickRootContentSecondView = null;
		}
		if (clickRootContentFirstView != null) {
			clickRootContentFirstView.setOnClickListener(null);
			clickRootContentFirstView = null;
		}
	}
}
