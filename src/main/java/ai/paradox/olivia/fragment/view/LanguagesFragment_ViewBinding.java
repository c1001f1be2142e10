package ai.paradox.olivia.fragment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds two numeric ids to backClick and addNewCampaign. The second id is the one GroupFragment,
 * JobFragment and LocationFragment route to clearText.
 */
public final class LanguagesFragment_ViewBinding implements Unbinder {
  private LanguagesFragment target;

  private View view2131296732;

  private View view2131296986;

  public LanguagesFragment_ViewBinding(final LanguagesFragment target, View source) {
    this.target = target;

    View view;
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
    // If this view is absent, addNewCampaign is never reachable from this binding.
    view = source.findViewById(2131296986);
    if (view != null) {
      view2131296986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LanguagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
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
