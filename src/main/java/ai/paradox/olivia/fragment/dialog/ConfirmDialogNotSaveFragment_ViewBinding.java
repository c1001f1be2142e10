package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * imgDialogClose uses the same field name, view2131296794, and maps to close() as in
 * ConfirmDialogFragment. The other two views map to noAction() and yesAction().
 */
public final class ConfirmDialogNotSaveFragment_ViewBinding implements Unbinder {
  private ConfirmDialogNotSaveFragment target;

  private View view2131296794;

  private View view2131298408;

  private View view2131298616;

  public ConfirmDialogNotSaveFragment_ViewBinding(final ConfirmDialogNotSaveFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgDialogClose);
    if (view != null) {
      view2131296794 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    // The same null rule applies to the lookups below. A view absent from this layout gets no
    // listener and is skipped in unbind().
    view = source.findViewById(2131298408);
    if (view != null) {
      view2131298408 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.noAction();
        }
      });
    }
    view = source.findViewById(2131298616);
    if (view != null) {
      view2131298616 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.yesAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Listeners are set to null below so that the views stop holding the fragment through the
    // captured target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296794 != null) {
      view2131296794.setOnClickListener(null);
      view2131296794 = null;
    }
    if (view2131298408 != null) {
      view2131298408.setOnClickListener(null);
      view2131298408 = null;
    }
    if (view2131298616 != null) {
      view2131298616.setOnClickListener(null);
      view2131298616 = null;
    }
  }
}
