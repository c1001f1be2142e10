/*
 * Wires seven optional clickable views in a fragment's layout to handler methods on that fragment,
 * and later takes that wiring down again. The constructor looks each view up by id under source,
 * keeps the ones it finds in fields and gives each a debouncing listener that calls one fragment
 * method. unbind undoes exactly that set of listeners and may run only once.
 */
package ai.paradox.olivia.fragment.cemfilter;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CEMFilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeat call. The
   * listeners never read this field; they use the captured constructor parameter.
   */
  private CEMFilterFragment target;

  private View tvFooterCEMFilterSaveSegmentView;

  private View tvFooterCEMFilterApplyView;

  private View tvFooterCEMFilterClearView;

  private View imgHeaderCEMFilterView;

  private View imgHeaderCEMFilterCloseView;

  private View tvFooterCEMFilterCancelView;

  private View rlCEMFilterNeedIdeaView;

  public CEMFilterFragment_ViewBinding(final CEMFilterFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvFooterCEMFilterSaveSegment);
    // findViewById yields null when the layout lacks the id. The view is then skipped, its field
    // stays null and unbind leaves it alone. The same check guards every lookup below.
    if (view != null) {
      tvFooterCEMFilterSaveSegmentView = view;
      // DebouncingOnClickListener passes the click to doClick but suppresses further clicks that
      // arrive right after it, so rapid taps do not queue several saveSegment calls.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.saveSegment();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      tvFooterCEMFilterApplyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.applyFilter();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterClear);
    if (view != null) {
      tvFooterCEMFilterClearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearFilter();
        }
      });
    }
    view = source.findViewById(R.id.imgHeaderCEMFilter);
    if (view != null) {
      imgHeaderCEMFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backDetail();
        }
      });
    }
    view = source.findViewById(R.id.imgHeaderCEMFilterClose);
    if (view != null) {
      imgHeaderCEMFilterCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    // Cancel and the close icon share backClick, while the header image above uses backDetail, so
    // edits to backClick affect both buttons.
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      tvFooterCEMFilterCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.rlCEMFilterNeedIdea);
    if (view != null) {
      rlCEMFilterNeedIdeaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.needIdeaClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing target alone would not release the fragment, because each listener captured it from
    // the constructor. Setting the listener to null drops that reference and stops later clicks on
    // a surviving view from calling into the fragment.
    if (tvFooterCEMFilterSaveSegmentView != null) {
      tvFooterCEMFilterSaveSegmentView.setOnClickListener(null);
      tvFooterCEMFilterSaveSegmentView = null;
    }
    if (tvFooterCEMFilterApplyView != null) {
      tvFooterCEMFilterApplyView.setOnClickListener(null);
      tvFooterCEMFilterApplyView = null;
    }
    if (tvFooterCEMFilterClearView != null) {
      tvFooterCEMFilterClearView.setOnClickListener(null);
      tvFooterCEMFilterClearView = null;
    }
    if (imgHeaderCEMFilterView != null) {
      imgHeaderCEMFilterView.setOnClickListener(null);
      imgHeaderCEMFilterView = null;
    }
    if (imgHeaderCEMFilterCloseView != null) {
      imgHeaderCEMFilterCloseView.setOnClickListener(null);
      imgHeaderCEMFilterCloseView = null;
    }
    if (tvFooterCEMFilterCancelView != null) {
      tvFooterCEMFilterCancelView.setOnClickListener(null);
      tvFooterCEMFilterCancelView = null;
    }
    if (rlCEMFilterNeedIdeaView != null) {
      rlCEMFilterNeedIdeaView.setOnClickListener(null);
      rlCEMFilterNeedIdeaView = null;
    }
  }
}
