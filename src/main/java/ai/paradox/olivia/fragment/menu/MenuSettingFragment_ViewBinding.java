/*
 * Connects the close controls of a menu settings screen to MenuSettingFragment. The close icon and
 * the back-name text, when present in the given root, both get debounced listeners that call
 * target.close(). unbind detaches those listeners and drops every reference.
 */
package ai.paradox.olivia.fragment.menu;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class MenuSettingFragment_ViewBinding implements Unbinder {
  private MenuSettingFragment target;

  private View closeView;

  private View backNameView;

  public MenuSettingFragment_ViewBinding(final MenuSettingFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgMenuSettingClose);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
    // This is a second route to close(); if only one of the two views exists, closing still works
    // through it.
    view = source.findViewById(R.id.tvMenuSettingBackName);
    if (view != null) {
      backNameView = view;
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
    // A null target means unbind has already run, so a repeat call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
    if (backNameView != null) {
      backNameView.setOnClickListener(null);
      backNameView = null;
    }
  }
}
