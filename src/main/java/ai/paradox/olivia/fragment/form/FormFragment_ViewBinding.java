package ai.paradox.olivia.fragment.form;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the download, delete and close buttons of a FormFragment layout. Any of them may be
 * absent from the layout.
 */
public final class FormFragment_ViewBinding implements Unbinder {
  private FormFragment target;

  private View view2131296696;

  private View view2131296697;

  private View view2131296698;

  public FormFragment_ViewBinding(final FormFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgActionBarDownload);
    if (view != null) {
      view2131296698 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.downloadForm();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarDelete);
    if (view != null) {
      view2131296697 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteForm();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarClose);
    if (view != null) {
      view2131296696 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws IllegalStateException, so it must be called exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops that listener's own reference to the fragment. Clearing target
    // alone would not do this.
    if (view2131296698 != null) {
      view2131296698.setOnClickListener(null);
      view2131296698 = null;
    }
    if (view2131296697 != null) {
      view2131296697.setOnClickListener(null);
      view2131296697 = null;
    }
    if (view2131296696 != null) {
      view2131296696.setOnClickListener(null);
      view2131296696 = null;
    }
  }
}
