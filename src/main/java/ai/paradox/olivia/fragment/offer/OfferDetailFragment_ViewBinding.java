package ai.paradox.olivia.fragment.offer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds five optional click targets for OfferDetailFragment; each view field is kept only so
 * unbind() can detach its listener.
 */
public final class OfferDetailFragment_ViewBinding implements Unbinder {
  private OfferDetailFragment target;

  private View view2131296934;

  private View view2131298200;

  private View view2131296820;

  private View view2131296819;

  private View view2131297449;

  public OfferDetailFragment_ViewBinding(final OfferDetailFragment target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the layout lacks this id; the handler is then not installed,
    // and unbind() skips the null field.
    view = source.findViewById(2131296934);
    if (view != null) {
      view2131296934 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showImage();
        }
      });
    }
    view = source.findViewById(2131298200);
    if (view != null) {
      view2131298200 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.offerAction();
        }
      });
    }
    view = source.findViewById(2131296820);
    if (view != null) {
      view2131296820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    view = source.findViewById(2131296819);
    if (view != null) {
      view2131296819 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(2131297449);
    if (view != null) {
      view2131297449 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.downLoadFile();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Each binding can be cleared once; calling unbind() again throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296934 != null) {
      // Detaching matters because the listener still refers to the fragment through the captured
      // parameter even after target is nulled.
      view2131296934.setOnClickListener(null);
      view2131296934 = null;
    }
    if (view2131298200 != null) {
      view2131298200.setOnClickListener(null);
      view2131298200 = null;
    }
    if (view2131296820 != null) {
      view2131296820.setOnClickListener(null);
      view2131296820 = null;
    }
    if (view2131296819 != null) {
      view2131296819.setOnClickListener(null);
      view2131296819 = null;
    }
    if (view2131297449 != null) {
      view2131297449.setOnClickListener(null);
      view2131297449 = null;
    }
  }
}
