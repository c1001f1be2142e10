package ai.paradox.olivia.fragment.notify;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds four optional click targets for NotifyFragment; a view missing from the layout is skipped
 * and its field stays null.
 */
public final class NotifyFragment_ViewBinding implements Unbinder {
  private NotifyFragment target;

  private View view2131298718;

  private View view2131296924;

  private View view2131297894;

  private View view2131296925;

  public NotifyFragment_ViewBinding(final NotifyFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131298718);
    if (view != null) {
      view2131298718 = view;
      // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
      // tap reaches viewLead() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewLead();
        }
      });
    }
    view = source.findViewById(2131297894);
    if (view != null) {
      view2131297894 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeActionMore();
        }
      });
    }
    view = source.findViewById(R.id.imgNotifyMore);
    if (view != null) {
      view2131296925 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showActionMore();
        }
      });
    }
    view = source.findViewById(2131296924);
    if (view != null) {
      view2131296924 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeSlideBanner();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw; the blocks below then detach the
    // listeners, which still hold the fragment.
    target = null;

    if (view2131298718 != null) {
      view2131298718.setOnClickListener(null);
      view2131298718 = null;
    }
    if (view2131296924 != null) {
      view2131296924.setOnClickListener(null);
      view2131296924 = null;
    }
    if (view2131297894 != null) {
      view2131297894.setOnClickListener(null);
      view2131297894 = null;
    }
    if (view2131296925 != null) {
      view2131296925.setOnClickListener(null);
      view2131296925 = null;
    }
  }
}
