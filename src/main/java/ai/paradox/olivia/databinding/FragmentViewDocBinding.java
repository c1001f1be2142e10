/*
 * Binds the fragment_view_doc layout: a RelativeLayout root plus six required children, namely two
 * images, a LinearLayout, a semi-bold custom text view, a plain View and a WebView. inflate
 * creates the tree and hands it to bind. bind looks up the children in field order and stops at
 * the first absent id, reporting it in a NullPointerException. The binding is built only when all
 * six are found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentViewDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewDoc;

  @NonNull
  public final ImageView imgViewDocClose;

  @NonNull
  public final LinearLayout llViewDoc;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewDocTitle;

  /**
   * Declared as a plain View, so any widget carrying this id satisfies the lookup whatever its
   * class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView wvViewDoc;

  private FragmentViewDocBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewDoc,
      @NonNull ImageView imgViewDocClose, @NonNull LinearLayout llViewDoc,
      @NonNull TextViewSemiBoldCustomView tvViewDocTitle, @NonNull View view,
      @NonNull WebView wvViewDoc) {
    this.rootView = rootView;
    this.imgViewDoc = imgViewDoc;
    this.imgViewDocClose = imgViewDocClose;
    this.llViewDoc = llViewDoc;
    this.tvViewDocTitle = tvViewDocTitle;
    this.view = view;
    this.wvViewDoc = wvViewDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent provide layout params for the
    // root. The separate addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgViewDoc;
      ImageView imgViewDoc = rootView.findViewById(id);
      if (imgViewDoc == null) {
        break missingId;
      }

      id = R.id.imgViewDocClose;
      ImageView imgViewDocClose = rootView.findViewById(id);
      if (imgViewDocClose == null) {
        break missingId;
      }

      id = R.id.llViewDoc;
      LinearLayout llViewDoc = rootView.findViewById(id);
      if (llViewDoc == null) {
        break missingId;
      }

      id = R.id.tvViewDocTitle;
      // findViewById infers its result type from this declaration. A view with this id that is not
      // a TextViewSemiBoldCustomView therefore throws ClassCastException instead of taking the
      // missing-view exit.
      TextViewSemiBoldCustomView tvViewDocTitle = rootView.findViewById(id);
      if (tvViewDocTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wvViewDoc;
      WebView wvViewDoc = rootView.findViewById(id);
      if (wvViewDoc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups have succeeded.
      return new FragmentViewDocBinding((RelativeLayout) rootView, imgViewDoc, imgViewDocClose,
          llViewDoc, tvViewDocTitle, view, wvViewDoc);
    }
    // id is the one whose lookup failed. For example, if everything up to tvViewDocTitle is found
    // but view is not, the message names the view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
