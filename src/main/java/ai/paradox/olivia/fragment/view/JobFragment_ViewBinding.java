package ai.paradox.olivia.fragment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Same ids and handlers as GroupFragment's binding: the first view goes to backClick, the second
 * to clearText.
 */
public final class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  private View view2131296732;

  private View view2131296986;

  public JobFragment_ViewBinding(final JobFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout is left unbound, and its field stays null for unbind.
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
    JobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind throws IllegalStateException.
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
