package ai.paradox.olivia.fragment.campaign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects click handlers in CampaignNewFragment's layout to its methods, and unbind removes them
 * again. The listeners capture the fragment directly, not through this.target. Detaching them is
 * therefore what stops the views from referencing it.
 */
public final class CampaignNewFragment_ViewBinding implements Unbinder {
  private CampaignNewFragment target;

  /**
   * Each field keeps the view a listener was set on, so unbind can detach that listener. A field
   * stays null when its optional view was not in the layout.
   */
  private View view2131296761;

  private View view2131296762;

  private View view2131298051;

  private View view2131298339;

  private View view2131296760;

  private View view2131298335;

  private View view2131297242;

  private View view2131297250;

  private View view2131296714;

  private View view2131298271;

  private View view2131298049;

  private View view2131298057;

  private View view2131298059;

  public CampaignNewFragment_ViewBinding(final CampaignNewFragment target, View source) {
    this.target = target;

    View view;
    // This view is required. findRequiredView throws if the layout has no view with this id, and
    // "method 'next'" names the binding in the error. Any layout used with this fragment must
    // contain both the next and pre views.
    view = Utils.findRequiredView(source, 2131296761, "method 'next'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, 2131296762, "method 'pre'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
    // This view is optional. findViewById returns null when the id is absent, and the binding is
    // then skipped. The same applies to every view bound after this one.
    view = source.findViewById(2131298051);
    if (view != null) {
      view2131298051 = view;
      // The debouncing listener ignores a click that arrives before the previous debounced click
      // is released. A quick double tap therefore does not call the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.eventCampaignClick();
        }
      });
    }
    view = source.findViewById(2131298339);
    if (view != null) {
      view2131298339 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendMessage();
        }
      });
    }
    view = source.findViewById(2131296760);
    if (view != null) {
      view2131296760 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.languageClick();
        }
      });
    }
    view = source.findViewById(2131298335);
    if (view != null) {
      view2131298335 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextClick();
        }
      });
    }
    view = source.findViewById(2131297242);
    if (view != null) {
      view2131297242 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.emailTabClick();
        }
      });
    }
    view = source.findViewById(2131297250);
    if (view != null) {
      view2131297250 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.smsTabClick();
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
    // A second view also calls backClick. Each view is bound and unbound on its own.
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
    view = source.findViewById(2131298049);
    if (view != null) {
      view2131298049 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.audienceSelect();
        }
      });
    }
    view = source.findViewById(2131298057);
    if (view != null) {
      view2131298057 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dateTimeSelect();
        }
      });
    }
    view = source.findViewById(2131298059);
    if (view != null) {
      view2131298059 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeZoneSelect();
        }
      });
    }
  }

  /**
   * Runs only once. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    CampaignNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No null check is needed here. The constructor either set these views or threw.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    // Optional views are checked first, since they stay null when the layout lacked them.
    if (view2131298051 != null) {
      view2131298051.setOnClickListener(null);
      view2131298051 = null;
    }
    if (view2131298339 != null) {
      view2131298339.setOnClickListener(null);
      view2131298339 = null;
    }
    if (view2131296760 != null) {
      view2131296760.setOnClickListener(null);
      view2131296760 = null;
    }
    if (view2131298335 != null) {
      view2131298335.setOnClickListener(null);
      view2131298335 = null;
    }
    if (view2131297242 != null) {
      view2131297242.setOnClickListener(null);
      view2131297242 = null;
    }
    if (view2131297250 != null) {
      view2131297250.setOnClickListener(null);
      view2131297250 = null;
    }
    if (view2131296714 != null) {
      view2131296714.setOnClickListener(null);
      view2131296714 = null;
    }
    if (view2131298271 != null) {
      view2131298271.setOnClickListener(null);
      view2131298271 = null;
    }
    if (view2131298049 != null) {
      view2131298049.setOnClickListener(null);
      view2131298049 = null;
    }
    if (view2131298057 != null) {
      view2131298057.setOnClickListener(null);
      view2131298057 = null;
    }
    if (view2131298059 != null) {
      view2131298059.setOnClickListener(null);
      view2131298059 = null;
    }
  }
}
