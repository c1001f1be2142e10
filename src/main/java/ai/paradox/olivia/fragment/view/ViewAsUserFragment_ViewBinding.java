package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds three optional click targets to ViewAsUserFragment methods. Each found view is stored so
 * unbind() can detach it.
 */
public final class ViewAsUserFragment_ViewBinding implements Unbinder {
  private ViewAsUserFragment target;

  private View view2131296701;

  private View view2131297959;

  private View view2131296986;

  public ViewAsUserFragment_ViewBinding(final ViewAsUserFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup reuses the local view. A null result leaves the matching field null and no
    // listener set.
    view = source.findViewById(R.id.img_actionBar_viewAs_close);
    if (view != null) {
      view2131296701 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeViewAsUser();
        }
      });
    }
    view = source.findViewById(R.id.rlViewAsUserAdmin);
    if (view != null) {
      view2131297959 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewAsAdmin();
        }
      });
    }
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      view2131296986 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the anonymous class's captured target, so the view no longer
    // holds the fragment.
    if (view2131296701 != null) {
      view2131296701.setOnClickListener(null);
      view2131296701 = null;
    }
    if (view2131297959 != null) {
      view2131297959.setOnClickListener(null);
      view2131297959 = null;
    }
    if (view2131296986 != null) {
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
    }
  }
}
