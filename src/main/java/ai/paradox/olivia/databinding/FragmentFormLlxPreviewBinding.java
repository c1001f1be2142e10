/*
 * Holds typed references to the fragment_form_llx_preview screen. inflate creates the tree and
 * calls bind, which finds each required view by ID in a fixed order. The included header becomes
 * an AppBarActionTabHireBinding built from the found view. The root RelativeLayout doubles as
 * rlFormLLXPreview. The first view that is absent ends binding with a NullPointerException naming
 * it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormLlxPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holder for the included header layout, built by bind from the view found under
   * layoutFormLLXPreviewHeader.
   */
  @NonNull
  public final AppBarActionTabHireBinding layoutFormLLXPreviewHeader;

  @NonNull
  public final LinearLayout llFormLLXPreviewSubmit;

  @NonNull
  public final RecyclerView rCVFormLLXPreview;

  /**
   * Same object as rootView; bind assigns the root itself here, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout rlFormLLXPreview;

  @NonNull
  public final TextViewCustomView tvFormLLXPreviewError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXReviewSubmit;

  @NonNull
  public final View viewFormLLXPreviewLine;

  /**
   * Private, so every instance comes from bind after all lookups have returned non-null views.
   */
  private FragmentFormLlxPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarActionTabHireBinding layoutFormLLXPreviewHeader,
      @NonNull LinearLayout llFormLLXPreviewSubmit, @NonNull RecyclerView rCVFormLLXPreview,
      @NonNull RelativeLayout rlFormLLXPreview,
      @NonNull TextViewCustomView tvFormLLXPreviewError,
      @NonNull TextViewSemiBoldCustomView tvFormLLXReviewSubmit,
      @NonNull View viewFormLLXPreviewLine) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewHeader = layoutFormLLXPreviewHeader;
    this.llFormLLXPreviewSubmit = llFormLLXPreviewSubmit;
    this.rCVFormLLXPreview = rCVFormLLXPreview;
    this.rlFormLLXPreview = rlFormLLXPreview;
    this.tvFormLLXPreviewError = tvFormLLXPreviewError;
    this.tvFormLLXReviewSubmit = tvFormLLXReviewSubmit;
    this.viewFormLLXPreviewLine = viewFormLLXPreviewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_llx_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormLlxPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      // Looked up as a plain View since it roots an included layout. The header holder is made
      // from it only after this null check passes.
      View layoutFormLLXPreviewHeader = rootView.findViewById(R.id.layoutFormLLXPreviewHeader);
      if (layoutFormLLXPreviewHeader == null) {
        id = R.id.layoutFormLLXPreviewHeader;
        break missingId;
      }
      AppBarActionTabHireBinding binding_layoutFormLLXPreviewHeader = AppBarActionTabHireBinding.bind(layoutFormLLXPreviewHeader);
      LinearLayout llFormLLXPreviewSubmit = rootView.findViewById(R.id.llFormLLXPreviewSubmit);
      if (llFormLLXPreviewSubmit == null) {
        id = R.id.llFormLLXPreviewSubmit;
        break missingId;
      }
      RecyclerView rCVFormLLXPreview = rootView.findViewById(R.id.rCVFormLLXPreview);
      if (rCVFormLLXPreview == null) {
        id = R.id.rCVFormLLXPreview;
        break missingId;
      }
      // Taken from the root with an unchecked cast rather than by lookup, so it cannot trigger a
      // break. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlFormLLXPreview = (RelativeLayout) rootView;
      TextViewCustomView tvFormLLXPreviewError = rootView.findViewById(R.id.tvFormLLXPreviewError);
      if (tvFormLLXPreviewError == null) {
        id = R.id.tvFormLLXPreviewError;
        break missingId;
      }
      TextViewSemiBoldCustomView tvFormLLXReviewSubmit = rootView.findViewById(R.id.tvFormLLXReviewSubmit);
      if (tvFormLLXReviewSubmit == null) {
        id = R.id.tvFormLLXReviewSubmit;
        break missingId;
      }
      View viewFormLLXPreviewLine = rootView.findViewById(R.id.viewFormLLXPreviewLine);
      if (viewFormLLXPreviewLine == null) {
        id = R.id.viewFormLLXPreviewLine;
        break missingId;
      }
      // Reached only when every lookup succeeded. The root appears twice, as rootView and as
      // rlFormLLXPreview.
      return new FragmentFormLlxPreviewBinding((RelativeLayout) rootView,
          binding_layoutFormLLXPreviewHeader, llFormLLXPreviewSubmit, rCVFormLLXPreview,
          rlFormLLXPreview, tvFormLLXPreviewError, tvFormLLXReviewSubmit, viewFormLLXPreviewLine);
    }
    // Example: with both tvFormLLXPreviewError and tvFormLLXReviewSubmit absent, id holds
    // R.id.tvFormLLXPreviewError, whose check comes first. Its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
