/*
 * Wires the click controls of a menu screen to methods on MenuFragment. The constructor looks up
 * seven views in the given root, and each view that exists gets a debounced listener that calls
 * back into the fragment. Two pairs of views share a handler, so addCandidate and searchMcHire can
 * each be reached from two places. Each view found is kept in a field so that unbind can later
 * detach its listener. unbind may run only once, and afterwards the binding holds no reference to
 * the fragment or its views.
 */
package ai.paradox.olivia.fragment.menu;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the callbacks; unbind sets it to null, and that null also marks the
   * binding as already unbound.
   */
  private MenuFragment target;

  private View menuSettingView;

  private View addCandidateView;

  private View appBarAddCandidateView;

  private View searchView;

  private View appBarSearchView;

  private View videoNotifyView;

  private View menuActionView;

  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    // findViewById returns null when the layout lacks an id, so each lookup is guarded; a missing
    // view is simply left unbound and its field stays null.
    View view;
    view = source.findViewById(R.id.imgMenuSetting);
    if (view != null) {
      menuSettingView = view;
      // The anonymous listener captures the final constructor parameter, not the field, so
      // clearing the field in unbind does not silence it; only removing the listener from the view
      // does.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.menuSetting();
        }
      });
    }
    view = source.findViewById(R.id.add_candidate);
    if (view != null) {
      addCandidateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addCandidate();
        }
      });
    }
    // Uses the same handler as the add_candidate view, so either view starts adding a candidate.
    view = source.findViewById(R.id.imgAppBarMenuAddCandidate);
    if (view != null) {
      appBarAddCandidateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addCandidate();
        }
      });
    }
    view = source.findViewById(R.id.search_vurvey);
    if (view != null) {
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.searchMcHire();
        }
      });
    }
    view = source.findViewById(R.id.imgAppBarMenuSearch);
    if (view != null) {
      appBarSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.searchMcHire();
        }
      });
    }
    view = source.findViewById(R.id.imgVideoNotify);
    if (view != null) {
      videoNotifyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clickVideoNotify();
        }
      });
    }
    view = source.findViewById(R.id.menu_action);
    if (view != null) {
      menuActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.menuAction();
        }
      });
    }
  }

  /**
   * A second call throws IllegalStateException because target is already null; each listener is
   * removed before its field is dropped, so the views stop holding callbacks into the fragment.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (menuSettingView != null) {
      menuSettingView.setOnClickListener(null);
      menuSettingView = null;
    }
    if (addCandidateView != null) {
      addCandidateView.setOnClickListener(null);
      addCandidateView = null;
    }
    if (appBarAddCandidateView != null) {
      appBarAddCandidateView.setOnClickListener(null);
      appBarAddCandidateView = null;
    }
    if (searchView != null) {
      searchView.setOnClickListener(null);
      searchView = null;
    }
    if (appBarSearchView != null) {
      appBarSearchView.setOnClickListener(null);
      appBarSearchView = null;
    }
    if (videoNotifyView != null) {
      videoNotifyView.setOnClickListener(null);
      videoNotifyView = null;
    }
    if (menuActionView != null) {
      menuActionView.setOnClickListener(null);
      menuActionView = null;
    }
  }
}
