/*
 * Exposes the fragment_form_symmetry screen's views as typed final fields. inflate builds the tree
 * and passes its root to bind. bind looks up each view by ID in field order, turning the two
 * included layouts into FooterCemFilterBinding and AppBarActionTabHireBinding holders. The root
 * RelativeLayout is used both as getRoot() and as rlFormSymmetry. The first view found absent ends
 * binding with a NullPointerException naming that ID, and the holder is only created once every
 * lookup has succeeded.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormSymmetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holder for the included action footer, built from the view found under
   * layoutFormSymmetryAction.
   */
  @NonNull
  public final FooterCemFilterBinding layoutFormSymmetryAction;

  /**
   * Holder for the included header, built from the view found under layoutFormSymmetryHeader.
   */
  @NonNull
  public final AppBarActionTabHireBinding layoutFormSymmetryHeader;

  @NonNull
  public final LinearLayout llFormSymmetryPreview;

  @NonNull
  public final RecyclerView rCVFormSymmetry;

  /**
   * Same object as rootView, because bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout rlFormSymmetry;

  @NonNull
  public final NestedScrollView sCVFormSymmetryPreview;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSymmetryViewTaxForm;

  @NonNull
  public final View viewFormSymmetryHeaderLine1;

  @NonNull
  public final View viewFormSymmetryHeaderLine2;

  @NonNull
  public final View viewFormSymmetryLine;

  /**
   * Private; only bind calls it, after every looked-up view has been checked non-null.
   */
  private FragmentFormSymmetryBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCemFilterBinding layoutFormSymmetryAction,
      @NonNull AppBarActionTabHireBinding layoutFormSymmetryHeader,
      @NonNull LinearLayout llFormSymmetryPreview, @NonNull RecyclerView rCVFormSymmetry,
      @NonNull RelativeLayout rlFormSymmetry, @NonNull NestedScrollView sCVFormSymmetryPreview,
      @NonNull TextViewSemiBoldCustomView tvFormSymmetryViewTaxForm,
      @NonNull View viewFormSymmetryHeaderLine1, @NonNull View viewFormSymmetryHeaderLine2,
      @NonNull View viewFormSymmetryLine) {
    this.rootView = rootView;
    this.layoutFormSymmetryAction = layoutFormSymmetryAction;
    this.layoutFormSymmetryHeader = layoutFormSymmetryHeader;
    this.llFormSymmetryPreview = llFormSymmetryPreview;
    this.rCVFormSymmetry = rCVFormSymmetry;
    this.rlFormSymmetry = rlFormSymmetry;
    this.sCVFormSymmetryPreview = sCVFormSymmetryPreview;
    this.tvFormSymmetryViewTaxForm = tvFormSymmetryViewTaxForm;
    this.viewFormSymmetryHeaderLine1 = viewFormSymmetryHeaderLine1;
    this.viewFormSymmetryHeaderLine2 = viewFormSymmetryHeaderLine2;
    this.viewFormSymmetryLine = viewFormSymmetryLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormSymmetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attaching, so the caller places getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormSymmetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. addView attaches afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_symmetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormSymmetryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      // Looked up as a plain View because it roots an included layout. The footer holder is built
      // from it right after the null check.
      View layoutFormSymmetryAction = rootView.findViewById(R.id.layoutFormSymmetryAction);
      if (layoutFormSymmetryAction == null) {
        id = R.id.layoutFormSymmetryAction;
        break missingId;
      }
      // The footer holder is built before the header is even looked up. A failure inside
      // FooterCemFilterBinding.bind therefore surfaces ahead of any missing-header report.
      FooterCemFilterBinding binding_layoutFormSymmetryAction = FooterCemFilterBinding.bind(layoutFormSymmetryAction);
      View layoutFormSymmetryHeader = rootView.findViewById(R.id.layoutFormSymmetryHeader);
      if (layoutFormSymmetryHeader == null) {
        id = R.id.layoutFormSymmetryHeader;
        break missingId;
      }
      AppBarActionTabHireBinding binding_layoutFormSymmetryHeader = AppBarActionTabHireBinding.bind(layoutFormSymmetryHeader);
      LinearLayout llFormSymmetryPreview = rootView.findViewById(R.id.llFormSymmetryPreview);
      if (llFormSymmetryPreview == null) {
        id = R.id.llFormSymmetryPreview;
        break missingId;
      }
      RecyclerView rCVFormSymmetry = rootView.findViewById(R.id.rCVFormSymmetry);
      if (rCVFormSymmetry == null) {
        id = R.id.rCVFormSymmetry;
        break missingId;
      }
      // No lookup is done: the root itself becomes rlFormSymmetry, so this step never breaks out.
      // It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlFormSymmetry = (RelativeLayout) rootView;
      NestedScrollView sCVFormSymmetryPreview = rootView.findViewById(R.id.sCVFormSymmetryPreview);
      if (sCVFormSymmetryPreview == null) {
        id = R.id.sCVFormSymmetryPreview;
        break missingId;
      }
      TextViewSemiBoldCustomView tvFormSymmetryViewTaxForm = rootView.findViewById(R.id.tvFormSymmetryViewTaxForm);
      if (tvFormSymmetryViewTaxForm == null) {
        id = R.id.tvFormSymmetryViewTaxForm;
        break missingId;
      }
      View viewFormSymmetryHeaderLine1 = rootView.findViewById(R.id.viewFormSymmetryHeaderLine1);
      if (viewFormSymmetryHeaderLine1 == null) {
        id = R.id.viewFormSymmetryHeaderLine1;
        break missingId;
      }
      View viewFormSymmetryHeaderLine2 = rootView.findViewById(R.id.viewFormSymmetryHeaderLine2);
      if (viewFormSymmetryHeaderLine2 == null) {
        id = R.id.viewFormSymmetryHeaderLine2;
        break missingId;
      }
      View viewFormSymmetryLine = rootView.findViewById(R.id.viewFormSymmetryLine);
      if (viewFormSymmetryLine == null) {
        id = R.id.viewFormSymmetryLine;
        break missingId;
      }
      // Reached only when all nine lookups returned views. The root is passed twice, as rootView
      // and as rlFormSymmetry.
      return new FragmentFormSymmetryBinding((RelativeLayout) rootView,
          binding_layoutFormSymmetryAction, binding_layoutFormSymmetryHeader, llFormSymmetryPreview,
          rCVFormSymmetry, rlFormSymmetry, sCVFormSymmetryPreview, tvFormSymmetryViewTaxForm,
          viewFormSymmetryHeaderLine1, viewFormSymmetryHeaderLine2, viewFormSymmetryLine);
    }
    // Example: if viewFormSymmetryHeaderLine1 and viewFormSymmetryLine were both absent, id holds
    // R.id.viewFormSymmetryHeaderLine1 because its check runs earlier. The message reports only
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
