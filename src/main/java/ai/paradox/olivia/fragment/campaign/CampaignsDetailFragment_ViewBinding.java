package ai.paradox.olivia.fragment.campaign;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CampaignsDetailFragment. The next, pre and R.id.llCampaignDetailCount views are required.
 * The rest are optional and skipped when absent.
 */
public final class CampaignsDetailFragment_ViewBinding implements Unbinder {
  private CampaignsDetailFragment target;

  private View view2131298292;

  private View view2131296747;

  private View view2131296714;

  private View view2131298271;

  private View view2131296748;

  private View view2131296749;

  private View view2131297222;

  private View view2131298327;

  private View view2131298336;

  public CampaignsDetailFragment_ViewBinding(final CampaignsDetailFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131298292);
    if (view != null) {
      view2131298292 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendClick();
        }
      });
    }
    view = source.findViewById(2131296747);
    if (view != null) {
      view2131296747 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.settingClick();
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
    // A second entry point to backClick, alongside the previous view.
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
    // Here the required lookups come after the optional ones. If one of them throws, construction
    // fails after the optional listeners above are already set.
    view = Utils.findRequiredView(source, 2131296748, "method 'next'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, 2131296749, "method 'pre'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    // Required like next and pre, so its field is cleared without a check in unbind.
    view = Utils.findRequiredView(source, R.id.llCampaignDetailCount, "method 'selectAll'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = source.findViewById(2131298327);
    if (view != null) {
      view2131298327 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.emailTabClick();
        }
      });
    }
    view = source.findViewById(2131298336);
    if (view != null) {
      view2131298336 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.smsTabClick();
        }
      });
    }
  }

  /**
   * Throws on a second call. Required fields are cleared unconditionally; optional ones only when
   * they were found.
   */
  @Override
  public void unbind() {
    CampaignsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131298292 != null) {
      view2131298292.setOnClickListener(null);
      view2131298292 = null;
    }
    if (view2131296747 != null) {
      view2131296747.setOnClickListener(null);
      view2131296747 = null;
    }
    if (view2131296714 != null) {
      view2131296714.setOnClickListener(null);
      view2131296714 = null;
    }
    if (view2131298271 != null) {
      view2131298271.setOnClickListener(null);
      view2131298271 = null;
    }
    // These three are always set once the constructor has returned, so they need no null check.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    if (view2131298327 != null) {
      view2131298327.setOnClickListener(null);
      view2131298327 = null;
    }
    if (view2131298336 != null) {
      view2131298336.setOnClickListener(null);
      view2131298336 = null;
    }
  }
}
