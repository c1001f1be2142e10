/*
 * Binds five views of an OfferDetailFragment to fragment methods. The constructor searches the
 * source view for each id in turn. It stores every view it finds and attaches a debouncing
 * listener that calls one target method. Each view has its own field so that unbind() can later
 * remove exactly the listeners it set. After one unbind() the object is spent, and a further call
 * throws.
 */
package ai.paradox.olivia.fragment.offer;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class OfferDetailFragment_ViewBinding implements Unbinder {
  private OfferDetailFragment target;

  private View imgOfferPreviewContentView;

  private View tvActionButtonSaveView;

  private View imgHeaderCEMFilterCloseView;

  private View imgHeaderCEMFilterView;

  private View llOfferDetailNoPreviewView;

  public OfferDetailFragment_ViewBinding(final OfferDetailFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgOfferPreviewContent);
    if (view != null) {
      imgOfferPreviewContentView = view;
      // DebouncingOnClickListener ignores quick repeat taps after one it has passed on, so a
      // double tap runs showImage only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showImage();
        }
      });
    }
    view = source.findViewById(R.id.tvActionButtonSave);
    if (view != null) {
      tvActionButtonSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.offerAction();
        }
      });
    }
    // imgHeaderCEMFilterClose and imgHeaderCEMFilter are separate ids with separate handlers:
    // close() for the first, backClick() for the second.
    view = source.findViewById(R.id.imgHeaderCEMFilterClose);
    if (view != null) {
      imgHeaderCEMFilterCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
    view = source.findViewById(R.id.imgHeaderCEMFilter);
    if (view != null) {
      imgHeaderCEMFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // If llOfferDetailNoPreview is missing from the layout, this binding gives no tap route to
    // downLoadFile.
    view = source.findViewById(R.id.llOfferDetailNoPreview);
    if (view != null) {
      llOfferDetailNoPreviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.downLoadFile();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws when unbind() has already run, because target is only null after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (imgOfferPreviewContentView != null) {
      imgOfferPreviewContentView.setOnClickListener(null);
      imgOfferPreviewContentView = null;
    }
    if (tvActionButtonSaveView != null) {
      tvActionButtonSaveView.setOnClickListener(null);
      tvActionButtonSaveView = null;
    }
    if (imgHeaderCEMFilterCloseView != null) {
      imgHeaderCEMFilterCloseView.setOnClickListener(null);
      imgHeaderCEMFilterCloseView = null;
    }
    if (imgHeaderCEMFilterView != null) {
      imgHeaderCEMFilterView.setOnClickListener(null);
      imgHeaderCEMFilterView = null;
    }
    // This is the last stored view. Once it is cleared, the binding holds no views and no
    // fragment.
    if (llOfferDetailNoPreviewView != null) {
      llOfferDetailNoPreviewView.setOnClickListener(null);
      llOfferDetailNoPreviewView = null;
    }
  }
}
