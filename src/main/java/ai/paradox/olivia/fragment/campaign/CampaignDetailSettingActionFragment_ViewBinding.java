/*
 * Wires three views of a CampaignDetailSettingActionFragment layout to fragment methods through
 * debouncing click listeners. One closes the bottom sheet, one calls addAudienceClick and one
 * calls duplicateCampaignClick. The views found are kept so that unbind can strip their listeners.
 * unbind is one-shot and throws if repeated.
 */
package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class CampaignDetailSettingActionFragment_ViewBinding implements Unbinder {
  private CampaignDetailSettingActionFragment target;

  private View llDetailSettingActionView;

  private View llAddAudienceView;

  private View llDuplicateCampaignView;

  /**
   * source is the root searched for every id; it must be non-null, since findViewById is called on
   * it directly.
   */
  public CampaignDetailSettingActionFragment_ViewBinding(
      final CampaignDetailSettingActionFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llDetailSettingAction);
    if (view != null) {
      llDetailSettingActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeBottomSheet();
        }
      });
    }
    view = source.findViewById(R.id.llAddAudience);
    if (view != null) {
      llAddAudienceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addAudienceClick();
        }
      });
    }
    view = source.findViewById(R.id.llDuplicateCampaign);
    if (view != null) {
      llDuplicateCampaignView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // Because of debouncing, two taps landing inside the debounce window produce one
          // duplicateCampaignClick call rather than two.
          target.duplicateCampaignClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignDetailSettingActionFragment target = this.target;
    // The local copy means the null check and the nulling of this.target both work on a single
    // read of the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (llDetailSettingActionView != null) {
      llDetailSettingActionView.setOnClickListener(null);
      llDetailSettingActionView = null;
    }
    if (llAddAudienceView != null) {
      llAddAudienceView.setOnClickListener(null);
      llAddAudienceView = null;
    }
    if (llDuplicateCampaignView != null) {
      llDuplicateCampaignView.setOnClickListener(null);
      llDuplicateCampaignView = null;
    }
  }
}
