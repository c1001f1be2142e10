package ai.paradox.olivia.fragment.calendar;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds five click handlers for EventGroupLocationFragment. Any view missing from the layout is
 * left unbound, with a null field.
 */
public final class EventGroupLocationFragment_ViewBinding implements Unbinder {
  private EventGroupLocationFragment target;

  private View view2131296602;

  private View view2131296696;

  private View view2131298493;

  private View view2131298492;

  private View view2131296983;

  public EventGroupLocationFragment_ViewBinding(final EventGroupLocationFragment target,
      View source) {
    this.target = target;

    View view;
    // The search field calls callLocation: on phones, where it takes no typing for locations,
    // a tap on it opens the location picker.
    view = source.findViewById(R.id.edtSearchAddEventInput);
    if (view != null) {
      view2131296602 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.callLocation();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      view2131296696 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeClick();
        }
      });
    }
    view = source.findViewById(R.id.tvGroupCancel);
    if (view != null) {
      view2131298493 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelGroup();
        }
      });
    }
    view = source.findViewById(R.id.tvGroupApply);
    if (view != null) {
      view2131298492 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyGroup();
        }
      });
    }
    // The search's clear icon calls clearSearchGroup.
    view = source.findViewById(R.id.imgSearchAddEventClear);
    if (view != null) {
      view2131296983 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearSearchGroup();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the fragment reference that each view holds.
    if (view2131296602 != null) {
      view2131296602.setOnClickListener(null);
      view2131296602 = null;
    }
    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
    if (view2131298493 != null) {
      view2131298493.setOnClickListener(null);
      view2131298493 = null;
    }
    if (view2131298492 != null) {
      view2131298492.setOnClickListener(null);
      view2131298492 = null;
    }
    if (view2131296983 != null) {
      view2131296983.setOnClickListener(null);
      view2131296983 = null;
    }
  }
}
