package ai.paradox.olivia.fragment.cemfilter;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks on seven views to CEMFilterFragment methods. Each bound view is kept in a field so
 * that unbind() can detach its listener later.
 */
public final class CEMFilterFragment_ViewBinding implements Unbinder {
  private CEMFilterFragment target;

  private View view2131298438;

  private View view2131298434;

  private View view2131298437;

  private View view2131296819;

  private View view2131296820;

  private View view2131298435;

  private View view2131297798;

  public CEMFilterFragment_ViewBinding(final CEMFilterFragment target, View source) {
    this.target = target;

    View view;
    // Any lookup may return null. A missing view gets no listener, and its field stays null, which
    // unbind() skips.
    view = source.findViewById(2131298438);
    if (view != null) {
      view2131298438 = view;
      // The listener calls the constructor's final target parameter, not the field. Nulling the
      // field alone would not stop clicks, so unbind() also clears every listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveSegment();
        }
      });
    }
    view = source.findViewById(2131298434);
    if (view != null) {
      view2131298434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyFilter();
        }
      });
    }
    view = source.findViewById(2131298437);
    if (view != null) {
      view2131298437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearFilter();
        }
      });
    }
    view = source.findViewById(2131296819);
    if (view != null) {
      view2131296819 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backDetail();
        }
      });
    }
    view = source.findViewById(2131296820);
    if (view != null) {
      view2131296820 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    // This view and the one above both route to backClick().
    view = source.findViewById(2131298435);
    if (view != null) {
      view2131298435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.rlCEMFilterNeedIdea);
    if (view != null) {
      view2131297798 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.needIdeaClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind() throws before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298438 != null) {
      view2131298438.setOnClickListener(null);
      view2131298438 = null;
    }
    if (view2131298434 != null) {
      view2131298434.setOnClickListener(null);
      view2131298434 = null;
    }
    if (view2131298437 != null) {
      view2131298437.setOnClickListener(null);
      view2131298437 = null;
    }
    if (view2131296819 != null) {
      view2131296819.setOnClickListener(null);
      view2131296819 = null;
    }
    if (view2131296820 != null) {
      view2131296820.setOnClickListener(null);
      view2131296820 = null;
    }
    if (view2131298435 != null) {
      view2131298435.setOnClickListener(null);
      view2131298435 = null;
    }
    if (view2131297798 != null) {
      view2131297798.setOnClickListener(null);
      view2131297798 = null;
    }
  }
}
