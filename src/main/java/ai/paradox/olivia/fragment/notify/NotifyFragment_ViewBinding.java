/*
 * Connects four clickable views of a NotifyFragment to its methods. For each id that resolves in
 * the source view, the view is kept in a field and gets a debouncing listener that forwards the
 * click to the target. The four lookups do not depend on each other, so any of the views may be
 * missing. unbind() reverses the wiring exactly once: it nulls the target, then clears each stored
 * listener and field.
 */
package ai.paradox.olivia.fragment.notify;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class NotifyFragment_ViewBinding implements Unbinder {
  private NotifyFragment target;

  private View viewLead;

  private View closeSlideBanner;

  private View closeActionMore;

  private View showActionMore;

  public NotifyFragment_ViewBinding(final NotifyFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvNotifySendCommunicationViewLead);
    if (view != null) {
      viewLead = view;
      // The listener captures the final target parameter, not the field, so it keeps working until
      // the listener itself is removed.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.viewLead();
        }
      });
    }
    // The rlNotifyMore container and the imgNotifyMore icon each get their own field and listener.
    // They call closeActionMore and showActionMore respectively.
    view = source.findViewById(R.id.rlNotifyMore);
    if (view != null) {
      closeActionMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeActionMore();
        }
      });
    }
    view = source.findViewById(R.id.imgNotifyMore);
    if (view != null) {
      showActionMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showActionMore();
        }
      });
    }
    view = source.findViewById(R.id.imgNotifyClose);
    if (view != null) {
      closeSlideBanner = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeSlideBanner();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Nulling target first marks the binding as spent; a repeat call fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (viewLead != null) {
      viewLead.setOnClickListener(null);
      viewLead = null;
    }
    // Each view is checked for null because its lookup may have failed. The detach order is free,
    // since the views are independent.
    if (closeSlideBanner != null) {
      closeSlideBanner.setOnClickListener(null);
      closeSlideBanner = null;
    }
    if (closeActionMore != null) {
      closeActionMore.setOnClickListener(null);
      closeActionMore = null;
    }
    if (showActionMore != null) {
      showActionMore.setOnClickListener(null);
      showActionMore = null;
    }
  }
}
