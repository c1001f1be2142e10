/*
 * Wires the move-up, move-down and delete controls of the prep detail action fragment. Each id
 * found gets a debounced listener that calls moveUp, moveDown or delete, and unbind clears them
 * once.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class SchedulePrepDetailActionFragment_ViewBinding implements Unbinder {
  private SchedulePrepDetailActionFragment target;

  /**
   * The field names differ from the ids they hold: btnMoveUp stores the view for
   * tvPrepDetailActionMoveUp, and the same pattern holds for move down and delete. Renaming a
   * layout id means changing the lookup, not the field.
   */
  private View btnMoveUp;

  private View btnMoveDown;

  private View btnDelete;

  public SchedulePrepDetailActionFragment_ViewBinding(
      final SchedulePrepDetailActionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvPrepDetailActionMoveUp);
    if (view != null) {
      btnMoveUp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.moveUp();
        }
      });
    }
    view = source.findViewById(R.id.tvPrepDetailActionMoveDown);
    if (view != null) {
      btnMoveDown = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.moveDown();
        }
      });
    }
    // delete runs on a single debounced tap, and this binding asks for no confirmation before
    // calling it.
    view = source.findViewById(R.id.tvPrepDetailActionDelete);
    if (view != null) {
      btnDelete = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.delete();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws on a repeat call, since the first unbind set target to null before clearing the three
    // buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (btnMoveUp != null) {
      btnMoveUp.setOnClickListener(null);
      btnMoveUp = null;
    }
    if (btnMoveDown != null) {
      btnMoveDown.setOnClickListener(null);
      btnMoveDown = null;
    }
    if (btnDelete != null) {
      btnDelete.setOnClickListener(null);
      btnDelete = null;
    }
  }
}
