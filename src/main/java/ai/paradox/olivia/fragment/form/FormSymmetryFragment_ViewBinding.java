/*
 * Binds four views of a FormSymmetryFragment layout to fragment methods: viewTaxForm, nextQuestion
 * for the footer's Apply, backQuestion for the footer's Cancel, and close for the action-bar
 * close. Each found view gets a debouncing click listener and is held in a field. unbind clears
 * both and throws IllegalStateException on a second call.
 */
package ai.paradox.olivia.fragment.form;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class FormSymmetryFragment_ViewBinding implements Unbinder {
  private FormSymmetryFragment target;

  private View imgActionBarCloseView;

  private View tvFooterCEMFilterCancelView;

  private View tvFooterCEMFilterApplyView;

  private View tvFormSymmetryViewTaxFormView;

  public FormSymmetryFragment_ViewBinding(final FormSymmetryFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvFormSymmetryViewTaxForm);
    if (view != null) {
      tvFormSymmetryViewTaxFormView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.viewTaxForm();
        }
      });
    }
    // The footer's Apply view calls nextQuestion. Only the handler bound here decides what a tap
    // does, not the id's name.
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      tvFooterCEMFilterApplyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.nextQuestion();
        }
      });
    }
    // The footer's Cancel view steps back through backQuestion.
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      tvFooterCEMFilterCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backQuestion();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      imgActionBarCloseView = view;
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
    // The listeners hold the fragment through the captured parameter. Detaching them here is what
    // lets the fragment be released while the views still exist.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvFormSymmetryViewTaxFormView != null) {
      tvFormSymmetryViewTaxFormView.setOnClickListener(null);
      tvFormSymmetryViewTaxFormView = null;
    }
    if (tvFooterCEMFilterApplyView != null) {
      tvFooterCEMFilterApplyView.setOnClickListener(null);
      tvFooterCEMFilterApplyView = null;
    }
    if (tvFooterCEMFilterCancelView != null) {
      tvFooterCEMFilterCancelView.setOnClickListener(null);
      tvFooterCEMFilterCancelView = null;
    }
    if (imgActionBarCloseView != null) {
      imgActionBarCloseView.setOnClickListener(null);
      imgActionBarCloseView = null;
    }
  }
}
