package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CampaignsFragment. The next and pre views are required; the others are optional.
 */
public final class CampaignsFragment_ViewBinding implements Unbinder {
  private CampaignsFragment target;

  private View view2131296764;

  private View view2131296765;

  private View view2131298693;

  private View view2131298314;

  private View view2131296847;

  private View view2131296714;

  private View view2131298271;

  private View view2131296763;

  public CampaignsFragment_ViewBinding(final CampaignsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296764, "method 'next'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, 2131296765, "method 'pre'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    view = source.findViewById(2131298693);
    if (view != null) {
      view2131298693 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
    // Calls the same handler as the previous view. Both call addNewCampaign, so a layout may
    // contain either view or both.
    view = source.findViewById(R.id.tvCampaignNew);
    if (view != null) {
      view2131298314 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNewCampaign();
        }
      });
    }
    view = source.findViewById(2131296847);
    if (view != null) {
      view2131296847 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchClick();
        }
      });
    }
    view = source.findViewById(2131296714);
    if (view != null) {
      view2131296714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    // Also calls backClick, like the view above.
    view = source.findViewById(2131298271);
    if (view != null) {
      view2131298271 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backClick();
        }
      });
    }
    // Bound only if present. clearText runs on each debounced tap.
    view = source.findViewById(R.id.imgCampaignSearchClear);
    if (view != null) {
      view2131296763 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearText();
        }
      });
    }
  }

  /**
   * Throws on a second call. The target is cleared before any listener is removed.
   */
  @Override
  public void unbind() {
    CampaignsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The required pair, always set once the constructor has returned.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    if (view2131298693 != null) {
      view2131298693.setOnClickListener(null);
      view2131298693 = null;
    }
    if (view2131298314 != null) {
      view2131298314.setOnClickListener(null);
      view2131298314 = null;
    }
    if (view2131296847 != null) {
      view2131296847.setOnClickListener(null);
      view2131296847 = null;
    }
    if (view2131296714 != null) {
      view2131296714.setOnClickListener(null);
      view2131296714 = null;
    }
    if (view2131298271 != null) {
      view2131298271.setOnClickListener(null);
      view2131298271 = null;
    }
    // Null when the layout had no view for this lookup.
    if (view2131296763 != null) {
      view2131296763.setOnClickListener(null);
      view2131296763 = null;
    }
  }
}
