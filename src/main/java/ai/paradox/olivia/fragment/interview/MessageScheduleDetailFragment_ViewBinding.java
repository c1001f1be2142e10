package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the close-back, cancel and apply controls of a MessageScheduleDetailFragment layout.
 * Here tvBack calls cancel and tvNext calls apply, not any question-stepping handler.
 */
public final class MessageScheduleDetailFragment_ViewBinding implements Unbinder {
  private MessageScheduleDetailFragment target;

  private View view2131296733;

  private View view2131298434;

  private View view2131298435;

  private View view2131296734;

  public MessageScheduleDetailFragment_ViewBinding(final MessageScheduleDetailFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgBarClose);
    if (view != null) {
      view2131296733 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBack();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterVideo);
    if (view != null) {
      view2131298435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    // This view (imgBarDownLoad) and tvFooterCEMFilterVideo both call cancel, so either one
    // reaches the same handler. Each is stored in its own field and cleared separately in unbind.
    view = source.findViewById(2131296734);
    if (view != null) {
      view2131296734 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      view2131298434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.apply();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296733 != null) {
      view2131296733.setOnClickListener(null);
      view2131296733 = null;
    }
    if (view2131298435 != null) {
      view2131298435.setOnClickListener(null);
      view2131298435 = null;
    }
    if (view2131296734 != null) {
      view2131296734.setOnClickListener(null);
      view2131296734 = null;
    }
    if (view2131298434 != null) {
      view2131298434.setOnClickListener(null);
      view2131298434 = null;
    }
  }
}
