package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches six click handlers for a CampaignFilterFragment. Each id is looked up once and may be
 * absent, which leaves its field null.
 */
public final class CampaignFilterFragment_ViewBinding implements Unbinder {
  private CampaignFilterFragment target;

  private View view2131297226;

  private View view2131298200;

  private View view2131298199;

  private View view2131296732;

  private View view2131296986;

  private View view2131297813;

  public CampaignFilterFragment_ViewBinding(final CampaignFilterFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llCampaignFilter);
    if (view != null) {
      view2131297226 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeBottomSheet();
        }
      });
    }
    // tvSave and tvCancel have the same ids and method names as in CampaignAudienceActionFragment,
    // so changes to those ids reach both.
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
    // ivBack calls backClick, and rlCampaignFilterDetail below calls backDetailClick. They are two
    // separate back handlers, each on its own id.
    view = source.findViewById(R.id.ivBack);
    if (view != null) {
      view2131296732 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    // As in CampaignFilterDetailFragment, ivAddCampaign calls clearText here, not addNewCampaign.
    view = source.findViewById(R.id.ivAddCampaign);
    if (view != null) {
      view2131296986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearText();
        }
      });
    }
    view = source.findViewById(R.id.rlCampaignFilterDetail);
    if (view != null) {
      view2131297813 = view;
      // All six listeners are debounced together, so a tap on one blocks a tap on another within
      // the same main-thread pass.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backDetailClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CampaignFilterFragment target = this.target;
    // A repeat unbind throws before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed in the order they were set. The order has no meaning, since each view
    // is handled on its own.
    if (view2131297226 != null) {
      view2131297226.setOnClickListener(null);
      view2131297226 = null;
    }
    if (view2131298200 != null) {
      view2131298200.setOnClickListener(null);
      view2131298200 = null;
    }
    if (view2131298199 != null) {
      view2131298199.setOnClickListener(null);
      view2131298199 = null;
    }
    if (view2131296732 != null) {
      view2131296732.setOnClickListener(null);
      view2131296732 = null;
    }
    if (view2131296986 != null) {
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
    }
    if (view2131297813 != null) {
      view2131297813.setOnClickListener(null);
      view2131297813 = null;
    }
  }
}
