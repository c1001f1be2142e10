package ai.paradox.olivia.fragment.interview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds up to twenty-two views of the schedule modal. A field records a view only when its id was
 * found. It stays null otherwise, and unbind() skips it.
 */
public final class ScheduleModalFragment_ViewBinding implements Unbinder {
  private ScheduleModalFragment target;

  private View imgSlideBanner;

  private View tvScheduleInstructionAdvanceSetting;

  private View btnScheduleInstructionButton;

  private View btnDirectingAndArrivingInstructionButton;

  private View btnAboutScheduleButton;

  private View btnAboutCompanyButton;

  private View imgScheduleInstructionCallPhone;

  private View bottomSheetSwitchTravelTime;

  private View bottomSheetAllTime;

  private View btnTopRight;

  private View btnMain;

  private View btnScheduleInstructionAdd;

  private View imgScheduleTypePhone;

  private View imgScheduleTypeVideo;

  private View imgScheduleTypePerson;

  private View imgScheduleInstructionMore;

  private View imgScheduleInstructionLocation;

  private View imgScheduleDetailsUpdate;

  private View imgScheduleDetailsDelete;

  private View imgScheduleBackOrClose;

  private View bottomSheetClose;

  private View tvChangeAttendees;

  /**
   * Lookup order carries no meaning. Each view gets its own listener, and no handler relies on
   * another being set first.
   */
  public ScheduleModalFragment_ViewBinding(final ScheduleModalFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(2131297496);
    if (view != null) {
      imgSlideBanner = view;
      // The debounced listener drops taps that arrive before its shared gate reopens on the next
      // main-thread pass. The gate is shared by all debounced listeners, so two near-simultaneous
      // taps on different buttons here fire only the first.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickBanner();
        }
      });
    }
    view = source.findViewById(2131298076);
    if (view != null) {
      tvScheduleInstructionAdvanceSetting = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.advanceSetting();
        }
      });
    }
    // These four views all call interviewPrepClick(), so the callback cannot tell which one was
    // tapped.
    view = source.findViewById(2131297504);
    if (view != null) {
      btnScheduleInstructionButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.interviewPrepClick();
        }
      });
    }
    view = source.findViewById(2131297505);
    if (view != null) {
      btnDirectingAndArrivingInstructionButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.interviewPrepClick();
        }
      });
    }
    view = source.findViewById(2131298081);
    if (view != null) {
      btnAboutScheduleButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.interviewPrepClick();
        }
      });
    }
    view = source.findViewById(2131298082);
    if (view != null) {
      btnAboutCompanyButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.interviewPrepClick();
        }
      });
    }
    view = source.findViewById(2131298080);
    if (view != null) {
      imgScheduleInstructionCallPhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.callInstructions();
        }
      });
    }
    view = source.findViewById(2131296860);
    if (view != null) {
      bottomSheetSwitchTravelTime = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.switchTravel();
        }
      });
    }
    view = source.findViewById(2131298792);
    if (view != null) {
      bottomSheetAllTime = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendAllTime();
        }
      });
    }
    // These two ids are also bound by ScheduleChooseTimeFragment_ViewBinding, which routes them to
    // closeBanner() and schedule(). Here they call cancelRequest() and mainActionClick(), so the
    // handler depends on which fragment bound the layout.
    view = source.findViewById(2131298790);
    if (view != null) {
      btnTopRight = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelRequest();
        }
      });
    }
    view = source.findViewById(2131298789);
    if (view != null) {
      btnMain = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.mainActionClick();
        }
      });
    }
    view = source.findViewById(2131297503);
    if (view != null) {
      btnScheduleInstructionAdd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addInstructions();
        }
      });
    }
    // Each interview-type view calls its own handler. Nothing here links the three views to each
    // other.
    view = source.findViewById(2131297508);
    if (view != null) {
      imgScheduleTypePhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.phoneTypeClick();
        }
      });
    }
    view = source.findViewById(2131297509);
    if (view != null) {
      imgScheduleTypeVideo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.virtualTypeClick();
        }
      });
    }
    view = source.findViewById(2131297507);
    if (view != null) {
      imgScheduleTypePerson = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.inPersonTypeClick();
        }
      });
    }
    view = source.findViewById(2131296968);
    if (view != null) {
      imgScheduleInstructionMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.interviewTypeMore();
        }
      });
    }
    view = source.findViewById(2131298083);
    if (view != null) {
      imgScheduleInstructionLocation = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.locationClick();
        }
      });
    }
    // Update and delete each have a dedicated handler; a missing view simply leaves that action
    // unbound.
    view = source.findViewById(2131298850);
    if (view != null) {
      imgScheduleDetailsUpdate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updateSeqInterview();
        }
      });
    }
    view = source.findViewById(2131298849);
    if (view != null) {
      imgScheduleDetailsDelete = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteSeqInterview();
        }
      });
    }
    // Both the back/close image and the bottom-sheet close view call closeModal().
    view = source.findViewById(2131296978);
    if (view != null) {
      imgScheduleBackOrClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeModal();
        }
      });
    }
    view = source.findViewById(2131296852);
    if (view != null) {
      bottomSheetClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeModal();
        }
      });
    }
    view = source.findViewById(2131298077);
    if (view != null) {
      tvChangeAttendees = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.attendeesClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind() throws, so the owning fragment must call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The anonymous listeners hold the constructor's target parameter. Nulling this field alone
    // would leave the fragment reachable from its views; removing the listeners below is what
    // releases it.
    target = null;

    // Fields are null for ids not found during binding, so each is checked before its listener is
    // removed.
    if (imgSlideBanner != null) {
      imgSlideBanner.setOnClickListener(null);
      imgSlideBanner = null;
    }
    if (tvScheduleInstructionAdvanceSetting != null) {
      tvScheduleInstructionAdvanceSetting.setOnClickListener(null);
      tvScheduleInstructionAdvanceSetting = null;
    }
    if (btnScheduleInstructionButton != null) {
      btnScheduleInstructionButton.setOnClickListener(null);
      btnScheduleInstructionButton = null;
    }
    if (btnDirectingAndArrivingInstructionButton != null) {
      btnDirectingAndArrivingInstructionButton.setOnClickListener(null);
      btnDirectingAndArrivingInstructionButton = null;
    }
    if (btnAboutScheduleButton != null) {
      btnAboutScheduleButton.setOnClickListener(null);
      btnAboutScheduleButton = null;
    }
    if (btnAboutCompanyButton != null) {
      btnAboutCompanyButton.setOnClickListener(null);
      btnAboutCompanyButton = null;
    }
    if (imgScheduleInstructionCallPhone != null) {
      imgScheduleInstructionCallPhone.setOnClickListener(null);
      imgScheduleInstructionCallPhone = null;
    }
    if (bottomSheetSwitchTravelTime != null) {
      bottomSheetSwitchTravelTime.setOnClickListener(null);
      bottomSheetSwitchTravelTime = null;
    }
    if (bottomSheetAllTime != null) {
      bottomSheetAllTime.setOnClickListener(null);
      bottomSheetAllTime = null;
    }
    if (btnTopRight != null) {
      btnTopRight.setOnClickListener(null);
      btnTopRight = null;
    }
    if (btnMain != null) {
      btnMain.setOnClickListener(null);
      btnMain = null;
    }
    if (btnScheduleInstructionAdd != null) {
      btnScheduleInstructionAdd.setOnClickListener(null);
      btnScheduleInstructionAdd = null;
    }
    if (imgScheduleTypePhone != null) {
      imgScheduleTypePhone.setOnClickListener(null);
      imgScheduleTypePhone = null;
    }
    if (imgScheduleTypeVideo != null) {
      imgScheduleTypeVideo.setOnClickListener(null);
      imgScheduleTypeVideo = null;
    }
    if (imgScheduleTypePerson != null) {
      imgScheduleTypePerson.setOnClickListener(null);
      imgScheduleTypePerson = null;
    }
    if (imgScheduleInstructionMore != null) {
      imgScheduleInstructionMore.setOnClickListener(null);
      imgScheduleInstructionMore = null;
    }
    if (imgScheduleInstructionLocation != null) {
      imgScheduleInstructionLocation.setOnClickListener(null);
      imgScheduleInstructionLocation = null;
    }
    if (imgScheduleDetailsUpdate != null) {
      imgScheduleDetailsUpdate.setOnClickListener(null);
      imgScheduleDetailsUpdate = null;
    }
    if (imgScheduleDetailsDelete != null) {
      imgScheduleDetailsDelete.setOnClickListener(null);
      imgScheduleDetailsDelete = null;
    }
    if (imgScheduleBackOrClose != null) {
      imgScheduleBackOrClose.setOnClickListener(null);
      imgScheduleBackOrClose = null;
    }
    if (bottomSheetClose != null) {
      bottomSheetClose.setOnClickListener(null);
      bottomSheetClose = null;
    }
    if (tvChangeAttendees != null) {
      tvChangeAttendees.setOnClickListener(null);
      tvChangeAttendees = null;
    }
  }
}
