/*
 * Hooks two views of a job action panel to MyJobActionFragment through debounced listeners. A tap
 * on the root layout calls closeSlideBanner, and a tap on the copy-link text calls copyLink.
 * unbind, which is allowed only once, removes both listeners and forgets the views.
 */
package ai.paradox.olivia.fragment.myjob;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class MyJobActionFragment_ViewBinding implements Unbinder {
  private MyJobActionFragment target;

  private View rootView;

  private View copyLinkView;

  public MyJobActionFragment_ViewBinding(final MyJobActionFragment target, View source) {
    this.target = target;

    View view;
    // Setting a click listener on the root makes the whole panel clickable, because
    // setOnClickListener marks the view clickable.
    view = source.findViewById(R.id.llMyJobActionRoot);
    if (view != null) {
      rootView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeSlideBanner();
        }
      });
    }
    view = source.findViewById(R.id.tvMyJobCopyLink);
    if (view != null) {
      copyLinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.copyLink();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A null target shows that unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (rootView != null) {
      rootView.setOnClickListener(null);
      rootView = null;
    }
    if (copyLinkView != null) {
      copyLinkView.setOnClickListener(null);
      copyLinkView = null;
    }
  }
}
