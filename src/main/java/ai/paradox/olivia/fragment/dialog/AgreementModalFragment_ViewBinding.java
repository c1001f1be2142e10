/*
 * Connects the single tvAgreementModalRead view to the fragment's yesAction through a debouncing
 * click listener, and unbind removes it again.
 */
package ai.paradox.olivia.fragment.dialog;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class AgreementModalFragment_ViewBinding implements Unbinder {
  private AgreementModalFragment target;

  private View tvAgreementModalReadView;

  public AgreementModalFragment_ViewBinding(final AgreementModalFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvAgreementModalRead);
    // If the layout has no such id, nothing is attached and the field stays null.
    if (view != null) {
      tvAgreementModalReadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.yesAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (tvAgreementModalReadView != null) {
      tvAgreementModalReadView.setOnClickListener(null);
      tvAgreementModalReadView = null;
    }
  }
}
