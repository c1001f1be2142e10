/*
 * Holds typed references to the fourteen required children of the
 * item_schedule_interview_instructions layout, under a LinearLayout root. An inflate overload or a
 * direct call to bind produces an instance. bind searches the given tree for each id in
 * declaration order, and every lookup must succeed before the private constructor runs. The first
 * id that is not found is turned into a resource name and reported through a NullPointerException,
 * so a partially filled binding is never returned. After construction the object only hands out
 * the stored views; it holds no other state and adds no listeners or adapters.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewOneLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleInterviewInstructionsBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after a cast; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field, the three image views and the layout containers below are plain references
   * found by id; none is configured here.
   */
  @NonNull
  public final EditTextNormalView edtScheduleInstruction;

  @NonNull
  public final ImageView imgScheduleInstructionAdd;

  @NonNull
  public final ImageView imgScheduleInstructionIcon;

  @NonNull
  public final ImageView imgScheduleInstructionPrepAdd;

  @NonNull
  public final LinearLayout llScheduleInstructionAdd;

  @NonNull
  public final LinearLayout llScheduleInstructionPrepAdd;

  @NonNull
  public final LinearLayout llScheduleInstructionPrepData;

  @NonNull
  public final RelativeLayout rlScheduleInstruction;

  @NonNull
  public final RelativeLayout rlScheduleInstructionPrep;

  /**
   * Declared with the text view type from the layout even though the name starts with spinner; any
   * change to the view class in the layout changes the type that bind assigns here.
   */
  @NonNull
  public final TextViewCustomView spinnerScheduleInstruction;

  @NonNull
  public final TextViewOneLine spinnerScheduleInstructionPrepCandidate;

  @NonNull
  public final TextViewOneLine spinnerScheduleInstructionPrepInterviewer;

  @NonNull
  public final TextViewCustomView tvCounter;

  @NonNull
  public final TextViewBoldCustomView tvScheduleInstructionTitle;

  /**
   * Private so that the only way in is bind, which guarantees all fourteen arguments are non-null
   * before this runs.
   */
  private ItemScheduleInterviewInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtScheduleInstruction,
      @NonNull ImageView imgScheduleInstructionAdd,
      @NonNull ImageView imgScheduleInstructionIcon, @NonNull ImageView imgScheduleInstructionPrepAdd,
      @NonNull LinearLayout llScheduleInstructionAdd,
      @NonNull LinearLayout llScheduleInstructionPrepAdd,
      @NonNull LinearLayout llScheduleInstructionPrepData,
      @NonNull RelativeLayout rlScheduleInstruction,
      @NonNull RelativeLayout rlScheduleInstructionPrep,
      @NonNull TextViewCustomView spinnerScheduleInstruction,
      @NonNull TextViewOneLine spinnerScheduleInstructionPrepCandidate,
      @NonNull TextViewOneLine spinnerScheduleInstructionPrepInterviewer,
      @NonNull TextViewCustomView tvCounter,
      @NonNull TextViewBoldCustomView tvScheduleInstructionTitle) {
    this.rootView = rootView;
    this.edtScheduleInstruction = edtScheduleInstruction;
    this.imgScheduleInstructionAdd = imgScheduleInstructionAdd;
    this.imgScheduleInstructionIcon = imgScheduleInstructionIcon;
    this.imgScheduleInstructionPrepAdd = imgScheduleInstructionPrepAdd;
    this.llScheduleInstructionAdd = llScheduleInstructionAdd;
    this.llScheduleInstructionPrepAdd = llScheduleInstructionPrepAdd;
    this.llScheduleInstructionPrepData = llScheduleInstructionPrepData;
    this.rlScheduleInstruction = rlScheduleInstruction;
    this.rlScheduleInstructionPrep = rlScheduleInstructionPrep;
    this.spinnerScheduleInstruction = spinnerScheduleInstruction;
    this.spinnerScheduleInstructionPrepCandidate = spinnerScheduleInstructionPrepCandidate;
    this.spinnerScheduleInstructionPrepInterviewer = spinnerScheduleInstructionPrepInterviewer;
    this.tvCounter = tvCounter;
    this.tvScheduleInstructionTitle = tvScheduleInstructionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the layout file are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which is always passed false;
    // the parent, when given, still lets the inflater build layout params for the root. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_schedule_interview_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break out of this labeled block leaves id naming the view
    // that was not found. Lookups run in declaration order and stop at the first failure.
    missingId: {
      id = R.id.edtScheduleInstruction;
      // findViewById searches rootView and all of its descendants, so an id is found wherever it
      // sits in the tree, not only among direct children.
      EditTextNormalView edtScheduleInstruction = rootView.findViewById(id);
      if (edtScheduleInstruction == null) {
        break missingId;
      }

      id = R.id.imgScheduleInstructionAdd;
      ImageView imgScheduleInstructionAdd = rootView.findViewById(id);
      if (imgScheduleInstructionAdd == null) {
        break missingId;
      }

      id = R.id.imgScheduleInstructionIcon;
      ImageView imgScheduleInstructionIcon = rootView.findViewById(id);
      if (imgScheduleInstructionIcon == null) {
        break missingId;
      }

      id = R.id.imgScheduleInstructionPrepAdd;
      ImageView imgScheduleInstructionPrepAdd = rootView.findViewById(id);
      if (imgScheduleInstructionPrepAdd == null) {
        break missingId;
      }

      id = R.id.llScheduleInstructionAdd;
      LinearLayout llScheduleInstructionAdd = rootView.findViewById(id);
      if (llScheduleInstructionAdd == null) {
        break missingId;
      }

      id = R.id.llScheduleInstructionPrepAdd;
      LinearLayout llScheduleInstructionPrepAdd = rootView.findViewById(id);
      if (llScheduleInstructionPrepAdd == null) {
        break missingId;
      }

      id = R.id.llScheduleInstructionPrepData;
      LinearLayout llScheduleInstructionPrepData = rootView.findViewById(id);
      if (llScheduleInstructionPrepData == null) {
        break missingId;
      }

      id = R.id.rlScheduleInstruction;
      RelativeLayout rlScheduleInstruction = rootView.findViewById(id);
      if (rlScheduleInstruction == null) {
        break missingId;
      }

      id = R.id.rlScheduleInstructionPrep;
      RelativeLayout rlScheduleInstructionPrep = rootView.findViewById(id);
      if (rlScheduleInstructionPrep == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleInstruction;
      TextViewCustomView spinnerScheduleInstruction = rootView.findViewById(id);
      if (spinnerScheduleInstruction == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleInstructionPrepCandidate;
      TextViewOneLine spinnerScheduleInstructionPrepCandidate = rootView.findViewById(id);
      if (spinnerScheduleInstructionPrepCandidate == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleInstructionPrepInterviewer;
      TextViewOneLine spinnerScheduleInstructionPrepInterviewer = rootView.findViewById(id);
      if (spinnerScheduleInstructionPrepInterviewer == null) {
        break missingId;
      }

      // Example: if the layout lost tvCounter, the first twelve lookups succeed, this one breaks
      // with id equal to R.id.tvCounter, and tvScheduleInstructionTitle is never looked up.
      id = R.id.tvCounter;
      TextViewCustomView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvScheduleInstructionTitle;
      TextViewBoldCustomView tvScheduleInstructionTitle = rootView.findViewById(id);
      if (tvScheduleInstructionTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast then requires the tree to be
      // topped by a LinearLayout.
      return new ItemScheduleInterviewInstructionsBinding((LinearLayout) rootView,
          edtScheduleInstruction, imgScheduleInstructionAdd, imgScheduleInstructionIcon,
          imgScheduleInstructionPrepAdd, llScheduleInstructionAdd, llScheduleInstructionPrepAdd,
          llScheduleInstructionPrepData, rlScheduleInstruction, rlScheduleInstructionPrep,
          spinnerScheduleInstruction, spinnerScheduleInstructionPrepCandidate,
          spinnerScheduleInstructionPrepInterviewer, tvCounter, tvScheduleInstructionTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the
    // missing view by its layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
