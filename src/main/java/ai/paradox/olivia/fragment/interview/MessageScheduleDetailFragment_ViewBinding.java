/*
 * Binds four views of a MessageScheduleDetailFragment layout: imgBarClose calls closeBack,
 * tvFooterCEMFilterVideo and imgBarDownLoad both call cancel, and tvFooterCEMFilterApply calls
 * apply. The constructor stores each view it finds and sets a debouncing click listener on it.
 * unbind removes all the listeners, forgets the fragment and throws if run a second time.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class MessageScheduleDetailFragment_ViewBinding implements Unbinder {
  private MessageScheduleDetailFragment target;

  private View imgBarClose;

  private View tvFooterCEMFilterApply;

  private View tvFooterCEMFilterVideo;

  private View imgBarDownLoad;

  public MessageScheduleDetailFragment_ViewBinding(final MessageScheduleDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // imgBarClose goes to closeBack, a separate method from the cancel used by two other views.
    view = source.findViewById(R.id.imgBarClose);
    if (view != null) {
      imgBarClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBack();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterVideo);
    if (view != null) {
      tvFooterCEMFilterVideo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    // This view (imgBarDownLoad) and tvFooterCEMFilterVideo both call cancel, so either one
    // reaches the same handler. Each is stored in its own field and cleared separately in unbind.
    view = source.findViewById(R.id.imgBarDownLoad);
    if (view != null) {
      imgBarDownLoad = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    // The bind order only sets the order of lookups. Each view gets its own listener, so the order
    // has no effect on which handler a tap reaches.
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      tvFooterCEMFilterApply = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.apply();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A repeated call throws before it touches any field, so the cleared state stays as the first
    // call left it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // A view whose id was missing has a null field here and is skipped.
    if (imgBarClose != null) {
      imgBarClose.setOnClickListener(null);
      imgBarClose = null;
    }
    if (tvFooterCEMFilterVideo != null) {
      tvFooterCEMFilterVideo.setOnClickListener(null);
      tvFooterCEMFilterVideo = null;
    }
    if (imgBarDownLoad != null) {
      imgBarDownLoad.setOnClickListener(null);
      imgBarDownLoad = null;
    }
    if (tvFooterCEMFilterApply != null) {
      tvFooterCEMFilterApply.setOnClickListener(null);
      tvFooterCEMFilterApply = null;
    }
  }
}
