package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects three reminder switches, plus the footer's Apply and Cancel, viewTemp and
 * rlSchedulingHaveAttendee controls, of a ScheduleAdHocSettingFragment layout.
 */
public final class ScheduleAdHocSettingFragment_ViewBinding implements Unbinder {
  private ScheduleAdHocSettingFragment target;

  private View view2131298123;

  private View view2131298124;

  private View view2131298125;

  private View view2131298434;

  private View view2131298435;

  private View view2131298857;

  private View viewTemp;

  public ScheduleAdHocSettingFragment_ViewBinding(final ScheduleAdHocSettingFragment target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.swFirstReminder);
    // The three reminder ids must be CompoundButtons, or the cast throws ClassCastException. All
    // three share onSwitchButtonCheckChanged, which receives the button so it can tell them apart.
    // These check-change events are not debounced, and they also fire when setChecked is called in
    // code.
    if (view != null) {
      view2131298125 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onSwitchButtonCheckChanged(p0, p1);
        }
      });
    }
    view = source.findViewById(R.id.swSecondReminder);
    if (view != null) {
      view2131298124 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onSwitchButtonCheckChanged(p0, p1);
        }
      });
    }
    view = source.findViewById(R.id.swSchedulingHaveAttendee);
    if (view != null) {
      view2131298123 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onSwitchButtonCheckChanged(p0, p1);
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      view2131298434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.apply();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      view2131298435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    // viewTemp calls cancel just as the footer's Cancel does. Its field is named viewTemp, and
    // unbind clears that same field.
    view = source.findViewById(R.id.viewTemp);
    if (view != null) {
      viewTemp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.rlSchedulingHaveAttendee);
    if (view != null) {
      view2131298857 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.callHaveAttendees();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The check listeners are removed through the same cast. A view with one of these ids must
    // therefore still be a CompoundButton at unbind.
    if (view2131298125 != null) {
      ((CompoundButton) view2131298125).setOnCheckedChangeListener(null);
      view2131298125 = null;
    }
    if (view2131298124 != null) {
      ((CompoundButton) view2131298124).setOnCheckedChangeListener(null);
      view2131298124 = null;
    }
    if (view2131298123 != null) {
      ((CompoundButton) view2131298123).setOnCheckedChangeListener(null);
      view2131298123 = null;
    }
    if (view2131298434 != null) {
      view2131298434.setOnClickListener(null);
      view2131298434 = null;
    }
    if (view2131298435 != null) {
      view2131298435.setOnClickListener(null);
      view2131298435 = null;
    }
    if (viewTemp != null) {
      viewTemp.setOnClickListener(null);
      viewTemp = null;
    }
    if (view2131298857 != null) {
      view2131298857.setOnClickListener(null);
      view2131298857 = null;
    }
  }
}
