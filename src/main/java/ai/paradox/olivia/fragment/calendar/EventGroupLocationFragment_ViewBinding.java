/*
 * Binds five views of an EventGroupLocationFragment layout (the search field, its clear icon, the
 * close icon and the group cancel and apply controls) to fragment methods through Butter Knife
 * debounced click listeners. The constructor finds and wires each view present; unbind, allowed
 * once, detaches them and releases the fragment.
 */
package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class EventGroupLocationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here means bindings were already
   * cleared and unbind throws.
   */
  private EventGroupLocationFragment target;

  /**
   * Held only so unbind can remove its listener; it stays null when the layout lacks
   * edtSearchAddEventInput.
   */
  private View edtSearchAddEventInputView;

  private View imgActionBarCloseView;

  private View tvGroupCancelView;

  private View tvGroupApplyView;

  private View imgSearchAddEventClearView;

  public EventGroupLocationFragment_ViewBinding(final EventGroupLocationFragment target,
      View source) {
    this.target = target;

    View view;
    // The search field calls callLocation: on phones, where it takes no typing for locations,
    // a tap on it opens the location picker.
    view = source.findViewById(R.id.edtSearchAddEventInput);
    if (view != null) {
      edtSearchAddEventInputView = view;
      // This listener reacts to taps only; this binding attaches nothing for text changes in the
      // field.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callLocation();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      imgActionBarCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeClick();
        }
      });
    }
    // Cancel and apply each get their own debounced listener, so a fast double tap on apply calls
    // applyGroup once.
    view = source.findViewById(R.id.tvGroupCancel);
    if (view != null) {
      tvGroupCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelGroup();
        }
      });
    }
    view = source.findViewById(R.id.tvGroupApply);
    if (view != null) {
      tvGroupApplyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.applyGroup();
        }
      });
    }
    // The search's clear icon calls clearSearchGroup.
    view = source.findViewById(R.id.imgSearchAddEventClear);
    if (view != null) {
      imgSearchAddEventClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearSearchGroup();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners capture the constructor parameter, so nulling this field alone does not stop
    // clicks; the checks below remove the listeners themselves.
    target = null;

    if (edtSearchAddEventInputView != null) {
      edtSearchAddEventInputView.setOnClickListener(null);
      edtSearchAddEventInputView = null;
    }
    if (imgActionBarCloseView != null) {
      imgActionBarCloseView.setOnClickListener(null);
      imgActionBarCloseView = null;
    }
    if (tvGroupCancelView != null) {
      tvGroupCancelView.setOnClickListener(null);
      tvGroupCancelView = null;
    }
    if (tvGroupApplyView != null) {
      tvGroupApplyView.setOnClickListener(null);
      tvGroupApplyView = null;
    }
    if (imgSearchAddEventClearView != null) {
      imgSearchAddEventClearView.setOnClickListener(null);
      imgSearchAddEventClearView = null;
    }
  }
}
