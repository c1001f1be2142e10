package ai.paradox.olivia.fragment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds two views, found by numeric id rather than an R.id name, to backClick and clearText.
 */
public final class GroupFragment_ViewBinding implements Unbinder {
  private GroupFragment target;

  private View view2131296732;

  private View view2131296986;

  public GroupFragment_ViewBinding(final GroupFragment target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when this id is not in the layout. In that case the view gets no
    // handler.
    view = source.findViewById(2131296732);
    if (view != null) {
      view2131296732 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(2131296986);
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
    GroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use.
    this.target = null;

    if (view2131296732 != null) {
      view2131296732.setOnClickListener(null);
      view2131296732 = null;
    }
    if (view2131296986 != null) {
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
    }
  }
}
