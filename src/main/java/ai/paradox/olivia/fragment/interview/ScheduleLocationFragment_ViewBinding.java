package ai.paradox.olivia.fragment.interview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the top-right action and the map-clear button. Either may be missing from the inflated
 * layout, in which case it is skipped.
 */
public final class ScheduleLocationFragment_ViewBinding implements Unbinder {
  private ScheduleLocationFragment target;

  private View btnTopRight;

  private View imgLocationMapClear;

  public ScheduleLocationFragment_ViewBinding(final ScheduleLocationFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131298218);
    if (view != null) {
      btnTopRight = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doneAction();
        }
      });
    }
    view = source.findViewById(2131296986);
    if (view != null) {
      imgLocationMapClear = view;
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
    // Throws if the bindings were already cleared. Pair one unbind() with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (btnTopRight != null) {
      btnTopRight.setOnClickListener(null);
      btnTopRight = null;
    }
    if (imgLocationMapClear != null) {
      imgLocationMapClear.setOnClickListener(null);
      imgLocationMapClear = null;
    }
  }
}
