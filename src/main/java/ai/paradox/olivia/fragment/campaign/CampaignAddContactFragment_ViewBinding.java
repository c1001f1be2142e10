package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches cancel, back and add clicks for a CampaignAddContactFragment. A view missing from
 * source is skipped and its field stays null.
 */
public final class CampaignAddContactFragment_ViewBinding implements Unbinder {
  private CampaignAddContactFragment target;

  private View view2131298272;

  private View view2131298254;

  private View view2131298270;

  public CampaignAddContactFragment_ViewBinding(final CampaignAddContactFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvCampaignCancel);
    if (view != null) {
      view2131298272 = view;
      // The listener is debounced. A second click delivered before the main thread's next pass is
      // ignored, on this or any other debounced view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.tvBack);
    if (view != null) {
      view2131298254 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCampaignAddContactAdd);
    if (view != null) {
      view2131298270 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.add();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignAddContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous listener's reference to target, so the view no
    // longer holds the fragment.
    if (view2131298272 != null) {
      view2131298272.setOnClickListener(null);
      view2131298272 = null;
    }
    if (view2131298254 != null) {
      view2131298254.setOnClickListener(null);
      view2131298254 = null;
    }
    if (view2131298270 != null) {
      view2131298270.setOnClickListener(null);
      view2131298270 = null;
    }
  }
}
