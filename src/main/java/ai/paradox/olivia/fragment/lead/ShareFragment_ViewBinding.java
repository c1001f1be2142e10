package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds five click targets. rlContent and layoutShareAction both route to clickRootContent, so
 * that handler cannot tell which one was tapped.
 */
public final class ShareFragment_ViewBinding implements Unbinder {
	private ShareFragment target;

	private View view2131296428;

	private View view2131298440;

	private View view2131298441;

	private View view2131297937;

	private View view2131297141;

	public ShareFragment_ViewBinding(final ShareFragment target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.btnCustomKeyboard);
		if (view != null) {
			view2131296428 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.clickShowKeyboard();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterLeftRightCancel);
		if (view != null) {
			view2131298440 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.cancel();
				}
			});
		}
		view = source.findViewById(R.id.tvFooterLeftRightSave);
		if (view != null) {
			view2131298441 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.done();
				}
			});
		}
		view = source.findViewById(R.id.rlShare);
		if (view != null) {
			view2131297937 = view;
			// If rlShare or layoutShareAction encloses the other bound views, taps on those
			// views do not reach it: a view with a click listener is clickable and consumes the
			// touch.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.clickRootContent();
				}
			});
		}
		view = source.findViewById(R.id.layoutShareAction);
		if (view != null) {
			view2131297141 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.clickRootContent();
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Views absent at bind time left their fields null, so each release is checked on its own.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		if (view2131296428 != null) {
			view2131296428.setOnClickListener(null);
			view2131296428 = null;
		}
		if (view2131298440 != null) {
			view2131298440.setOnClickListener(null);
			view2131298440 = null;
		}
		if (view2131298441 != null) {
			view2131298441.setOnClickListener(null);
			view2131298441 = null;
		}
		if (view2131297937 != null) {
			view2131297937.setOnClickListener(null);
			view2131297937 = null;
		}
		if (view2131297141 != null) {
			view2131297141.setOnClickListener(null);
			view2131297141 = null;
		}
	}
}
