/*
 * Keeps RecipientsFragment and two views from construction until a single unbind call. The back
 * view here is imgOptionBack, not the imgBack id that the Group, Job, Location and Languages
 * bindings use.
 */
package ai.paradox.olivia.fragment.view;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds imgOptionBack and imgSearchClear. They call backClick and addNewCampaign.
 */
public final class RecipientsFragment_ViewBinding implements Unbinder {
  private RecipientsFragment target;

  private View imgOptionBackView;

  private View imgSearchClearView;

  public RecipientsFragment_ViewBinding(final RecipientsFragment target, View source) {
    this.target = target;

    View view;
    // If imgOptionBack is absent, backClick is not bound here, and imgSearchClear is still looked
    // up.
    view = source.findViewById(R.id.imgOptionBack);
    if (view != null) {
      imgOptionBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // Same view and the same addNewCampaign handler as in LanguagesFragment's binding.
    view = source.findViewById(R.id.imgSearchClear);
    if (view != null) {
      imgSearchClearView = view;
      // The listener captures target from the constructor, so the fragment stays reachable from
      // this view until unbind clears the listener.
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
    RecipientsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind fails at the check above because target is already null here.
    this.target = null;

    if (imgOptionBackView != null) {
      imgOptionBackView.setOnClickListener(null);
      imgOptionBackView = null;
    }
    if (imgSearchClearView != null) {
      imgSearchClearView.setOnClickListener(null);
      imgSearchClearView = null;
    }
  }
}
