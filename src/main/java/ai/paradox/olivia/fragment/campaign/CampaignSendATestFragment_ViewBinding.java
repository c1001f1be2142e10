package ai.paradox.olivia.fragment.campaign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds three optional click targets of CampaignSendATestFragment. None is required, so a layout
 * with none of these ids still binds without error.
 */
public final class CampaignSendATestFragment_ViewBinding implements Unbinder {
  private CampaignSendATestFragment target;

  private View view2131298200;

  private View view2131296820;

  private View view2131298199;

  public CampaignSendATestFragment_ViewBinding(final CampaignSendATestFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131298200);
    if (view != null) {
      view2131298200 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyFilter();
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
    // This view and the previous one both call backClick.
    view = source.findViewById(2131298199);
    if (view != null) {
      view2131298199 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
  }

  /**
   * Throws on a second call. Each listener is detached only if its view was found. Detaching drops
   * the listener's reference to the fragment.
   */
  @Override
  public void unbind() {
    CampaignSendATestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131298200 != null) {
      view2131298200.setOnClickListener(null);
      view2131298200 = null;
    }
    if (view2131296820 != null) {
      view2131296820.setOnClickListener(null);
      view2131296820 = null;
    }
    if (view2131298199 != null) {
      view2131298199.setOnClickListener(null);
      view2131298199 = null;
    }
  }
}
