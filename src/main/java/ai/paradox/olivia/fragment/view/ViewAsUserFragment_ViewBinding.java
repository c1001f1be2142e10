/*
 * Links three optional views of the view-as-user screen to the fragment: the action bar close
 * image calls closeViewAsUser, the admin row calls viewAsAdmin, and the clear image calls
 * clearText. Each found view is stored so unbind can drop its listener, and each click goes
 * through ButterKnife's debouncing listener. unbind is allowed once; it releases the fragment and
 * every stored view.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ViewAsUserFragment_ViewBinding implements Unbinder {
  private ViewAsUserFragment target;

  private View img_actionBar_viewAs_closeView;

  private View rlViewAsUserAdminView;

  private View imgSearchClearView;

  public ViewAsUserFragment_ViewBinding(final ViewAsUserFragment target, View source) {
    this.target = target;

    // The same local is reused for every lookup; a null result for one id skips that binding alone
    // and leaves the other two intact.
    View view;
    view = source.findViewById(R.id.img_actionBar_viewAs_close);
    if (view != null) {
      img_actionBar_viewAs_closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeViewAsUser();
        }
      });
    }
    view = source.findViewById(R.id.rlViewAsUserAdmin);
    if (view != null) {
      rlViewAsUserAdminView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.viewAsAdmin();
        }
      });
    }
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      imgSearchClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (img_actionBar_viewAs_closeView != null) {
      img_actionBar_viewAs_closeView.setOnClickListener(null);
      img_actionBar_viewAs_closeView = null;
    }
    if (rlViewAsUserAdminView != null) {
      rlViewAsUserAdminView.setOnClickListener(null);
      rlViewAsUserAdminView = null;
    }
    if (imgSearchClearView != null) {
      imgSearchClearView.setOnClickListener(null);
      imgSearchClearView = null;
    }
  }
}
