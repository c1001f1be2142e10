package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches four click handlers for a CampaignAudienceActionFragment. Each id is looked up on its
 * own, so the order of lookups has no effect.
 */
public final class CampaignAudienceActionFragment_ViewBinding implements Unbinder {
  private CampaignAudienceActionFragment target;

  private View view2131297200;

  private View view2131298200;

  private View view2131298199;

  private View view2131297055;

  public CampaignAudienceActionFragment_ViewBinding(final CampaignAudienceActionFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llAudienceAction);
    if (view != null) {
      view2131297200 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    // tvSave and tvCancel are also bound in CampaignFilterFragment. Renaming either id changes
    // both bindings.
    view = source.findViewById(R.id.tvSave);
    if (view != null) {
      view2131298200 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveClick();
        }
      });
    }
    view = source.findViewById(R.id.tvCancel);
    if (view != null) {
      view2131298199 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelClick();
        }
      });
    }
    // The whole layoutCampaignFilterSelectAll view is the click target for selectAllUserClick.
    view = source.findViewById(R.id.layoutCampaignFilterSelectAll);
    if (view != null) {
      view2131297055 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAllUserClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The local copy is used only for the already-cleared check. After this, the binding keeps no
    // target field.
    CampaignAudienceActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131297200 != null) {
      view2131297200.setOnClickListener(null);
      view2131297200 = null;
    }
    if (view2131298200 != null) {
      view2131298200.setOnClickListener(null);
      view2131298200 = null;
    }
    if (view2131298199 != null) {
      view2131298199.setOnClickListener(null);
      view2131298199 = null;
    }
    if (view2131297055 != null) {
      view2131297055.setOnClickListener(null);
      view2131297055 = null;
    }
  }
}
