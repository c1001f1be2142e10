/*
 * Binds the fragment_form_pdf layout to typed fields: a checkbox, two FrameLayout containers, a
 * footer RelativeLayout with two text views, and two included layouts. inflate builds the tree and
 * passes its root to bind. bind checks each view by ID in field order and wraps the header include
 * with AppBarViewAsUserBinding and the submit include with FooterCemFilterBinding. Unlike the
 * other screens' bindings, the root is not also exposed as a separate field; it is reachable only
 * through getRoot(). A missing view ends binding with a NullPointerException that names the first
 * absent ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cBPdfAgree;

  @NonNull
  public final FrameLayout fLAnnotationToolbar;

  @NonNull
  public final FrameLayout fLPresetBar;

  /**
   * Holder for the included header, built by bind from the view found under layoutPdfHeader.
   */
  @NonNull
  public final AppBarViewAsUserBinding layoutPdfHeader;

  /**
   * Holder for the included submit footer, built from the view found under layoutPdfSubmit.
   */
  @NonNull
  public final FooterCemFilterBinding layoutPdfSubmit;

  @NonNull
  public final RelativeLayout rlPdfFooter;

  @NonNull
  public final TextViewBoldCustomView tvPdfFooterTitle1;

  @NonNull
  public final TextViewCustomView tvPdfFooterTitle2;

  /**
   * Private; bind calls it only after every looked-up view has passed its null check.
   */
  private FragmentFormPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxScaleCustomView cBPdfAgree, @NonNull FrameLayout fLAnnotationToolbar,
      @NonNull FrameLayout fLPresetBar, @NonNull AppBarViewAsUserBinding layoutPdfHeader,
      @NonNull FooterCemFilterBinding layoutPdfSubmit, @NonNull RelativeLayout rlPdfFooter,
      @NonNull TextViewBoldCustomView tvPdfFooterTitle1,
      @NonNull TextViewCustomView tvPdfFooterTitle2) {
    this.rootView = rootView;
    this.cBPdfAgree = cBPdfAgree;
    this.fLAnnotationToolbar = fLAnnotationToolbar;
    this.fLPresetBar = fLPresetBar;
    this.layoutPdfHeader = layoutPdfHeader;
    this.layoutPdfSubmit = layoutPdfSubmit;
    this.rlPdfFooter = rlPdfFooter;
    this.tvPdfFooterTitle1 = tvPdfFooterTitle1;
    this.tvPdfFooterTitle2 = tvPdfFooterTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView attaches the root afterwards,
    // so attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormPdfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      CheckBoxScaleCustomView cBPdfAgree = rootView.findViewById(R.id.cBPdfAgree);
      if (cBPdfAgree == null) {
        id = R.id.cBPdfAgree;
        break missingId;
      }
      FrameLayout fLAnnotationToolbar = rootView.findViewById(R.id.fLAnnotationToolbar);
      if (fLAnnotationToolbar == null) {
        id = R.id.fLAnnotationToolbar;
        break missingId;
      }
      FrameLayout fLPresetBar = rootView.findViewById(R.id.fLPresetBar);
      if (fLPresetBar == null) {
        id = R.id.fLPresetBar;
        break missingId;
      }
      // Fetched as a plain View because it roots an included layout. The header holder is built
      // from it only once this null check passes.
      View layoutPdfHeader = rootView.findViewById(R.id.layoutPdfHeader);
      if (layoutPdfHeader == null) {
        id = R.id.layoutPdfHeader;
        break missingId;
      }
      AppBarViewAsUserBinding binding_layoutPdfHeader = AppBarViewAsUserBinding.bind(layoutPdfHeader);
      // Checked only after the header holder has been built. A failure inside the header's own
      // bind would therefore surface before this lookup.
      View layoutPdfSubmit = rootView.findViewById(R.id.layoutPdfSubmit);
      if (layoutPdfSubmit == null) {
        id = R.id.layoutPdfSubmit;
        break missingId;
      }
      FooterCemFilterBinding binding_layoutPdfSubmit = FooterCemFilterBinding.bind(layoutPdfSubmit);
      RelativeLayout rlPdfFooter = rootView.findViewById(R.id.rlPdfFooter);
      if (rlPdfFooter == null) {
        id = R.id.rlPdfFooter;
        break missingId;
      }
      TextViewBoldCustomView tvPdfFooterTitle1 = rootView.findViewById(R.id.tvPdfFooterTitle1);
      if (tvPdfFooterTitle1 == null) {
        id = R.id.tvPdfFooterTitle1;
        break missingId;
      }
      TextViewCustomView tvPdfFooterTitle2 = rootView.findViewById(R.id.tvPdfFooterTitle2);
      if (tvPdfFooterTitle2 == null) {
        id = R.id.tvPdfFooterTitle2;
        break missingId;
      }
      // The root's unchecked cast happens only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentFormPdfBinding((RelativeLayout) rootView, cBPdfAgree, fLAnnotationToolbar,
          fLPresetBar, binding_layoutPdfHeader, binding_layoutPdfSubmit, rlPdfFooter,
          tvPdfFooterTitle1, tvPdfFooterTitle2);
    }
    // Example: if cBPdfAgree is absent, the first check breaks out with id set to R.id.cBPdfAgree.
    // None of the later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
