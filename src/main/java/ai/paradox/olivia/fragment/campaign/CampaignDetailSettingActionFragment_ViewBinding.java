package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches closeBottomSheet, addAudienceClick and duplicateCampaignClick for a
 * CampaignDetailSettingActionFragment. unbind undoes all three, once.
 */
public final class CampaignDetailSettingActionFragment_ViewBinding implements Unbinder {
  private CampaignDetailSettingActionFragment target;

  private View view2131297291;

  private View view2131297182;

  private View view2131297298;

  public CampaignDetailSettingActionFragment_ViewBinding(
      final CampaignDetailSettingActionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llDetailSettingAction);
    if (view != null) {
      view2131297291 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    view = source.findViewById(R.id.llAddAudience);
    if (view != null) {
      view2131297182 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAudienceClick();
        }
      });
    }
    // A click on llDuplicateCampaign is dropped while another debounced click is pending. Rapid
    // taps in one pass call duplicateCampaignClick once.
    view = source.findViewById(R.id.llDuplicateCampaign);
    if (view != null) {
      view2131297298 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.duplicateCampaignClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignDetailSettingActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only this field detects a repeat call. The view fields play no part in that check.
    this.target = null;

    if (view2131297291 != null) {
      view2131297291.setOnClickListener(null);
      view2131297291 = null;
    }
    if (view2131297182 != null) {
      view2131297182.setOnClickListener(null);
      view2131297182 = null;
    }
    if (view2131297298 != null) {
      view2131297298.setOnClickListener(null);
      view2131297298 = null;
    }
  }
}
