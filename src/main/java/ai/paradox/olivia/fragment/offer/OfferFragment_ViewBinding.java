/*
 * Wires five views of an OfferFragment to its methods. tvOfferUpdate calls updateOffer() and
 * tvActionButtonSave calls save(). Three separate close views, one each for imgActionBarClose,
 * imgActionBarViewAsClose and imgOfferClose, all call close(). Each view found in the source is
 * stored and given a debouncing listener. unbind() clears them once, after nulling the target so
 * that a later call throws.
 */
package ai.paradox.olivia.fragment.offer;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  private View tvOfferUpdateView;

  private View tvActionButtonSaveView;

  private View imgActionBarCloseView;

  private View imgActionBarViewAsCloseView;

  private View imgOfferCloseView;

  public OfferFragment_ViewBinding(final OfferFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is independent; a null result leaves its field null and skips the listener.
    view = source.findViewById(R.id.tvOfferUpdate);
    if (view != null) {
      tvOfferUpdateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.updateOffer();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonSave);
    if (view != null) {
      tvActionButtonSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.save();
        }
      });
    }
    // Three separate ids lead to the same close() call. This holds whichever of the close views
    // this layout actually contains.
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      imgActionBarCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarViewAsClose);
    if (view != null) {
      imgActionBarViewAsCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
    view = source.findViewById(R.id.imgOfferClose);
    if (view != null) {
      imgOfferCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The guard relies on target being non-null from construction until the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvOfferUpdateView != null) {
      tvOfferUpdateView.setOnClickListener(null);
      tvOfferUpdateView = null;
    }
    if (tvActionButtonSaveView != null) {
      tvActionButtonSaveView.setOnClickListener(null);
      tvActionButtonSaveView = null;
    }
    if (imgActionBarCloseView != null) {
      imgActionBarCloseView.setOnClickListener(null);
      imgActionBarCloseView = null;
    }
    if (imgActionBarViewAsCloseView != null) {
      imgActionBarViewAsCloseView.setOnClickListener(null);
      imgActionBarViewAsCloseView = null;
    }
    // Like the other views, this one is detached and its field nulled so it no longer references
    // the listener or the fragment.
    if (imgOfferCloseView != null) {
      imgOfferCloseView.setOnClickListener(null);
      imgOfferCloseView = null;
    }
  }
}
