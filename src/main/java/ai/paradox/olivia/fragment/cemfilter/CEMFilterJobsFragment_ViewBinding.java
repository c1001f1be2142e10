package ai.paradox.olivia.fragment.cemfilter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds back and clear-text clicks to CEMFilterJobsFragment. A view absent from the layout is
 * skipped and its field stays null.
 */
public final class CEMFilterJobsFragment_ViewBinding implements Unbinder {
  private CEMFilterJobsFragment target;

  private View view2131296732;

  private View view2131296986;

  public CEMFilterJobsFragment_ViewBinding(final CEMFilterJobsFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131296732);
    if (view != null) {
      view2131296732 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(2131296986);
    if (view != null) {
      view2131296986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind() throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296732 != null) {
      view2131296732.setOnClickListener(null);
      view2131296732 = null;
    }
    if (view2131296986 != null) {
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
    }
  }
}
