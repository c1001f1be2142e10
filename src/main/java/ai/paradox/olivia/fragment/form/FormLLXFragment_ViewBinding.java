package ai.paradox.olivia.fragment.form;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the review text, the incompleteEducationView banner and the close button of a
 * FormLLXFragment layout to their handlers.
 */
public final class FormLLXFragment_ViewBinding implements Unbinder {
  private FormLLXFragment target;

  private View view2131296696;

  private View view2131298463;

  private View view2131298472;

  public FormLLXFragment_ViewBinding(final FormLLXFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvReview);
    if (view != null) {
      view2131298472 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.review();
        }
      });
    }
    // A tap on the banner calls clickBannerError. If the layout lacks this id, no listener is set
    // and unbind skips it.
    view = source.findViewById(R.id.incompleteEducationView);
    if (view != null) {
      view2131298463 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickBannerError();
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

    // Listeners are removed and the fields are nulled, so the binding holds no view after unbind.
    if (view2131298472 != null) {
      view2131298472.setOnClickListener(null);
      view2131298472 = null;
    }
    if (view2131298463 != null) {
      view2131298463.setOnClickListener(null);
      view2131298463 = null;
    }
    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
  }
}
