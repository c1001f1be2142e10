/*
 * Holds LanguagesFragment and up to two views from construction until a single unbind. Both
 * listeners are debounced and capture the constructor's target, so unbind detaches them before it
 * drops the view references.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds imgBack and imgSearchClear to backClick and addNewCampaign. imgSearchClear is the view
 * GroupFragment, JobFragment and LocationFragment route to clearText.
 */
public final class LanguagesFragment_ViewBinding implements Unbinder {
  private LanguagesFragment target;

  /**
   * Found under id imgBack; null if absent.
   */
  private View imgBackView;

  private View imgSearchClearView;

  public LanguagesFragment_ViewBinding(final LanguagesFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgBack);
    if (view != null) {
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // If imgSearchClear is missing, this binding cannot reach addNewCampaign, while imgBack is
    // still bound.
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      imgSearchClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addNewCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LanguagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the views are cleared, so a repeated unbind stops at the check
    // above.
    this.target = null;

    if (imgBackView != null) {
      imgBackView.setOnClickListener(null);
      imgBackView = null;
    }
    if (imgSearchClearView != null) {
      imgSearchClearView.setOnClickListener(null);
      imgSearchClearView = null;
    }
  }
}
