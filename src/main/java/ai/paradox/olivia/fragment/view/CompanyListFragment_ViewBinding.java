package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds close_company to closeCompany and imgCompanySearchClear to clearText. Either view may be
 * missing from the layout.
 */
public final class CompanyListFragment_ViewBinding implements Unbinder {
  private CompanyListFragment target;

  private View view2131296701;

  private View view2131296779;

  public CompanyListFragment_ViewBinding(final CompanyListFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.img_actionBar_viewAs_close);
    if (view != null) {
      view2131296701 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeCompany();
        }
      });
    }
    // The local variable is reused here. The previous view is already stored in its field, so
    // overwriting it loses nothing.
    view = source.findViewById(R.id.imgCompanyClear);
    if (view != null) {
      view2131296779 = view;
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
    CompanyListFragment target = this.target;
    // Target doubles as the flag that bindings are live, which is why a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131296701 != null) {
      view2131296701.setOnClickListener(null);
      view2131296701 = null;
    }
    if (view2131296779 != null) {
      view2131296779.setOnClickListener(null);
      view2131296779 = null;
    }
  }
}
