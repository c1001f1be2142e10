/*
 * Attaches debouncing click listeners from three views found under source to methods of the
 * fragment, keeping each found view so unbind can remove its listener. Views absent from the
 * layout get no listener and leave their field null.
 */
package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * imgDialogClose uses the same field name, imgDialogCloseView, and maps to close() as in
 * ConfirmDialogFragment. The other two views map to noAction() and yesAction().
 */
public final class ConfirmDialogNotSaveFragment_ViewBinding implements Unbinder {
  private ConfirmDialogNotSaveFragment target;

  private View imgDialogCloseView;

  private View tvDontSaveView;

  private View tvKeepEditView;

  public ConfirmDialogNotSaveFragment_ViewBinding(final ConfirmDialogNotSaveFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgDialogClose);
    if (view != null) {
      imgDialogCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
    // Here tvDontSave calls noAction and tvKeepEdit calls yesAction, so code reading the
    // fragment's yes and no results must map them to keep-edit and don't-save respectively.
    view = source.findViewById(R.id.tvDontSave);
    if (view != null) {
      tvDontSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.noAction();
        }
      });
    }
    view = source.findViewById(R.id.tvKeepEdit);
    if (view != null) {
      tvKeepEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.yesAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException; target doubles as the already-unbound marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Nulling each listener matters because it captured the fragment from the constructor, not
    // from target.
    if (imgDialogCloseView != null) {
      imgDialogCloseView.setOnClickListener(null);
      imgDialogCloseView = null;
    }
    if (tvDontSaveView != null) {
      tvDontSaveView.setOnClickListener(null);
      tvDontSaveView = null;
    }
    if (tvKeepEditView != null) {
      tvKeepEditView.setOnClickListener(null);
      tvKeepEditView = null;
    }
  }
}
