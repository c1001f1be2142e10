/*
 * Gives typed access to the views of the fragment_form_improve layout. inflate builds the tree and
 * passes its root to bind. bind looks up the required children by id, wraps three included
 * children in their own binding classes, and hands everything to the private constructor. The root
 * itself becomes the rlForm field, so rlForm and getRoot return the same object. Any missing
 * required id makes bind throw instead of returning a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFormImproveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFormAction;

  /**
   * Binding of the child under flLoadingView, made by LayoutLoadingBinding.bind.
   */
  @NonNull
  public final LayoutLoadingBinding flLoadingView;

  @NonNull
  public final ImageView imgFormViewImage;

  /**
   * Binding of the child under layoutFormAction, made by FooterCemFilterBinding.bind.
   */
  @NonNull
  public final FooterCemFilterBinding layoutFormAction;

  @NonNull
  public final AppBarActionTabHireBinding rlEmployeeBanner;

  /**
   * Assigned the root view, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlFormAction;

  @NonNull
  public final TabLayout tlFormImproveTab;

  @NonNull
  public final ViewPager2 vpFormImprovePager;

  /**
   * One of two WebView fields. Each has its own id, and both must be present.
   */
  @NonNull
  public final WebView webViewPdf;

  @NonNull
  public final WebView wvFormViewDoc;

  private FragmentFormImproveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFormAction, @NonNull LayoutLoadingBinding flLoadingView,
      @NonNull ImageView imgFormViewImage, @NonNull FooterCemFilterBinding layoutFormAction,
      @NonNull AppBarActionTabHireBinding rlEmployeeBanner, @NonNull RelativeLayout rlForm,
      @NonNull RelativeLayout rlFormAction, @NonNull TabLayout tlFormImproveTab,
      @NonNull ViewPager2 vpFormImprovePager, @NonNull WebView webViewPdf,
      @NonNull WebView wvFormViewDoc) {
    this.rootView = rootView;
    this.containerFormAction = containerFormAction;
    this.flLoadingView = flLoadingView;
    this.imgFormViewImage = imgFormViewImage;
    this.layoutFormAction = layoutFormAction;
    this.rlEmployeeBanner = rlEmployeeBanner;
    this.rlForm = rlForm;
    this.rlFormAction = rlFormAction;
    this.tlFormImproveTab = tlFormImproveTab;
    this.vpFormImprovePager = vpFormImprovePager;
    this.webViewPdf = webViewPdf;
    this.wvFormViewDoc = wvFormViewDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, then attaches through addView only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormImproveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerFormAction;
      FrameLayout containerFormAction = rootView.findViewById(id);
      if (containerFormAction == null) {
        break missingId;
      }

      id = R.id.flLoadingView;
      // Fetched as plain View because it is only handed to the nested bind after the null check.
      View flLoadingView = rootView.findViewById(id);
      if (flLoadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_flLoadingView = LayoutLoadingBinding.bind(flLoadingView);

      id = R.id.imgFormViewImage;
      ImageView imgFormViewImage = rootView.findViewById(id);
      if (imgFormViewImage == null) {
        break missingId;
      }

      id = R.id.layoutFormAction;
      View layoutFormAction = rootView.findViewById(id);
      if (layoutFormAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutFormAction = FooterCemFilterBinding.bind(layoutFormAction);

      id = R.id.rlEmployeeBanner;
      View rlEmployeeBanner = rootView.findViewById(id);
      if (rlEmployeeBanner == null) {
        break missingId;
      }
      AppBarActionTabHireBinding binding_rlEmployeeBanner = AppBarActionTabHireBinding.bind(rlEmployeeBanner);

      // Skips findViewById and takes the root. A root that is not a RelativeLayout throws
      // ClassCastException here, before the last five lookups.
      RelativeLayout rlForm = (RelativeLayout) rootView;

      id = R.id.rlFormAction;
      RelativeLayout rlFormAction = rootView.findViewById(id);
      if (rlFormAction == null) {
        break missingId;
      }

      id = R.id.tlFormImproveTab;
      TabLayout tlFormImproveTab = rootView.findViewById(id);
      if (tlFormImproveTab == null) {
        break missingId;
      }

      id = R.id.vpFormImprovePager;
      ViewPager2 vpFormImprovePager = rootView.findViewById(id);
      if (vpFormImprovePager == null) {
        break missingId;
      }

      id = R.id.webViewPdf;
      WebView webViewPdf = rootView.findViewById(id);
      if (webViewPdf == null) {
        break missingId;
      }

      id = R.id.wvFormViewDoc;
      WebView wvFormViewDoc = rootView.findViewById(id);
      if (wvFormViewDoc == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as rlForm.
      return new FragmentFormImproveBinding((RelativeLayout) rootView, containerFormAction,
          binding_flLoadingView, imgFormViewImage, binding_layoutFormAction, binding_rlEmployeeBanner,
          rlForm, rlFormAction, tlFormImproveTab, vpFormImprovePager, webViewPdf, wvFormViewDoc);
    }
    // Reports the id set just before the failed lookup. For example, with webViewPdf absent and
    // all earlier views present, the name of R.id.webViewPdf is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
