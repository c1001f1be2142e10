package ai.paradox.olivia.fragment.form;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the tax-form link, the next and back question controls and the close button of a
 * FormSymmetryFragment layout.
 */
public final class FormSymmetryFragment_ViewBinding implements Unbinder {
  private FormSymmetryFragment target;

  private View view2131296696;

  private View view2131298435;

  private View view2131298434;

  private View view2131298486;

  public FormSymmetryFragment_ViewBinding(final FormSymmetryFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvFormSymmetryViewTaxForm);
    if (view != null) {
      view2131298486 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewTaxForm();
        }
      });
    }
    // tvNext and tvBack step forward and back through the questions. Debouncing keeps a fast
    // double tap from calling nextQuestion or backQuestion twice.
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      view2131298434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextQuestion();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      view2131298435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backQuestion();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      view2131296696 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The order of removal carries no meaning. What matters is that every stored view gets its
    // listener cleared.
    if (view2131298486 != null) {
      view2131298486.setOnClickListener(null);
      view2131298486 = null;
    }
    if (view2131298434 != null) {
      view2131298434.setOnClickListener(null);
      view2131298434 = null;
    }
    if (view2131298435 != null) {
      view2131298435.setOnClickListener(null);
      view2131298435 = null;
    }
    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
  }
}
