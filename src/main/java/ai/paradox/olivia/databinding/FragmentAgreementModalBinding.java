/*
 * Gives typed access to the views of the fragment_agreement_modal layout: a logo, a scroll
 * container with content text, and a read row with its label. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks five ids in order and builds the binding only if
 * all are found; otherwise it throws a NullPointerException with the name of the first missing id.
 * The root must be a RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAgreementModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAgreementModalLogo;

  @NonNull
  public final LinearLayout llAgreementModalRead;

  @NonNull
  public final NestedScrollView sCVAgreementModalContent;

  @NonNull
  public final TextViewCustomView tvAgreementModalContent;

  @NonNull
  public final TextViewBoldCustomView tvAgreementModalRead;

  private FragmentAgreementModalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAgreementModalLogo, @NonNull LinearLayout llAgreementModalRead,
      @NonNull NestedScrollView sCVAgreementModalContent,
      @NonNull TextViewCustomView tvAgreementModalContent,
      @NonNull TextViewBoldCustomView tvAgreementModalRead) {
    this.rootView = rootView;
    this.imgAgreementModalLogo = imgAgreementModalLogo;
    this.llAgreementModalRead = llAgreementModalRead;
    this.sCVAgreementModalContent = sCVAgreementModalContent;
    this.tvAgreementModalContent = tvAgreementModalContent;
    this.tvAgreementModalRead = tvAgreementModalRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params only; adding it is done on the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agreement_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this block jumps to the error path, where id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.imgAgreementModalLogo;
      ImageView imgAgreementModalLogo = rootView.findViewById(id);
      if (imgAgreementModalLogo == null) {
        break missingId;
      }

      id = R.id.llAgreementModalRead;
      LinearLayout llAgreementModalRead = rootView.findViewById(id);
      if (llAgreementModalRead == null) {
        break missingId;
      }

      id = R.id.sCVAgreementModalContent;
      NestedScrollView sCVAgreementModalContent = rootView.findViewById(id);
      if (sCVAgreementModalContent == null) {
        break missingId;
      }

      id = R.id.tvAgreementModalContent;
      TextViewCustomView tvAgreementModalContent = rootView.findViewById(id);
      if (tvAgreementModalContent == null) {
        break missingId;
      }

      id = R.id.tvAgreementModalRead;
      TextViewBoldCustomView tvAgreementModalRead = rootView.findViewById(id);
      if (tvAgreementModalRead == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a missing view is reported before a wrong
      // root type would raise a ClassCastException.
      return new FragmentAgreementModalBinding((RelativeLayout) rootView, imgAgreementModalLogo,
          llAgreementModalRead, sCVAgreementModalContent, tvAgreementModalContent,
          tvAgreementModalRead);
    }
    // Maps the numeric id to its package:type/name form for the exception; only the first absent
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
