/*
 * Hooks up three views of a FormLLXFragment layout: tvReview runs review, incompleteEducationView
 * runs clickBannerError, and imgActionBarClose runs close. Each found view is kept in a field with
 * a debouncing click listener, so that unbind can remove the listener later. unbind throws
 * IllegalStateException if called twice.
 */
package ai.paradox.olivia.fragment.form;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class FormLLXFragment_ViewBinding implements Unbinder {
  private FormLLXFragment target;

  private View imgActionBarCloseView;

  private View incompleteEducationViewView;

  private View tvReviewView;

  public FormLLXFragment_ViewBinding(final FormLLXFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvReview);
    if (view != null) {
      tvReviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.review();
        }
      });
    }
    // A click on incompleteEducationView is sent to clickBannerError.
    view = source.findViewById(R.id.incompleteEducationView);
    if (view != null) {
      incompleteEducationViewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clickBannerError();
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
    // target serves as the bound flag: it is non-null until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The order in which listeners are removed has no effect, since each view is handled on its
    // own.
    if (tvReviewView != null) {
      tvReviewView.setOnClickListener(null);
      tvReviewView = null;
    }
    if (incompleteEducationViewView != null) {
      incompleteEducationViewView.setOnClickListener(null);
      incompleteEducationViewView = null;
    }
    if (imgActionBarCloseView != null) {
      imgActionBarCloseView.setOnClickListener(null);
      imgActionBarCloseView = null;
    }
  }
}
