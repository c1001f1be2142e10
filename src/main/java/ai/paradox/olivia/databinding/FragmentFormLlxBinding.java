/*
 * Gives typed access to the fragment_form_llx screen's views. inflate builds the tree from the
 * layout and passes its root to bind, which finds each required view by ID in a fixed order and
 * returns a holder of final references. The header slot is an included layout, so bind wraps the
 * found view by calling AppBarActionTabHireBinding.bind instead of storing a raw View. The root
 * RelativeLayout is reachable twice, through getRoot() and through rlFormLLX. Any absent required
 * view stops binding with a NullPointerException that names the first one missing in that order.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormLlxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFormLLXCongrat;

  /**
   * Holder for the included header, built from the view found under layoutFormLLXHeader. Reach the
   * header's children through this object.
   */
  @NonNull
  public final AppBarActionTabHireBinding layoutFormLLXHeader;

  @NonNull
  public final RelativeLayout llFormLLXCongrat;

  @NonNull
  public final LinearLayout llFormLLXReview;

  @NonNull
  public final ContentLoadingProgressBar pBFormLLX;

  @NonNull
  public final RecyclerView rCVFormLLX;

  /**
   * Same object as rootView, because bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlFormLLX;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXBannerError;

  @NonNull
  public final TextViewCustomView tvFormLLXError;

  @NonNull
  public final TextViewCustomView tvFormLLXPreviewCongratTitle2;

  @NonNull
  public final TextViewBoldCustomView tvFormLLXPreviewTitle1;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXReview;

  @NonNull
  public final View viewFormLLXLine;

  private FragmentFormLlxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFormLLXCongrat,
      @NonNull AppBarActionTabHireBinding layoutFormLLXHeader,
      @NonNull RelativeLayout llFormLLXCongrat, @NonNull LinearLayout llFormLLXReview,
      @NonNull ContentLoadingProgressBar pBFormLLX, @NonNull RecyclerView rCVFormLLX,
      @NonNull RelativeLayout rlFormLLX,
      @NonNull TextViewSemiBoldCustomView tvFormLLXBannerError,
      @NonNull TextViewCustomView tvFormLLXError,
      @NonNull TextViewCustomView tvFormLLXPreviewCongratTitle2,
      @NonNull TextViewBoldCustomView tvFormLLXPreviewTitle1,
      @NonNull TextViewSemiBoldCustomView tvFormLLXReview, @NonNull View viewFormLLXLine) {
    this.rootView = rootView;
    this.imgFormLLXCongrat = imgFormLLXCongrat;
    this.layoutFormLLXHeader = layoutFormLLXHeader;
    this.llFormLLXCongrat = llFormLLXCongrat;
    this.llFormLLXReview = llFormLLXReview;
    this.pBFormLLX = pBFormLLX;
    this.rCVFormLLX = rCVFormLLX;
    this.rlFormLLX = rlFormLLX;
    this.tvFormLLXBannerError = tvFormLLXBannerError;
    this.tvFormLLXError = tvFormLLXError;
    this.tvFormLLXPreviewCongratTitle2 = tvFormLLXPreviewCongratTitle2;
    this.tvFormLLXPreviewTitle1 = tvFormLLXPreviewTitle1;
    this.tvFormLLXReview = tvFormLLXReview;
    this.viewFormLLXLine = viewFormLLXLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormLlxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormLlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately through
    // addView, so attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_llx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormLlxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      ImageView imgFormLLXCongrat = rootView.findViewById(R.id.imgFormLLXCongrat);
      if (imgFormLLXCongrat == null) {
        id = R.id.imgFormLLXCongrat;
        break missingId;
      }
      // Fetched as a plain View because it is the root of an included layout. The header holder is
      // built from it on the next line, only after the null check has passed.
      View layoutFormLLXHeader = rootView.findViewById(R.id.layoutFormLLXHeader);
      if (layoutFormLLXHeader == null) {
        id = R.id.layoutFormLLXHeader;
        break missingId;
      }
      AppBarActionTabHireBinding binding_layoutFormLLXHeader = AppBarActionTabHireBinding.bind(layoutFormLLXHeader);
      RelativeLayout llFormLLXCongrat = rootView.findViewById(R.id.llFormLLXCongrat);
      if (llFormLLXCongrat == null) {
        id = R.id.llFormLLXCongrat;
        break missingId;
      }
      LinearLayout llFormLLXReview = rootView.findViewById(R.id.llFormLLXReview);
      if (llFormLLXReview == null) {
        id = R.id.llFormLLXReview;
        break missingId;
      }
      ContentLoadingProgressBar pBFormLLX = rootView.findViewById(R.id.pBFormLLX);
      if (pBFormLLX == null) {
        id = R.id.pBFormLLX;
        break missingId;
      }
      RecyclerView rCVFormLLX = rootView.findViewById(R.id.rCVFormLLX);
      if (rCVFormLLX == null) {
        id = R.id.rCVFormLLX;
        break missingId;
      }
      // No lookup here: the root itself serves as rlFormLLX, so this step cannot break out. The
      // cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlFormLLX = (RelativeLayout) rootView;
      TextViewSemiBoldCustomView tvFormLLXBannerError = rootView.findViewById(R.id.tvFormLLXBannerError);
      if (tvFormLLXBannerError == null) {
        id = R.id.tvFormLLXBannerError;
        break missingId;
      }
      TextViewCustomView tvFormLLXError = rootView.findViewById(R.id.tvFormLLXError);
      if (tvFormLLXError == null) {
        id = R.id.tvFormLLXError;
        break missingId;
      }
      TextViewCustomView tvFormLLXPreviewCongratTitle2 = rootView.findViewById(R.id.tvFormLLXPreviewCongratTitle2);
      if (tvFormLLXPreviewCongratTitle2 == null) {
        id = R.id.tvFormLLXPreviewCongratTitle2;
        break missingId;
      }
      TextViewBoldCustomView tvFormLLXPreviewTitle1 = rootView.findViewById(R.id.tvFormLLXPreviewTitle1);
      if (tvFormLLXPreviewTitle1 == null) {
        id = R.id.tvFormLLXPreviewTitle1;
        break missingId;
      }
      TextViewSemiBoldCustomView tvFormLLXReview = rootView.findViewById(R.id.tvFormLLXReview);
      if (tvFormLLXReview == null) {
        id = R.id.tvFormLLXReview;
        break missingId;
      }
      View viewFormLLXLine = rootView.findViewById(R.id.viewFormLLXLine);
      if (viewFormLLXLine == null) {
        id = R.id.viewFormLLXLine;
        break missingId;
      }
      // Reached only when every lookup above found its view. The root is passed twice, as rootView
      // and as rlFormLLX.
      return new FragmentFormLlxBinding((RelativeLayout) rootView, imgFormLLXCongrat,
          binding_layoutFormLLXHeader, llFormLLXCongrat, llFormLLXReview, pBFormLLX, rCVFormLLX,
          rlFormLLX, tvFormLLXBannerError, tvFormLLXError, tvFormLLXPreviewCongratTitle2,
          tvFormLLXPreviewTitle1, tvFormLLXReview, viewFormLLXLine);
    }
    // Example: if llFormLLXReview and pBFormLLX were both absent, id holds R.id.llFormLLXReview
    // because its check runs first. The message then names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
