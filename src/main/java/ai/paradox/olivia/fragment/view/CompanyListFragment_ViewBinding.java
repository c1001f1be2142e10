/*
 * Binds two views of CompanyListFragment: img_actionBar_viewAs_close calls closeCompany, and
 * imgCompanyClear calls clearText. Either lookup may fail without affecting the other, leaving its
 * field null. unbind clears whatever was found and can run only once.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CompanyListFragment_ViewBinding implements Unbinder {
  private CompanyListFragment target;

  private View img_actionBar_viewAs_closeView;

  private View imgCompanyClearView;

  public CompanyListFragment_ViewBinding(final CompanyListFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.img_actionBar_viewAs_close);
    if (view != null) {
      img_actionBar_viewAs_closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeCompany();
        }
      });
    }
    // The clear image is looked up even if the close image was missing; one failed lookup does not
    // stop the other.
    view = source.findViewById(R.id.imgCompanyClear);
    if (view != null) {
      imgCompanyClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // clearText runs on the fragment captured when this binding was built, not on the field.
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CompanyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding is spent; a second unbind throws before it reaches the view
    // cleanup.
    this.target = null;

    if (img_actionBar_viewAs_closeView != null) {
      img_actionBar_viewAs_closeView.setOnClickListener(null);
      img_actionBar_viewAs_closeView = null;
    }
    if (imgCompanyClearView != null) {
      imgCompanyClearView.setOnClickListener(null);
      imgCompanyClearView = null;
    }
  }
}
