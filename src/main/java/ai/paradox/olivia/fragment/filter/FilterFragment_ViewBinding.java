package ai.paradox.olivia.fragment.filter;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the click views of a FilterFragment layout to its handlers, and removes those listeners
 * again in unbind. An instance binds once and may be unbound only once.
 */
public final class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  private View view2131296714;

  private View view2131296719;

  private View view2131296837;

  private View view2131296847;

  private View view2131298254;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    // Each lookup is optional. If an id is missing from the layout, its field stays null, binding
    // still succeeds, and unbind skips that view.
    View view;
    view = source.findViewById(R.id.tvBack);
    if (view != null) {
      view2131298254 = view;
      // The listener calls target from the constructor parameter, not the field. It keeps reaching
      // the fragment until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    // Both tvBack and ivBack call backClick. The debouncing listener stops a quick double tap
    // from running it twice.
    view = source.findViewById(R.id.ivBack);
    if (view != null) {
      view2131296714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.ivSearch);
    if (view != null) {
      view2131296847 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(R.id.imgInboxSearch);
    if (view != null) {
      view2131296719 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(R.id.imgInboxAssist);
    if (view != null) {
      view2131296837 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.assistOlivia();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298254 != null) {
      view2131298254.setOnClickListener(null);
      view2131298254 = null;
    }
    if (view2131296714 != null) {
      view2131296714.setOnClickListener(null);
      view2131296714 = null;
    }
    if (view2131296847 != null) {
      view2131296847.setOnClickListener(null);
      view2131296847 = null;
    }
    if (view2131296719 != null) {
      view2131296719.setOnClickListener(null);
      view2131296719 = null;
    }
    if (view2131296837 != null) {
      view2131296837.setOnClickListener(null);
      view2131296837 = null;
    }
  }
}
