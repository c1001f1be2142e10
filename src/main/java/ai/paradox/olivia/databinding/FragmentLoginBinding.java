/*
 * Keeps typed references to the views of the fragment_login layout, whose root is a
 * NestedScrollView. The inflate overloads build the tree and hand it to bind, which finds each
 * view by id under the root and builds the binding. Every lookup except tvLoginTile is required:
 * the first one not found stops the search and throws a NullPointerException naming that id.
 * sCLogin is not looked up at all, because it is the root view itself, so sCLogin and getRoot()
 * return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same instance is also public as sCLogin.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Once bind returns, this and every other field except tvLoginTile is non-null, because bind
   * throws rather than build a binding with a required view missing.
   */
  @NonNull
  public final CheckBoxCustomView cbLoginRememberLogin;

  @NonNull
  public final FrameLayout containerOtpView;

  @NonNull
  public final CardView cvLogin;

  /**
   * The two input fields are separate views; the user-name field sits before the password field in
   * both the lookup order and the constructor.
   */
  @NonNull
  public final EditTextCustomView edtLoginUserName;

  @NonNull
  public final EditTextCustomView edtLoginUserPass;

  @NonNull
  public final FrameLayout fLLoginContent;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final LinearLayout llLoginContent;

  @NonNull
  public final LinearLayout llLoginInputPass;

  @NonNull
  public final LinearLayout llLoginInputUser;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlLoginHire;

  @NonNull
  public final RelativeLayout rlLoginLable;

  @NonNull
  public final RelativeLayout rlLoginParadox;

  /**
   * Not found by id: bind casts the root to this type, so this field and getRoot() always refer to
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView sCLogin;

  @NonNull
  public final TextViewSemiBoldCustomView tvLabelLogin;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginCancel;

  @NonNull
  public final TextViewCustomView tvLoginCopyRight;

  /**
   * Required like the other text views, so the layout must contain it even while it shows nothing.
   */
  @NonNull
  public final TextViewCustomView tvLoginError;

  @NonNull
  public final TextViewCustomView tvLoginForgotPin;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginHire;

  @NonNull
  public final TextViewCustomView tvLoginInputPassError;

  @NonNull
  public final TextViewCustomView tvLoginInputPhoneNumber;

  @NonNull
  public final TextViewCustomView tvLoginInputPhoneNumberError;

  @NonNull
  public final TextViewCustomView tvLoginMchireSignup;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginNext;

  @NonNull
  public final TextViewCustomView tvLoginParadox;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginSignIn;

  /**
   * The only nullable field in this binding; bind stores whatever its lookup returns, so code
   * using it must handle a layout without this view.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvLoginTile;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginUserNamePreview;

  @NonNull
  public final TextViewCustomView tvLoginUserPassLabel;

  /**
   * Private; its only caller is bind, which passes the root as both rootView and sCLogin. Many
   * parameters share a type, so swapping two arguments would still compile but bind fields to the
   * wrong views; keep the order in step with the field list.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBoxCustomView cbLoginRememberLogin, @NonNull FrameLayout containerOtpView,
      @NonNull CardView cvLogin, @NonNull EditTextCustomView edtLoginUserName,
      @NonNull EditTextCustomView edtLoginUserPass, @NonNull FrameLayout fLLoginContent,
      @NonNull ImageView imgLoginBack, @NonNull LinearLayout llLoginContent,
      @NonNull LinearLayout llLoginInputPass, @NonNull LinearLayout llLoginInputUser,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlLoginHire,
      @NonNull RelativeLayout rlLoginLable, @NonNull RelativeLayout rlLoginParadox,
      @NonNull NestedScrollView sCLogin, @NonNull TextViewSemiBoldCustomView tvLabelLogin,
      @NonNull TextViewSemiBoldCustomView tvLoginCancel,
      @NonNull TextViewCustomView tvLoginCopyRight, @NonNull TextViewCustomView tvLoginError,
      @NonNull TextViewCustomView tvLoginForgotPin,
      @NonNull TextViewSemiBoldCustomView tvLoginHire,
      @NonNull TextViewCustomView tvLoginInputPassError,
      @NonNull TextViewCustomView tvLoginInputPhoneNumber,
      @NonNull TextViewCustomView tvLoginInputPhoneNumberError,
      @NonNull TextViewCustomView tvLoginMchireSignup,
      @NonNull TextViewSemiBoldCustomView tvLoginNext, @NonNull TextViewCustomView tvLoginParadox,
      @NonNull TextViewSemiBoldCustomView tvLoginSignIn,
      @Nullable TextViewSemiBoldCustomView tvLoginTile,
      @NonNull TextViewSemiBoldCustomView tvLoginUserNamePreview,
      @NonNull TextViewCustomView tvLoginUserPassLabel) {
    // Fields are final and set once, so a binding always points at the tree it was built from; a
    // newly inflated tree needs a new binding.
    this.rootView = rootView;
    this.cbLoginRememberLogin = cbLoginRememberLogin;
    this.containerOtpView = containerOtpView;
    this.cvLogin = cvLogin;
    this.edtLoginUserName = edtLoginUserName;
    this.edtLoginUserPass = edtLoginUserPass;
    this.fLLoginContent = fLLoginContent;
    this.imgLoginBack = imgLoginBack;
    this.llLoginContent = llLoginContent;
    this.llLoginInputPass = llLoginInputPass;
    this.llLoginInputUser = llLoginInputUser;
    this.rlLogin = rlLogin;
    this.rlLoginHire = rlLoginHire;
    this.rlLoginLable = rlLoginLable;
    this.rlLoginParadox = rlLoginParadox;
    this.sCLogin = sCLogin;
    this.tvLabelLogin = tvLabelLogin;
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginCopyRight = tvLoginCopyRight;
    this.tvLoginError = tvLoginError;
    this.tvLoginForgotPin = tvLoginForgotPin;
    this.tvLoginHire = tvLoginHire;
    this.tvLoginInputPassError = tvLoginInputPassError;
    this.tvLoginInputPhoneNumber = tvLoginInputPhoneNumber;
    this.tvLoginInputPhoneNumberError = tvLoginInputPhoneNumberError;
    this.tvLoginMchireSignup = tvLoginMchireSignup;
    this.tvLoginNext = tvLoginNext;
    this.tvLoginParadox = tvLoginParadox;
    this.tvLoginSignIn = tvLoginSignIn;
    this.tvLoginTile = tvLoginTile;
    this.tvLoginUserNamePreview = tvLoginUserNamePreview;
    this.tvLoginUserPassLabel = tvLoginUserPassLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the tree is returned detached; the caller adds getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the login root itself; attaching here would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent must be true only with a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for each id in a fixed order and fails fast: the first required id not found
   * leaves the labeled block, so later views are never looked up. Example: with cvLogin absent,
   * cbLoginRememberLogin and containerOtpView are found, then the break leaves id equal to
   * R.id.cvLogin and the exception names that view.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it still holds the id that just
      // failed.
      id = R.id.cbLoginRememberLogin;
      CheckBoxCustomView cbLoginRememberLogin = rootView.findViewById(id);
      if (cbLoginRememberLogin == null) {
        break missingId;
      }

      id = R.id.containerOtpView;
      FrameLayout containerOtpView = rootView.findViewById(id);
      if (containerOtpView == null) {
        break missingId;
      }

      id = R.id.cvLogin;
      CardView cvLogin = rootView.findViewById(id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.edtLoginUserName;
      EditTextCustomView edtLoginUserName = rootView.findViewById(id);
      if (edtLoginUserName == null) {
        break missingId;
      }

      id = R.id.edtLoginUserPass;
      EditTextCustomView edtLoginUserPass = rootView.findViewById(id);
      if (edtLoginUserPass == null) {
        break missingId;
      }

      id = R.id.fLLoginContent;
      FrameLayout fLLoginContent = rootView.findViewById(id);
      if (fLLoginContent == null) {
        break missingId;
      }

      id = R.id.imgLoginBack;
      ImageView imgLoginBack = rootView.findViewById(id);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = R.id.llLoginContent;
      LinearLayout llLoginContent = rootView.findViewById(id);
      if (llLoginContent == null) {
        break missingId;
      }

      id = R.id.llLoginInputPass;
      LinearLayout llLoginInputPass = rootView.findViewById(id);
      if (llLoginInputPass == null) {
        break missingId;
      }

      id = R.id.llLoginInputUser;
      LinearLayout llLoginInputUser = rootView.findViewById(id);
      if (llLoginInputUser == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rlLoginHire;
      RelativeLayout rlLoginHire = rootView.findViewById(id);
      if (rlLoginHire == null) {
        break missingId;
      }

      id = R.id.rlLoginLable;
      RelativeLayout rlLoginLable = rootView.findViewById(id);
      if (rlLoginLable == null) {
        break missingId;
      }

      id = R.id.rlLoginParadox;
      RelativeLayout rlLoginParadox = rootView.findViewById(id);
      if (rlLoginParadox == null) {
        break missingId;
      }

      // No lookup and no null check; the root doubles as the scroll view. If the layout root is
      // another type, this cast throws ClassCastException, unless an earlier required view was
      // already missing and broke out first.
      NestedScrollView sCLogin = (NestedScrollView) rootView;

      id = R.id.tvLabelLogin;
      TextViewSemiBoldCustomView tvLabelLogin = rootView.findViewById(id);
      if (tvLabelLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginCancel;
      TextViewSemiBoldCustomView tvLoginCancel = rootView.findViewById(id);
      if (tvLoginCancel == null) {
        break missingId;
      }

      id = R.id.tvLoginCopyRight;
      TextViewCustomView tvLoginCopyRight = rootView.findViewById(id);
      if (tvLoginCopyRight == null) {
        break missingId;
      }

      id = R.id.tvLoginError;
      TextViewCustomView tvLoginError = rootView.findViewById(id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.tvLoginForgotPin;
      TextViewCustomView tvLoginForgotPin = rootView.findViewById(id);
      if (tvLoginForgotPin == null) {
        break missingId;
      }

      id = R.id.tvLoginHire;
      TextViewSemiBoldCustomView tvLoginHire = rootView.findViewById(id);
      if (tvLoginHire == null) {
        break missingId;
      }

      id = R.id.tvLoginInputPassError;
      TextViewCustomView tvLoginInputPassError = rootView.findViewById(id);
      if (tvLoginInputPassError == null) {
        break missingId;
      }

      id = R.id.tvLoginInputPhoneNumber;
      TextViewCustomView tvLoginInputPhoneNumber = rootView.findViewById(id);
      if (tvLoginInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvLoginInputPhoneNumberError;
      TextViewCustomView tvLoginInputPhoneNumberError = rootView.findViewById(id);
      if (tvLoginInputPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.tvLoginMchireSignup;
      TextViewCustomView tvLoginMchireSignup = rootView.findViewById(id);
      if (tvLoginMchireSignup == null) {
        break missingId;
      }

      id = R.id.tvLoginNext;
      TextViewSemiBoldCustomView tvLoginNext = rootView.findViewById(id);
      if (tvLoginNext == null) {
        break missingId;
      }

      id = R.id.tvLoginParadox;
      TextViewCustomView tvLoginParadox = rootView.findViewById(id);
      if (tvLoginParadox == null) {
        break missingId;
      }

      id = R.id.tvLoginSignIn;
      TextViewSemiBoldCustomView tvLoginSignIn = rootView.findViewById(id);
      if (tvLoginSignIn == null) {
        break missingId;
      }

      // No null check: a missing view yields null, which goes straight into the @Nullable field.
      id = R.id.tvLoginTile;
      TextViewSemiBoldCustomView tvLoginTile = rootView.findViewById(id);

      id = R.id.tvLoginUserNamePreview;
      TextViewSemiBoldCustomView tvLoginUserNamePreview = rootView.findViewById(id);
      if (tvLoginUserNamePreview == null) {
        break missingId;
      }

      // Last required lookup; passing it means every required view exists and the constructor call
      // below cannot receive null for them.
      id = R.id.tvLoginUserPassLabel;
      TextViewCustomView tvLoginUserPassLabel = rootView.findViewById(id);
      if (tvLoginUserPassLabel == null) {
        break missingId;
      }

      // This repeats the cast already made for sCLogin, so both arguments are the same object.
      return new FragmentLoginBinding((NestedScrollView) rootView, cbLoginRememberLogin,
          containerOtpView, cvLogin, edtLoginUserName, edtLoginUserPass, fLLoginContent,
          imgLoginBack, llLoginContent, llLoginInputPass, llLoginInputUser, rlLogin, rlLoginHire,
          rlLoginLable, rlLoginParadox, sCLogin, tvLabelLogin, tvLoginCancel, tvLoginCopyRight,
          tvLoginError, tvLoginForgotPin, tvLoginHire, tvLoginInputPassError,
          tvLoginInputPhoneNumber, tvLoginInputPhoneNumberError, tvLoginMchireSignup, tvLoginNext,
          tvLoginParadox, tvLoginSignIn, tvLoginTile, tvLoginUserNamePreview, tvLoginUserPassLabel);
    }
    // Runs only after a break; turns id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding is built, so no partly filled instance ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
