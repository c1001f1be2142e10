/*
 * Binds the view tree of layout fragment_otp_view, whose root is a NestedScrollView, to twenty
 * typed public fields: five LinearLayout containers, six EditTextCopyPaste inputs and nine custom
 * text views. Callers either use one of the two inflate overloads, which both end in bind, or hand
 * an already-inflated root straight to bind. bind resolves every field with findViewById before
 * the private constructor runs, so a returned instance never holds a null view. If any id is
 * absent, the whole call fails with a NullPointerException naming that id, and no partial binding
 * is produced.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCopyPaste;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOtpViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView; bind gets it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llOtpViewForgetCode;

  @NonNull
  public final LinearLayout llOtpViewInput;

  @NonNull
  public final LinearLayout llOtpViewInputError;

  @NonNull
  public final LinearLayout llOtpViewInputForget;

  /**
   * The six pin inputs are declared and looked up in alphabetical order of their names, not in
   * digit order, so Fifth comes before First and Sixth comes before Third.
   */
  @NonNull
  public final EditTextCopyPaste pinFifthEdittext;

  @NonNull
  public final EditTextCopyPaste pinFirstEdittext;

  @NonNull
  public final EditTextCopyPaste pinForthEdittext;

  /**
   * pinLayout is its own required lookup; bind does not check that the pin inputs sit inside it,
   * only that each id is found somewhere in the tree under the root.
   */
  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final EditTextCopyPaste pinSecondEdittext;

  @NonNull
  public final EditTextCopyPaste pinSixthEdittext;

  @NonNull
  public final EditTextCopyPaste pinThirdEdittext;

  @NonNull
  public final TextViewCustomView tvOtpViewDescription;

  @NonNull
  public final TextViewCustomView tvOtpViewForgetCancel;

  @NonNull
  public final TextViewCustomView tvOtpViewForgetPhoneMail;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtpViewForgetSend;

  @NonNull
  public final TextViewCustomView tvOtpViewInputCancel;

  @NonNull
  public final TextViewCustomView tvOtpViewInputError;

  @NonNull
  public final TextViewCustomView tvOtpViewInputErrorPhoneMail;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtpViewInputErrorSend;

  @NonNull
  public final TextViewBoldCustomView tvOtpViewInputForget;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; every field is final and is set once here.
   */
  private FragmentOtpViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llOtpViewForgetCode, @NonNull LinearLayout llOtpViewInput,
      @NonNull LinearLayout llOtpViewInputError, @NonNull LinearLayout llOtpViewInputForget,
      @NonNull EditTextCopyPaste pinFifthEdittext, @NonNull EditTextCopyPaste pinFirstEdittext,
      @NonNull EditTextCopyPaste pinForthEdittext, @NonNull LinearLayout pinLayout,
      @NonNull EditTextCopyPaste pinSecondEdittext, @NonNull EditTextCopyPaste pinSixthEdittext,
      @NonNull EditTextCopyPaste pinThirdEdittext, @NonNull TextViewCustomView tvOtpViewDescription,
      @NonNull TextViewCustomView tvOtpViewForgetCancel,
      @NonNull TextViewCustomView tvOtpViewForgetPhoneMail,
      @NonNull TextViewSemiBoldCustomView tvOtpViewForgetSend,
      @NonNull TextViewCustomView tvOtpViewInputCancel,
      @NonNull TextViewCustomView tvOtpViewInputError,
      @NonNull TextViewCustomView tvOtpViewInputErrorPhoneMail,
      @NonNull TextViewSemiBoldCustomView tvOtpViewInputErrorSend,
      @NonNull TextViewBoldCustomView tvOtpViewInputForget) {
    this.rootView = rootView;
    this.llOtpViewForgetCode = llOtpViewForgetCode;
    this.llOtpViewInput = llOtpViewInput;
    this.llOtpViewInputError = llOtpViewInputError;
    this.llOtpViewInputForget = llOtpViewInputForget;
    this.pinFifthEdittext = pinFifthEdittext;
    this.pinFirstEdittext = pinFirstEdittext;
    this.pinForthEdittext = pinForthEdittext;
    this.pinLayout = pinLayout;
    this.pinSecondEdittext = pinSecondEdittext;
    this.pinSixthEdittext = pinSixthEdittext;
    this.pinThirdEdittext = pinThirdEdittext;
    this.tvOtpViewDescription = tvOtpViewDescription;
    this.tvOtpViewForgetCancel = tvOtpViewForgetCancel;
    this.tvOtpViewForgetPhoneMail = tvOtpViewForgetPhoneMail;
    this.tvOtpViewForgetSend = tvOtpViewForgetSend;
    this.tvOtpViewInputCancel = tvOtpViewInputCancel;
    this.tvOtpViewInputError = tvOtpViewInputError;
    this.tvOtpViewInputErrorPhoneMail = tvOtpViewInputErrorPhoneMail;
    this.tvOtpViewInputErrorSend = tvOtpViewInputErrorSend;
    this.tvOtpViewInputForget = tvOtpViewInputForget;
  }

  /**
   * Returns the same NestedScrollView instance on every call, namely the object that was passed to
   * bind or created by inflate.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * turned into LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent is used only to build the root's
    // LayoutParams; attaching happens in the next step, which lets inflate return the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_otp_view, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, and id then still
    // holds the id that failed, which the code after the block turns into the message. Reaching
    // the return inside the block means all twenty lookups succeeded.
    missingId: {
      id = R.id.llOtpViewForgetCode;
      LinearLayout llOtpViewForgetCode = rootView.findViewById(id);
      if (llOtpViewForgetCode == null) {
        break missingId;
      }

      id = R.id.llOtpViewInput;
      LinearLayout llOtpViewInput = rootView.findViewById(id);
      if (llOtpViewInput == null) {
        break missingId;
      }

      id = R.id.llOtpViewInputError;
      LinearLayout llOtpViewInputError = rootView.findViewById(id);
      if (llOtpViewInputError == null) {
        break missingId;
      }

      id = R.id.llOtpViewInputForget;
      LinearLayout llOtpViewInputForget = rootView.findViewById(id);
      if (llOtpViewInputForget == null) {
        break missingId;
      }

      // Example: if both pinFifthEdittext and pinThirdEdittext are missing, the error names
      // pinFifthEdittext, because it is checked first and the break skips every later lookup.
      id = R.id.pinFifthEdittext;
      EditTextCopyPaste pinFifthEdittext = rootView.findViewById(id);
      if (pinFifthEdittext == null) {
        break missingId;
      }

      id = R.id.pinFirstEdittext;
      EditTextCopyPaste pinFirstEdittext = rootView.findViewById(id);
      if (pinFirstEdittext == null) {
        break missingId;
      }

      id = R.id.pinForthEdittext;
      EditTextCopyPaste pinForthEdittext = rootView.findViewById(id);
      if (pinForthEdittext == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      LinearLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pinSecondEdittext;
      EditTextCopyPaste pinSecondEdittext = rootView.findViewById(id);
      if (pinSecondEdittext == null) {
        break missingId;
      }

      id = R.id.pinSixthEdittext;
      EditTextCopyPaste pinSixthEdittext = rootView.findViewById(id);
      if (pinSixthEdittext == null) {
        break missingId;
      }

      id = R.id.pinThirdEdittext;
      EditTextCopyPaste pinThirdEdittext = rootView.findViewById(id);
      if (pinThirdEdittext == null) {
        break missingId;
      }

      id = R.id.tvOtpViewDescription;
      TextViewCustomView tvOtpViewDescription = rootView.findViewById(id);
      if (tvOtpViewDescription == null) {
        break missingId;
      }

      id = R.id.tvOtpViewForgetCancel;
      TextViewCustomView tvOtpViewForgetCancel = rootView.findViewById(id);
      if (tvOtpViewForgetCancel == null) {
        break missingId;
      }

      id = R.id.tvOtpViewForgetPhoneMail;
      TextViewCustomView tvOtpViewForgetPhoneMail = rootView.findViewById(id);
      if (tvOtpViewForgetPhoneMail == null) {
        break missingId;
      }

      id = R.id.tvOtpViewForgetSend;
      TextViewSemiBoldCustomView tvOtpViewForgetSend = rootView.findViewById(id);
      if (tvOtpViewForgetSend == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputCancel;
      TextViewCustomView tvOtpViewInputCancel = rootView.findViewById(id);
      if (tvOtpViewInputCancel == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputError;
      TextViewCustomView tvOtpViewInputError = rootView.findViewById(id);
      if (tvOtpViewInputError == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputErrorPhoneMail;
      TextViewCustomView tvOtpViewInputErrorPhoneMail = rootView.findViewById(id);
      if (tvOtpViewInputErrorPhoneMail == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputErrorSend;
      TextViewSemiBoldCustomView tvOtpViewInputErrorSend = rootView.findViewById(id);
      if (tvOtpViewInputErrorSend == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputForget;
      TextViewBoldCustomView tvOtpViewInputForget = rootView.findViewById(id);
      if (tvOtpViewInputForget == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup, so a root that is not a
      // NestedScrollView fails with ClassCastException rather than with the missing-view message.
      return new FragmentOtpViewBinding((NestedScrollView) rootView, llOtpViewForgetCode,
          llOtpViewInput, llOtpViewInputError, llOtpViewInputForget, pinFifthEdittext,
          pinFirstEdittext, pinForthEdittext, pinLayout, pinSecondEdittext, pinSixthEdittext,
          pinThirdEdittext, tvOtpViewDescription, tvOtpViewForgetCancel, tvOtpViewForgetPhoneMail,
          tvOtpViewForgetSend, tvOtpViewInputCancel, tvOtpViewInputError,
          tvOtpViewInputErrorPhoneMail, tvOtpViewInputErrorSend, tvOtpViewInputForget);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/pinThirdEdittext"; an id the resources do not know would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
