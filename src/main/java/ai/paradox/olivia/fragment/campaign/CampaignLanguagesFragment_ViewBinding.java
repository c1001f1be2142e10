package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches four click handlers for a CampaignLanguagesFragment. Any id missing from source leaves
 * its field null and is skipped on unbind.
 */
public final class CampaignLanguagesFragment_ViewBinding implements Unbinder {
  private CampaignLanguagesFragment target;

  private View view2131297235;

  private View view2131298300;

  private View view2131296732;

  private View view2131296986;

  public CampaignLanguagesFragment_ViewBinding(final CampaignLanguagesFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgCampaignNewClose);
    if (view != null) {
      view2131297235 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    // The select-all row's label calls selectAll, the method name CampaignFilterDetailFragment
    // binds to tvSelectAll.
    view = source.findViewById(R.id.tvCampaignFilterDetailName);
    if (view != null) {
      view2131298300 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAll();
        }
      });
    }
    view = source.findViewById(R.id.btnCampaignBack);
    if (view != null) {
      view2131296732 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    // ivAddCampaign calls addNewCampaign here, as in CampaignEventFragment, but the two filter
    // fragments call clearText for the same id.
    view = source.findViewById(R.id.ivAddCampaign);
    if (view != null) {
      view2131296986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignLanguagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are released, so a second unbind fails at the check above.
    this.target = null;

    // Clearing each listener releases its captured fragment reference, while the view itself may
    // outlive this binding.
    if (view2131297235 != null) {
      view2131297235.setOnClickListener(null);
      view2131297235 = null;
    }
    if (view2131298300 != null) {
      view2131298300.setOnClickListener(null);
      view2131298300 = null;
    }
    if (view2131296732 != null) {
      view2131296732.setOnClickListener(null);
      view2131296732 = null;
    }
    if (view2131296986 != null) {
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
    }
  }
}
