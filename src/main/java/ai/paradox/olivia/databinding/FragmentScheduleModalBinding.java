/*
 * Binds the fragment_schedule_modal layout, whose root is a BottomSheetLayout, to typed fields
 * covering a content card, a travel switch, action labels, headers and divider lines. Nine
 * included item sections (name, type, duration, location, room, attendees, sequential,
 * instructions and ad hoc setting) and two optional headers are wrapped in their own binding
 * classes. The inflate overloads inflate the layout and pass the root to bind, which resolves each
 * child once and builds the instance through the private constructor. Missing required children
 * abort bind with a NullPointerException naming the first absent ID, while the nine optional ones
 * are stored as null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleModalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bottomSheetSchedule, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Not looked up by ID: bind takes the root view itself, so this is non-null whenever bind
   * returns.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetSchedule;

  @Nullable
  public final FrameLayout containerView;

  @NonNull
  public final CardView cvScheduleContent;

  @Nullable
  public final ImageView imgInterviewClose;

  @NonNull
  public final ImageView imgInterviewTravel;

  /**
   * A HeaderInterviewAttendeesBinding over the header view when it exists, otherwise null.
   */
  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  /**
   * First of the nine required included sections. Each holds a binding built over the view with
   * the matching ID, and the absence of any one of them aborts bind.
   */
  @NonNull
  public final ItemScheduleInterviewAdhocSettingBinding layoutInterviewAdHocSetting;

  @NonNull
  public final ItemScheduleInterviewAttendeesBinding layoutInterviewAttendees;

  @NonNull
  public final ItemScheduleInterviewDurationBinding layoutInterviewDuration;

  @NonNull
  public final ItemScheduleInterviewInstructionsBinding layoutInterviewInstruction;

  @NonNull
  public final ItemScheduleInterviewLocBinding layoutInterviewLocation;

  @NonNull
  public final ItemScheduleInterviewNameBinding layoutInterviewName;

  @NonNull
  public final ItemScheduleInterviewRoomBinding layoutInterviewRoom;

  @NonNull
  public final ItemScheduleInterviewSequentialBinding layoutInterviewSeq;

  @NonNull
  public final ItemScheduleInterviewTypeBinding layoutInterviewType;

  /**
   * Optional header binding. bind calls AppBarScheduleSeqBinding.bind only when the view is found
   * and leaves null otherwise.
   */
  @Nullable
  public final AppBarScheduleSeqBinding layoutScheduleSeqHeader;

  @NonNull
  public final LinearLayout llInterviewTravel;

  @NonNull
  public final LinearLayout llScheduleAction;

  @Nullable
  public final LinearLayout llScheduleActionShow;

  @Nullable
  public final LinearLayout llScheduleContent;

  @NonNull
  public final RelativeLayout rlScheduleContentEdit;

  @NonNull
  public final RelativeLayout rlScheduleHeaderBanner;

  @Nullable
  public final RelativeLayout rlScheduleModal;

  /**
   * Required switch. bind fails if the tree lacks it.
   */
  @NonNull
  public final SwitchCompat swInterviewTravel;

  @NonNull
  public final TextViewBoldCustomView tvInterviewSeqNumber;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionMain;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionNerverMind;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionSendAllTime;

  @NonNull
  public final TextViewCustomView tvScheduleModalWarning;

  @Nullable
  public final TextViewSemiBoldCustomView tvScheduleSeqDelete;

  @Nullable
  public final View viewDetectScroll;

  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewLineHeader;

  /**
   * Private, so instances come only from bind. It stores its arguments without checks, so the null
   * rules are enforced entirely by bind.
   */
  private FragmentScheduleModalBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheetSchedule, @Nullable FrameLayout containerView,
      @NonNull CardView cvScheduleContent, @Nullable ImageView imgInterviewClose,
      @NonNull ImageView imgInterviewTravel, @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @NonNull ItemScheduleInterviewAdhocSettingBinding layoutInterviewAdHocSetting,
      @NonNull ItemScheduleInterviewAttendeesBinding layoutInterviewAttendees,
      @NonNull ItemScheduleInterviewDurationBinding layoutInterviewDuration,
      @NonNull ItemScheduleInterviewInstructionsBinding layoutInterviewInstruction,
      @NonNull ItemScheduleInterviewLocBinding layoutInterviewLocation,
      @NonNull ItemScheduleInterviewNameBinding layoutInterviewName,
      @NonNull ItemScheduleInterviewRoomBinding layoutInterviewRoom,
      @NonNull ItemScheduleInterviewSequentialBinding layoutInterviewSeq,
      @NonNull ItemScheduleInterviewTypeBinding layoutInterviewType,
      @Nullable AppBarScheduleSeqBinding layoutScheduleSeqHeader,
      @NonNull LinearLayout llInterviewTravel, @NonNull LinearLayout llScheduleAction,
      @Nullable LinearLayout llScheduleActionShow, @Nullable LinearLayout llScheduleContent,
      @NonNull RelativeLayout rlScheduleContentEdit,
      @NonNull RelativeLayout rlScheduleHeaderBanner, @Nullable RelativeLayout rlScheduleModal,
      @NonNull SwitchCompat swInterviewTravel,
      @NonNull TextViewBoldCustomView tvInterviewSeqNumber,
      @NonNull TextViewSemiBoldCustomView tvInterviewTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionMain,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionNerverMind,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionSendAllTime,
      @NonNull TextViewCustomView tvScheduleModalWarning,
      @Nullable TextViewSemiBoldCustomView tvScheduleSeqDelete, @Nullable View viewDetectScroll,
      @NonNull View viewLineFooter, @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.bottomSheetSchedule = bottomSheetSchedule;
    this.containerView = containerView;
    this.cvScheduleContent = cvScheduleContent;
    this.imgInterviewClose = imgInterviewClose;
    this.imgInterviewTravel = imgInterviewTravel;
    this.layoutHeader = layoutHeader;
    this.layoutInterviewAdHocSetting = layoutInterviewAdHocSetting;
    this.layoutInterviewAttendees = layoutInterviewAttendees;
    this.layoutInterviewDuration = layoutInterviewDuration;
    this.layoutInterviewInstruction = layoutInterviewInstruction;
    this.layoutInterviewLocation = layoutInterviewLocation;
    this.layoutInterviewName = layoutInterviewName;
    this.layoutInterviewRoom = layoutInterviewRoom;
    this.layoutInterviewSeq = layoutInterviewSeq;
    this.layoutInterviewType = layoutInterviewType;
    this.layoutScheduleSeqHeader = layoutScheduleSeqHeader;
    this.llInterviewTravel = llInterviewTravel;
    this.llScheduleAction = llScheduleAction;
    this.llScheduleActionShow = llScheduleActionShow;
    this.llScheduleContent = llScheduleContent;
    this.rlScheduleContentEdit = rlScheduleContentEdit;
    this.rlScheduleHeaderBanner = rlScheduleHeaderBanner;
    this.rlScheduleModal = rlScheduleModal;
    this.swInterviewTravel = swInterviewTravel;
    this.tvInterviewSeqNumber = tvInterviewSeqNumber;
    this.tvInterviewTitle = tvInterviewTitle;
    this.tvScheduleActionMain = tvScheduleActionMain;
    this.tvScheduleActionNerverMind = tvScheduleActionNerverMind;
    this.tvScheduleActionSendAllTime = tvScheduleActionSendAllTime;
    this.tvScheduleModalWarning = tvScheduleModalWarning;
    this.tvScheduleSeqDelete = tvScheduleSeqDelete;
    this.viewDetectScroll = viewDetectScroll;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    // The return type is narrowed to BottomSheetLayout, so callers reach that type's methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_schedule_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and reaches the throw below. By then id holds
    // the required ID that was just found missing, because every lookup assigns id first.
    missingId: {
      // If the root is not a BottomSheetLayout, this cast throws ClassCastException before any
      // child is examined.
      BottomSheetLayout bottomSheetSchedule = (BottomSheetLayout) rootView;

      // Optional lookups also overwrite id. This is harmless because a break only follows a
      // required lookup, whose ID is the last one stored.
      id = R.id.containerView;
      FrameLayout containerView = rootView.findViewById(id);

      // First required child. If the card is missing, nothing else is looked up and the message
      // names cvScheduleContent.
      id = R.id.cvScheduleContent;
      CardView cvScheduleContent = rootView.findViewById(id);
      if (cvScheduleContent == null) {
        break missingId;
      }

      id = R.id.imgInterviewClose;
      ImageView imgInterviewClose = rootView.findViewById(id);

      id = R.id.imgInterviewTravel;
      ImageView imgInterviewTravel = rootView.findViewById(id);
      if (imgInterviewTravel == null) {
        break missingId;
      }

      // When present, the view is wrapped in its own binding, otherwise the field stays null. No
      // break occurs either way.
      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      // The nine required sections follow, each checked and then wrapped in turn. Any exception a
      // nested bind raises propagates at once, before the later IDs are checked.
      id = R.id.layoutInterviewAdHocSetting;
      View layoutInterviewAdHocSetting = rootView.findViewById(id);
      if (layoutInterviewAdHocSetting == null) {
        break missingId;
      }
      // The nested bind runs against the found view, so its own lookups are scoped to that
      // subtree.
      ItemScheduleInterviewAdhocSettingBinding binding_layoutInterviewAdHocSetting = ItemScheduleInterviewAdhocSettingBinding.bind(layoutInterviewAdHocSetting);

      id = R.id.layoutInterviewAttendees;
      View layoutInterviewAttendees = rootView.findViewById(id);
      if (layoutInterviewAttendees == null) {
        break missingId;
      }
      ItemScheduleInterviewAttendeesBinding binding_layoutInterviewAttendees = ItemScheduleInterviewAttendeesBinding.bind(layoutInterviewAttendees);

      id = R.id.layoutInterviewDuration;
      View layoutInterviewDuration = rootView.findViewById(id);
      if (layoutInterviewDuration == null) {
        break missingId;
      }
      ItemScheduleInterviewDurationBinding binding_layoutInterviewDuration = ItemScheduleInterviewDurationBinding.bind(layoutInterviewDuration);

      id = R.id.layoutInterviewInstruction;
      View layoutInterviewInstruction = rootView.findViewById(id);
      if (layoutInterviewInstruction == null) {
        break missingId;
      }
      ItemScheduleInterviewInstructionsBinding binding_layoutInterviewInstruction = ItemScheduleInterviewInstructionsBinding.bind(layoutInterviewInstruction);

      id = R.id.layoutInterviewLocation;
      View layoutInterviewLocation = rootView.findViewById(id);
      if (layoutInterviewLocation == null) {
        break missingId;
      }
      ItemScheduleInterviewLocBinding binding_layoutInterviewLocation = ItemScheduleInterviewLocBinding.bind(layoutInterviewLocation);

      id = R.id.layoutInterviewName;
      View layoutInterviewName = rootView.findViewById(id);
      if (layoutInterviewName == null) {
        break missingId;
      }
      ItemScheduleInterviewNameBinding binding_layoutInterviewName = ItemScheduleInterviewNameBinding.bind(layoutInterviewName);

      id = R.id.layoutInterviewRoom;
      View layoutInterviewRoom = rootView.findViewById(id);
      if (layoutInterviewRoom == null) {
        break missingId;
      }
      ItemScheduleInterviewRoomBinding binding_layoutInterviewRoom = ItemScheduleInterviewRoomBinding.bind(layoutInterviewRoom);

      id = R.id.layoutInterviewSeq;
      View layoutInterviewSeq = rootView.findViewById(id);
      if (layoutInterviewSeq == null) {
        break missingId;
      }
      ItemScheduleInterviewSequentialBinding binding_layoutInterviewSeq = ItemScheduleInterviewSequentialBinding.bind(layoutInterviewSeq);

      id = R.id.layoutInterviewType;
      View layoutInterviewType = rootView.findViewById(id);
      if (layoutInterviewType == null) {
        break missingId;
      }
      ItemScheduleInterviewTypeBinding binding_layoutInterviewType = ItemScheduleInterviewTypeBinding.bind(layoutInterviewType);

      // Optional like layoutHeader: it is bound only when found.
      id = R.id.layoutScheduleSeqHeader;
      View layoutScheduleSeqHeader = rootView.findViewById(id);
      AppBarScheduleSeqBinding binding_layoutScheduleSeqHeader;
      if (layoutScheduleSeqHeader != null) {
        binding_layoutScheduleSeqHeader = AppBarScheduleSeqBinding.bind(layoutScheduleSeqHeader);
      } else {
        binding_layoutScheduleSeqHeader = null;
      }

      // Required container for the travel row. Its image and switch are checked separately further
      // on.
      id = R.id.llInterviewTravel;
      LinearLayout llInterviewTravel = rootView.findViewById(id);
      if (llInterviewTravel == null) {
        break missingId;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = rootView.findViewById(id);
      if (llScheduleAction == null) {
        break missingId;
      }

      // This and the next lookup are optional, so no break follows either of them.
      id = R.id.llScheduleActionShow;
      LinearLayout llScheduleActionShow = rootView.findViewById(id);

      id = R.id.llScheduleContent;
      LinearLayout llScheduleContent = rootView.findViewById(id);

      id = R.id.rlScheduleContentEdit;
      RelativeLayout rlScheduleContentEdit = rootView.findViewById(id);
      if (rlScheduleContentEdit == null) {
        break missingId;
      }

      id = R.id.rlScheduleHeaderBanner;
      RelativeLayout rlScheduleHeaderBanner = rootView.findViewById(id);
      if (rlScheduleHeaderBanner == null) {
        break missingId;
      }

      // Optional. It may be null even when every required view exists.
      id = R.id.rlScheduleModal;
      RelativeLayout rlScheduleModal = rootView.findViewById(id);

      // The switch must exist or bind stops with its ID in the message.
      id = R.id.swInterviewTravel;
      SwitchCompat swInterviewTravel = rootView.findViewById(id);
      if (swInterviewTravel == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqNumber;
      TextViewBoldCustomView tvInterviewSeqNumber = rootView.findViewById(id);
      if (tvInterviewSeqNumber == null) {
        break missingId;
      }

      id = R.id.tvInterviewTitle;
      TextViewSemiBoldCustomView tvInterviewTitle = rootView.findViewById(id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionMain;
      TextViewSemiBoldCustomView tvScheduleActionMain = rootView.findViewById(id);
      if (tvScheduleActionMain == null) {
        break missingId;
      }

      // Required even though the other action labels sit beside it. A missing label aborts bind
      // just like a missing layout would.
      id = R.id.tvScheduleActionNerverMind;
      TextViewSemiBoldCustomView tvScheduleActionNerverMind = rootView.findViewById(id);
      if (tvScheduleActionNerverMind == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionSendAllTime;
      TextViewSemiBoldCustomView tvScheduleActionSendAllTime = rootView.findViewById(id);
      if (tvScheduleActionSendAllTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleModalWarning;
      TextViewCustomView tvScheduleModalWarning = rootView.findViewById(id);
      if (tvScheduleModalWarning == null) {
        break missingId;
      }

      // The last two optional lookups. A null result here still lets bind reach the constructor.
      id = R.id.tvScheduleSeqDelete;
      TextViewSemiBoldCustomView tvScheduleSeqDelete = rootView.findViewById(id);

      id = R.id.viewDetectScroll;
      View viewDetectScroll = rootView.findViewById(id);

      // The final required children are the two divider views. Both must exist for the return
      // below to run.
      id = R.id.viewLineFooter;
      View viewLineFooter = rootView.findViewById(id);
      if (viewLineFooter == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = rootView.findViewById(id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through bottomSheetSchedule, so
      // getRoot() and bottomSheetSchedule return the same object.
      return new FragmentScheduleModalBinding((BottomSheetLayout) rootView, bottomSheetSchedule,
          containerView, cvScheduleContent, imgInterviewClose, imgInterviewTravel,
          binding_layoutHeader, binding_layoutInterviewAdHocSetting,
          binding_layoutInterviewAttendees, binding_layoutInterviewDuration,
          binding_layoutInterviewInstruction, binding_layoutInterviewLocation,
          binding_layoutInterviewName, binding_layoutInterviewRoom, binding_layoutInterviewSeq,
          binding_layoutInterviewType, binding_layoutScheduleSeqHeader, llInterviewTravel,
          llScheduleAction, llScheduleActionShow, llScheduleContent, rlScheduleContentEdit,
          rlScheduleHeaderBanner, rlScheduleModal, swInterviewTravel, tvInterviewSeqNumber,
          tvInterviewTitle, tvScheduleActionMain, tvScheduleActionNerverMind,
          tvScheduleActionSendAllTime, tvScheduleModalWarning, tvScheduleSeqDelete,
          viewDetectScroll, viewLineFooter, viewLineHeader);
    }
    // For example, if only viewLineHeader is missing, every earlier lookup succeeds, id ends as
    // R.id.viewLineHeader, and the message ends with that ID's package:id/viewLineHeader name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
