package ai.paradox.olivia.fragment.offer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds five click targets for OfferFragment; three separate views all call close(), so each of
 * them leads to the same handler.
 */
public final class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  private View view2131298729;

  private View view2131298200;

  private View view2131296696;

  private View view2131296701;

  private View view2131296932;

  public OfferFragment_ViewBinding(final OfferFragment target, View source) {
    this.target = target;

    View view;
    // A view absent from the layout leaves its field null; nothing is bound and unbind() passes it
    // over.
    view = source.findViewById(2131298729);
    if (view != null) {
      view2131298729 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updateOffer();
        }
      });
    }
    view = source.findViewById(2131298200);
    if (view != null) {
      view2131298200 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
    }
    view = source.findViewById(2131296696);
    if (view != null) {
      view2131296696 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    // Like the view bound before and after it, this one calls close(); removing one still leaves
    // the other two bound.
    view = source.findViewById(2131296701);
    if (view != null) {
      view2131296701 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    view = source.findViewById(2131296932);
    if (view != null) {
      view2131296932 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind() is single-use: target is nulled before detaching, so a repeated call throws before
    // touching any view.
    target = null;

    if (view2131298729 != null) {
      view2131298729.setOnClickListener(null);
      view2131298729 = null;
    }
    if (view2131298200 != null) {
      view2131298200.setOnClickListener(null);
      view2131298200 = null;
    }
    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
    if (view2131296701 != null) {
      view2131296701.setOnClickListener(null);
      view2131296701 = null;
    }
    if (view2131296932 != null) {
      view2131296932.setOnClickListener(null);
      view2131296932 = null;
    }
  }
}
