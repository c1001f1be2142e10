/*
 * Binds three action-bar buttons of a FormFragment layout: download calls downloadForm, delete
 * calls deleteForm, and close calls close. The constructor stores each view it finds under its id
 * and gives it a debouncing click listener. unbind, called once, removes the listeners and drops
 * the fragment and view references.
 */
package ai.paradox.olivia.fragment.form;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class FormFragment_ViewBinding implements Unbinder {
  private FormFragment target;

  private View imgActionBarCloseView;

  private View imgActionBarDeleteView;

  private View imgActionBarDownloadView;

  public FormFragment_ViewBinding(final FormFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgActionBarDownload);
    // A missing id leaves this button unbound and its field null, and the null checks in unbind
    // allow for that.
    if (view != null) {
      imgActionBarDownloadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.downloadForm();
        }
      });
    }
    view = source.findViewById(R.id.imgActionBarDelete);
    if (view != null) {
      imgActionBarDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.deleteForm();
        }
      });
    }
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
  }

  @Override
  public void unbind() {
    // A second unbind call fails here before it changes any state, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the views' hold on the fragment that the listeners captured.
    if (imgActionBarDownloadView != null) {
      imgActionBarDownloadView.setOnClickListener(null);
      imgActionBarDownloadView = null;
    }
    if (imgActionBarDeleteView != null) {
      imgActionBarDeleteView.setOnClickListener(null);
      imgActionBarDeleteView = null;
    }
    if (imgActionBarCloseView != null) {
      imgActionBarCloseView.setOnClickListener(null);
      imgActionBarCloseView = null;
    }
  }
}
