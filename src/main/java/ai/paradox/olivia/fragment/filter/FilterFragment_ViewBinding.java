/*
 * Wires click handling for five views of a FilterFragment layout to the fragment's backClick,
 * searchClick and assistOlivia methods, and later removes it. The constructor looks each id up in
 * the given root view, skips any id it doesn't find, and keeps each found view in a field with a
 * debouncing click listener. unbind then removes those listeners and nulls the fields. Two ids
 * lead to backClick and two to searchClick. unbind may run only once per instance, after the
 * constructor.
 */
package ai.paradox.olivia.fragment.filter;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private FilterFragment target;

  private View ivBack;

  private View imgInboxSearch;

  private View assistOlivia;

  private View ivSearch;

  private View tvBack;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvBack);
    // findViewById returns null when the layout has no view with this id. The view is then left
    // unbound and its field stays null, which the null checks in unbind allow for.
    if (view != null) {
      tvBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // Both tvBack and ivBack call backClick. The debouncing listener stops a quick double tap
    // from running it twice.
    view = source.findViewById(R.id.ivBack);
    if (view != null) {
      ivBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.ivSearch);
    if (view != null) {
      ivSearch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(R.id.imgInboxSearch);
    if (view != null) {
      imgInboxSearch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.searchClick();
        }
      });
    }
    // The view with id imgInboxAssist is stored in the field assistOlivia, and unbind uses that
    // field to detach it.
    view = source.findViewById(R.id.imgInboxAssist);
    if (view != null) {
      assistOlivia = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.assistOlivia();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The anonymous listeners captured the constructor's target parameter, not this field. Nulling
    // the field alone would leave the fragment reachable from the views, so each listener is also
    // removed below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvBack != null) {
      tvBack.setOnClickListener(null);
      tvBack = null;
    }
    if (ivBack != null) {
      ivBack.setOnClickListener(null);
      ivBack = null;
    }
    if (ivSearch != null) {
      ivSearch.setOnClickListener(null);
      ivSearch = null;
    }
    if (imgInboxSearch != null) {
      imgInboxSearch.setOnClickListener(null);
      imgInboxSearch = null;
    }
    if (assistOlivia != null) {
      assistOlivia.setOnClickListener(null);
      assistOlivia = null;
    }
  }
}
