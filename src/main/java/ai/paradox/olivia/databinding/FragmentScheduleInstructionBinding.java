/*
 * Inflates or wraps the fragment_schedule_instruction layout and exposes its views as fields, most
 * of them nullable because bind looks them up without checking. Views that bind does not check are
 * stored as null when the root has no such id. The header is wrapped in its own
 * HeaderInterviewAttendeesBinding only when it is found. Both inflate overloads end in bind, which
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first missing checked id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable fields may hold null on a valid instance, so callers must check each one before use;
   * the NonNull fields are the ones bind guarantees.
   */
  @Nullable
  public final CardView cvScheduleEventContent;

  @NonNull
  public final EditTextNormalView edtScheduleInstruction;

  @Nullable
  public final ImageView imgScheduleInstructionClose;

  @Nullable
  public final ImageView imgScheduleInstructionIcon;

  /**
   * Nested binding for the included header, or null when no view with id layoutHeader exists under
   * the root.
   */
  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  @Nullable
  public final LinearLayout llScheduleCancelEventBanner;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout rlAddInterviewers;

  @Nullable
  public final RelativeLayout rlScheduleCancelEvent;

  @NonNull
  public final RelativeLayout rlScheduleCancelEventDes;

  @NonNull
  public final TextViewCustomView tvScheduleInstructionCounter;

  @Nullable
  public final TextViewSemiBoldCustomView tvScheduleInstructionDone;

  @Nullable
  public final TextViewBoldCustomView tvScheduleInstructionName;

  @Nullable
  public final TextViewSemiBoldCustomView tvScheduleInstructionTitle;

  @Nullable
  public final View viewLineFooter;

  @Nullable
  public final View viewLineHeader;

  /**
   * Arguments are positional, so their order must match the call in bind. Mixing up the two
   * nullable ImageViews or the two line Views would compile but swap them.
   */
  private FragmentScheduleInstructionBinding(@NonNull RelativeLayout rootView,
      @Nullable CardView cvScheduleEventContent, @NonNull EditTextNormalView edtScheduleInstruction,
      @Nullable ImageView imgScheduleInstructionClose,
      @Nullable ImageView imgScheduleInstructionIcon,
      @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @Nullable LinearLayout llScheduleCancelEventBanner, @NonNull RelativeLayout rlAddInterviewers,
      @Nullable RelativeLayout rlScheduleCancelEvent,
      @NonNull RelativeLayout rlScheduleCancelEventDes,
      @NonNull TextViewCustomView tvScheduleInstructionCounter,
      @Nullable TextViewSemiBoldCustomView tvScheduleInstructionDone,
      @Nullable TextViewBoldCustomView tvScheduleInstructionName,
      @Nullable TextViewSemiBoldCustomView tvScheduleInstructionTitle, @Nullable View viewLineFooter,
      @Nullable View viewLineHeader) {
    this.rootView = rootView;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.edtScheduleInstruction = edtScheduleInstruction;
    this.imgScheduleInstructionClose = imgScheduleInstructionClose;
    this.imgScheduleInstructionIcon = imgScheduleInstructionIcon;
    this.layoutHeader = layoutHeader;
    this.llScheduleCancelEventBanner = llScheduleCancelEventBanner;
    this.rlAddInterviewers = rlAddInterviewers;
    this.rlScheduleCancelEvent = rlScheduleCancelEvent;
    this.rlScheduleCancelEventDes = rlScheduleCancelEventDes;
    this.tvScheduleInstructionCounter = tvScheduleInstructionCounter;
    this.tvScheduleInstructionDone = tvScheduleInstructionDone;
    this.tvScheduleInstructionName = tvScheduleInstructionName;
    this.tvScheduleInstructionTitle = tvScheduleInstructionTitle;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets suitable layout params, attaches the root
   * itself when asked, then binds it. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentScheduleInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleInstructionBinding bind(@NonNull View rootView) {
    // Only the edit text, the description layout and the counter are required.
    int id;
    missingId: {
      // Optional lookups pass the id directly and leave id untouched, so id changes only right
      // before a required check, and the error after the block names that required view.
      CardView cvScheduleEventContent = rootView.findViewById(R.id.cvScheduleEventContent);

      id = R.id.edtScheduleInstruction;
      EditTextNormalView edtScheduleInstruction = rootView.findViewById(id);
      if (edtScheduleInstruction == null) {
        break missingId;
      }

      ImageView imgScheduleInstructionClose = rootView.findViewById(R.id.imgScheduleInstructionClose);

      ImageView imgScheduleInstructionIcon = rootView.findViewById(R.id.imgScheduleInstructionIcon);

      // The header view is wrapped in a separate binding object only when present; a null here
      // becomes a null layoutHeader field rather than an error.
      View layoutHeader = rootView.findViewById(R.id.layoutHeader);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      if (layoutHeader != null) {
        // Any exception thrown inside HeaderInterviewAttendeesBinding.bind passes straight out of
        // this method.
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      }
      else {
        binding_layoutHeader = null;
      }

      LinearLayout llScheduleCancelEventBanner = rootView.findViewById(R.id.llScheduleCancelEventBanner);

      // The cast assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException here, before the remaining required checks run.
      RelativeLayout rlAddInterviewers = (RelativeLayout) rootView;

      RelativeLayout rlScheduleCancelEvent = rootView.findViewById(R.id.rlScheduleCancelEvent);

      id = R.id.rlScheduleCancelEventDes;
      RelativeLayout rlScheduleCancelEventDes = rootView.findViewById(id);
      if (rlScheduleCancelEventDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleInstructionCounter;
      TextViewCustomView tvScheduleInstructionCounter = rootView.findViewById(id);
      if (tvScheduleInstructionCounter == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvScheduleInstructionDone = rootView.findViewById(R.id.tvScheduleInstructionDone);

      TextViewBoldCustomView tvScheduleInstructionName = rootView.findViewById(R.id.tvScheduleInstructionName);

      TextViewSemiBoldCustomView tvScheduleInstructionTitle = rootView.findViewById(R.id.tvScheduleInstructionTitle);

      View viewLineFooter = rootView.findViewById(R.id.viewLineFooter);

      View viewLineHeader = rootView.findViewById(R.id.viewLineHeader);

      // rootView is cast a second time for the root field; this cannot fail here because the same
      // cast already succeeded above.
      return new FragmentScheduleInstructionBinding((RelativeLayout) rootView, cvScheduleEventContent,
          edtScheduleInstruction, imgScheduleInstructionClose, imgScheduleInstructionIcon,
          binding_layoutHeader, llScheduleCancelEventBanner, rlAddInterviewers,
          rlScheduleCancelEvent, rlScheduleCancelEventDes, tvScheduleInstructionCounter,
          tvScheduleInstructionDone, tvScheduleInstructionName, tvScheduleInstructionTitle,
          viewLineFooter, viewLineHeader);
    }
    // Builds the message from the id of the required lookup that failed, in the package:type/entry
    // form that getResourceName returns. Example: when the edit text is absent, it names
    // edtScheduleInstruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
