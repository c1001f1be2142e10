/*
 * Links a ScheduleAdHocSettingFragment layout to its handlers. Three switches report every checked
 * change to onSwitchButtonCheckChanged, and four views take debounced clicks that go to apply,
 * cancel (from two views) and callHaveAttendees. The constructor finds each id in the source view,
 * keeps what it finds in a View field and sets the listener. unbind, allowed once, removes every
 * listener and nulls every field. The switch fields keep the plain View type, so both binding and
 * unbinding cast them to CompoundButton.
 */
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
  /**
   * The fragment that receives every callback, or null once unbind has run.
   */
  private ScheduleAdHocSettingFragment target;

  private View swSchedulingHaveAttendee;

  private View swSecondReminder;

  private View swFirstReminder;

  private View tvFooterCEMFilterApply;

  private View tvFooterCEMFilterCancel;

  private View rlSchedulingHaveAttendee;

  private View viewTemp;

  public ScheduleAdHocSettingFragment_ViewBinding(final ScheduleAdHocSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // The cast throws ClassCastException if the view with this id is not a CompoundButton, such as
    // a switch or a checkbox.
    view = source.findViewById(R.id.swFirstReminder);
    if (view != null) {
      swFirstReminder = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // All three switches share onSwitchButtonCheckChanged, which receives the button itself
          // so it can tell them apart. This checked-change listener is not debounced, and it also
          // fires when the state is changed in code, for example by setChecked.
          target.onSwitchButtonCheckChanged(buttonView, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.swSecondReminder);
    if (view != null) {
      swSecondReminder = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onSwitchButtonCheckChanged(buttonView, isChecked);
        }
      });
    }
    // The switch swSchedulingHaveAttendee and the row rlSchedulingHaveAttendee are bound
    // separately. Toggling the switch goes to onSwitchButtonCheckChanged, while a click on the row
    // goes to callHaveAttendees.
    view = source.findViewById(R.id.swSchedulingHaveAttendee);
    if (view != null) {
      swSchedulingHaveAttendee = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onSwitchButtonCheckChanged(buttonView, isChecked);
        }
      });
    }
    // The footer's Apply view is the only view bound to apply.
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      tvFooterCEMFilterApply = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.apply();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      tvFooterCEMFilterCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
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
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.rlSchedulingHaveAttendee);
    if (view != null) {
      rlSchedulingHaveAttendee = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callHaveAttendees();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The check runs first, so a repeated call throws before any listener or field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The switch fields are typed View, so the cast is repeated here to reach
    // setOnCheckedChangeListener. Passing null detaches the listener and with it the captured
    // fragment.
    if (swFirstReminder != null) {
      ((CompoundButton) swFirstReminder).setOnCheckedChangeListener(null);
      swFirstReminder = null;
    }
    if (swSecondReminder != null) {
      ((CompoundButton) swSecondReminder).setOnCheckedChangeListener(null);
      swSecondReminder = null;
    }
    if (swSchedulingHaveAttendee != null) {
      ((CompoundButton) swSchedulingHaveAttendee).setOnCheckedChangeListener(null);
      swSchedulingHaveAttendee = null;
    }
    if (tvFooterCEMFilterApply != null) {
      tvFooterCEMFilterApply.setOnClickListener(null);
      tvFooterCEMFilterApply = null;
    }
    if (tvFooterCEMFilterCancel != null) {
      tvFooterCEMFilterCancel.setOnClickListener(null);
      tvFooterCEMFilterCancel = null;
    }
    if (viewTemp != null) {
      viewTemp.setOnClickListener(null);
      viewTemp = null;
    }
    // The row is cleared like the other click views, with a null click listener and a null field.
    if (rlSchedulingHaveAttendee != null) {
      rlSchedulingHaveAttendee.setOnClickListener(null);
      rlSchedulingHaveAttendee = null;
    }
  }
}
