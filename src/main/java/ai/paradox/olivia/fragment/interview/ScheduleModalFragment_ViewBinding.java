/*
 * Wires the clickable views of the schedule modal to its fragment. The constructor looks up 22 ids
 * in the inflated layout and gives each one found a debounced listener that calls one of 18
 * fragment methods. The counts differ because four interview-prep views share interviewPrepClick
 * and two close images share closeModal. Any id the layout lacks is skipped and its field stays
 * null, so a layout may omit any of these views without error. unbind clears every listener and
 * field in the same order, and it may run only once per binding.
 */
package ai.paradox.olivia.fragment.interview;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleModalFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind, which uses that null to reject a second
   * call.
   */
  private ScheduleModalFragment target;

  /**
   * Each View field below holds the view found for the id of the same name, or null if the layout
   * lacks it. unbind reads these fields to detach the listeners.
   */
  private View llScheduleContent;

  private View spinnerScheduleAdHocSetting;

  private View llScheduleInstructionPrepAdd;

  private View llScheduleInstructionPrepData;

  /**
   * The spinner-named fields are typed as plain View because only setOnClickListener is used on
   * them, so no cast to a widget class is needed.
   */
  private View spinnerScheduleInstructionPrepCandidate;

  private View spinnerScheduleInstructionPrepInterviewer;

  private View spinnerScheduleInstruction;

  private View imgInterviewTravel;

  private View tvScheduleActionSendAllTime;

  private View tvScheduleActionNerverMind;

  private View tvScheduleActionMain;

  private View llScheduleInstructionAdd;

  private View llScheduleInterviewTypePhone;

  private View llScheduleInterviewTypeVirtual;

  private View llScheduleInterviewTypeInPerson;

  private View imgScheduleInterviewTypeMore;

  private View spinnerScheduleLocation;

  private View tvScheduleSeqDone;

  private View tvScheduleSeqDelete;

  private View imgScheduleSeqClose;

  private View imgInterviewClose;

  private View spinnerScheduleAttendee;

  public ScheduleModalFragment_ViewBinding(final ScheduleModalFragment target, View source) {
    this.target = target;

    View view;
    // Android delivers a tap to the innermost clickable view. If any of the views below sit inside
    // this container, their own handlers run instead of clickBanner.
    view = source.findViewById(R.id.llScheduleContent);
    if (view != null) {
      llScheduleContent = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clickBanner();
        }
      });
    }
    // This spinner gets a click listener, not an item-selection listener, so a tap only calls
    // advanceSetting and passes no view or position.
    view = source.findViewById(R.id.spinnerScheduleAdHocSetting);
    if (view != null) {
      spinnerScheduleAdHocSetting = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.advanceSetting();
        }
      });
    }
    // Four views, from here through the interviewer spinner, call interviewPrepClick with no
    // argument, so that method cannot tell which one was tapped.
    view = source.findViewById(R.id.llScheduleInstructionPrepAdd);
    if (view != null) {
      llScheduleInstructionPrepAdd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.interviewPrepClick();
        }
      });
    }
    view = source.findViewById(R.id.llScheduleInstructionPrepData);
    if (view != null) {
      llScheduleInstructionPrepData = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.interviewPrepClick();
        }
      });
    }
    view = source.findViewById(R.id.spinnerScheduleInstructionPrepCandidate);
    if (view != null) {
      spinnerScheduleInstructionPrepCandidate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.interviewPrepClick();
        }
      });
    }
    view = source.findViewById(R.id.spinnerScheduleInstructionPrepInterviewer);
    if (view != null) {
      spinnerScheduleInstructionPrepInterviewer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.interviewPrepClick();
        }
      });
    }
    // This spinner goes to callInstructions, while llScheduleInstructionAdd, bound further down,
    // goes to the separate addInstructions.
    view = source.findViewById(R.id.spinnerScheduleInstruction);
    if (view != null) {
      spinnerScheduleInstruction = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callInstructions();
        }
      });
    }
    // Whatever switchTravel toggles lives in the fragment. This binding keeps no state between
    // clicks apart from the views and target.
    view = source.findViewById(R.id.imgInterviewTravel);
    if (view != null) {
      imgInterviewTravel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.switchTravel();
        }
      });
    }
    view = source.findViewById(R.id.tvScheduleActionSendAllTime);
    if (view != null) {
      tvScheduleActionSendAllTime = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendAllTime();
        }
      });
    }
    // On the time chooser screen this id calls closeBanner, but here it calls cancelRequest. The
    // mapping from id to method is fixed by each binding class, not by the id.
    view = source.findViewById(R.id.tvScheduleActionNerverMind);
    if (view != null) {
      tvScheduleActionNerverMind = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelRequest();
        }
      });
    }
    // Likewise, the same main action id that calls schedule on the time chooser screen calls
    // mainActionClick here.
    view = source.findViewById(R.id.tvScheduleActionMain);
    if (view != null) {
      tvScheduleActionMain = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.mainActionClick();
        }
      });
    }
    view = source.findViewById(R.id.llScheduleInstructionAdd);
    if (view != null) {
      llScheduleInstructionAdd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addInstructions();
        }
      });
    }
    // Each of the three interview-type views, and the more image after them, has its own handler.
    // Choosing between the types is left entirely to the fragment.
    view = source.findViewById(R.id.llScheduleInterviewTypePhone);
    if (view != null) {
      llScheduleInterviewTypePhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.phoneTypeClick();
        }
      });
    }
    view = source.findViewById(R.id.llScheduleInterviewTypeVirtual);
    if (view != null) {
      llScheduleInterviewTypeVirtual = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.virtualTypeClick();
        }
      });
    }
    view = source.findViewById(R.id.llScheduleInterviewTypeInPerson);
    if (view != null) {
      llScheduleInterviewTypeInPerson = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.inPersonTypeClick();
        }
      });
    }
    view = source.findViewById(R.id.imgScheduleInterviewTypeMore);
    if (view != null) {
      imgScheduleInterviewTypeMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.interviewTypeMore();
        }
      });
    }
    view = source.findViewById(R.id.spinnerScheduleLocation);
    if (view != null) {
      spinnerScheduleLocation = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.locationClick();
        }
      });
    }
    // The sequence controls map to updateSeqInterview and deleteSeqInterview. Each runs on one
    // debounced tap, with no confirmation step in this binding.
    view = source.findViewById(R.id.tvScheduleSeqDone);
    if (view != null) {
      tvScheduleSeqDone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.updateSeqInterview();
        }
      });
    }
    view = source.findViewById(R.id.tvScheduleSeqDelete);
    if (view != null) {
      tvScheduleSeqDelete = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.deleteSeqInterview();
        }
      });
    }
    // imgScheduleSeqClose and imgInterviewClose both call closeModal, so the two close paths are
    // identical at this level.
    view = source.findViewById(R.id.imgScheduleSeqClose);
    if (view != null) {
      imgScheduleSeqClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeModal();
        }
      });
    }
    view = source.findViewById(R.id.imgInterviewClose);
    if (view != null) {
      imgInterviewClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeModal();
        }
      });
    }
    view = source.findViewById(R.id.spinnerScheduleAttendee);
    if (view != null) {
      spinnerScheduleAttendee = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.attendeesClick();
        }
      });
    }
  }

  /**
   * Detaches all 22 possible listeners and forgets the views, which leaves nothing in the layout
   * pointing back at the fragment through this binding.
   */
  @Override
  public void unbind() {
    // A repeat call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The blocks are independent null checks, so their order is free. A view that was never found
    // is skipped here just as it was skipped during binding.
    if (llScheduleContent != null) {
      llScheduleContent.setOnClickListener(null);
      llScheduleContent = null;
    }
    if (spinnerScheduleAdHocSetting != null) {
      spinnerScheduleAdHocSetting.setOnClickListener(null);
      spinnerScheduleAdHocSetting = null;
    }
    if (llScheduleInstructionPrepAdd != null) {
      llScheduleInstructionPrepAdd.setOnClickListener(null);
      llScheduleInstructionPrepAdd = null;
    }
    if (llScheduleInstructionPrepData != null) {
      llScheduleInstructionPrepData.setOnClickListener(null);
      llScheduleInstructionPrepData = null;
    }
    if (spinnerScheduleInstructionPrepCandidate != null) {
      spinnerScheduleInstructionPrepCandidate.setOnClickListener(null);
      spinnerScheduleInstructionPrepCandidate = null;
    }
    if (spinnerScheduleInstructionPrepInterviewer != null) {
      spinnerScheduleInstructionPrepInterviewer.setOnClickListener(null);
      spinnerScheduleInstructionPrepInterviewer = null;
    }
    if (spinnerScheduleInstruction != null) {
      spinnerScheduleInstruction.setOnClickListener(null);
      spinnerScheduleInstruction = null;
    }
    if (imgInterviewTravel != null) {
      imgInterviewTravel.setOnClickListener(null);
      imgInterviewTravel = null;
    }
    if (tvScheduleActionSendAllTime != null) {
      tvScheduleActionSendAllTime.setOnClickListener(null);
      tvScheduleActionSendAllTime = null;
    }
    if (tvScheduleActionNerverMind != null) {
      tvScheduleActionNerverMind.setOnClickListener(null);
      tvScheduleActionNerverMind = null;
    }
    if (tvScheduleActionMain != null) {
      tvScheduleActionMain.setOnClickListener(null);
      tvScheduleActionMain = null;
    }
    if (llScheduleInstructionAdd != null) {
      llScheduleInstructionAdd.setOnClickListener(null);
      llScheduleInstructionAdd = null;
    }
    if (llScheduleInterviewTypePhone != null) {
      llScheduleInterviewTypePhone.setOnClickListener(null);
      llScheduleInterviewTypePhone = null;
    }
    if (llScheduleInterviewTypeVirtual != null) {
      llScheduleInterviewTypeVirtual.setOnClickListener(null);
      llScheduleInterviewTypeVirtual = null;
    }
    if (llScheduleInterviewTypeInPerson != null) {
      llScheduleInterviewTypeInPerson.setOnClickListener(null);
      llScheduleInterviewTypeInPerson = null;
    }
    if (imgScheduleInterviewTypeMore != null) {
      imgScheduleInterviewTypeMore.setOnClickListener(null);
      imgScheduleInterviewTypeMore = null;
    }
    if (spinnerScheduleLocation != null) {
      spinnerScheduleLocation.setOnClickListener(null);
      spinnerScheduleLocation = null;
    }
    if (tvScheduleSeqDone != null) {
      tvScheduleSeqDone.setOnClickListener(null);
      tvScheduleSeqDone = null;
    }
    if (tvScheduleSeqDelete != null) {
      tvScheduleSeqDelete.setOnClickListener(null);
      tvScheduleSeqDelete = null;
    }
    if (imgScheduleSeqClose != null) {
      imgScheduleSeqClose.setOnClickListener(null);
      imgScheduleSeqClose = null;
    }
    if (imgInterviewClose != null) {
      imgInterviewClose.setOnClickListener(null);
      imgInterviewClose = null;
    }
    // After this final block every field is null, and the binding object can be dropped.
    if (spinnerScheduleAttendee != null) {
      spinnerScheduleAttendee.setOnClickListener(null);
      spinnerScheduleAttendee = null;
    }
  }
}
