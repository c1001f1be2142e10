/*
 * Binds R.layout.fragment_offer_confirm_detail: a card, title and web-view frames, preview images,
 * a WebView, text views and two nested bindings. inflate creates the tree and optionally adds it
 * to a parent. bind then looks up each id under the root and passes the results to the private
 * constructor. Eleven of the thirteen child fields are required and make bind throw when absent.
 * Only the footer and banner nested bindings may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Instances only hold references. The WebView and the other views they point to stay part of the
 * view hierarchy under rootView.
 */
public final class FragmentOfferConfirmDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVOfferDetailConfirm;

  @NonNull
  public final FrameLayout flOfferDetailTitle;

  @NonNull
  public final FrameLayout flOfferDetailWebView;

  @NonNull
  public final ImageView imgOfferDetailDownload;

  @NonNull
  public final ImageView imgOfferPreviewContent;

  @NonNull
  public final ImageView imgOfferPreviewLogo;

  /**
   * Null when the tree has no R.id.layoutOfferDetailFooter; otherwise it wraps that subtree
   * through FooterActionButtonBinding.bind.
   */
  @Nullable
  public final FooterActionButtonBinding layoutOfferDetailFooter;

  @NonNull
  public final LinearLayout llOfferDetailNoPreview;

  /**
   * Same field name as in FragmentOfferBinding but a different nested type,
   * HeaderCemFilterBinding, so code shared between the two screens cannot handle both fields as
   * one type.
   */
  @Nullable
  public final HeaderCemFilterBinding rlEmployeeBanner;

  @NonNull
  public final TextViewCustomView tvOfferDetailDownload;

  @NonNull
  public final TextViewCustomView tvOfferDetailFileName;

  @NonNull
  public final TextViewSemiBoldCustomView tvOfferPreviewCompanyName;

  /**
   * Required, so callers can configure and load content into it without a null check.
   */
  @NonNull
  public final WebView wvOfferPreviewContent;

  private FragmentOfferConfirmDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cVOfferDetailConfirm, @NonNull FrameLayout flOfferDetailTitle,
      @NonNull FrameLayout flOfferDetailWebView, @NonNull ImageView imgOfferDetailDownload,
      @NonNull ImageView imgOfferPreviewContent, @NonNull ImageView imgOfferPreviewLogo,
      @Nullable FooterActionButtonBinding layoutOfferDetailFooter,
      @NonNull LinearLayout llOfferDetailNoPreview, @Nullable HeaderCemFilterBinding rlEmployeeBanner,
      @NonNull TextViewCustomView tvOfferDetailDownload,
      @NonNull TextViewCustomView tvOfferDetailFileName,
      @NonNull TextViewSemiBoldCustomView tvOfferPreviewCompanyName,
      @NonNull WebView wvOfferPreviewContent) {
    this.rootView = rootView;
    this.cVOfferDetailConfirm = cVOfferDetailConfirm;
    this.flOfferDetailTitle = flOfferDetailTitle;
    this.flOfferDetailWebView = flOfferDetailWebView;
    this.imgOfferDetailDownload = imgOfferDetailDownload;
    this.imgOfferPreviewContent = imgOfferPreviewContent;
    this.imgOfferPreviewLogo = imgOfferPreviewLogo;
    this.layoutOfferDetailFooter = layoutOfferDetailFooter;
    this.llOfferDetailNoPreview = llOfferDetailNoPreview;
    this.rlEmployeeBanner = rlEmployeeBanner;
    this.tvOfferDetailDownload = tvOfferDetailDownload;
    this.tvOfferDetailFileName = tvOfferDetailFileName;
    this.tvOfferPreviewCompanyName = tvOfferPreviewCompanyName;
    this.wvOfferPreviewContent = wvOfferPreviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferConfirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so that the inflated view itself is returned. It
   * is then added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOfferConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_confirm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required views in field order and stops at the first absent one. With
   * cVOfferDetailConfirm present but flOfferDetailTitle missing, id holds R.id.flOfferDetailTitle
   * when the block is left.
   */
  @NonNull
  public static FragmentOfferConfirmDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cVOfferDetailConfirm;
      CardView cVOfferDetailConfirm = rootView.findViewById(id);
      if (cVOfferDetailConfirm == null) {
        break missingId;
      }

      id = R.id.flOfferDetailTitle;
      FrameLayout flOfferDetailTitle = rootView.findViewById(id);
      if (flOfferDetailTitle == null) {
        break missingId;
      }

      id = R.id.flOfferDetailWebView;
      FrameLayout flOfferDetailWebView = rootView.findViewById(id);
      if (flOfferDetailWebView == null) {
        break missingId;
      }

      id = R.id.imgOfferDetailDownload;
      ImageView imgOfferDetailDownload = rootView.findViewById(id);
      if (imgOfferDetailDownload == null) {
        break missingId;
      }

      id = R.id.imgOfferPreviewContent;
      ImageView imgOfferPreviewContent = rootView.findViewById(id);
      if (imgOfferPreviewContent == null) {
        break missingId;
      }

      id = R.id.imgOfferPreviewLogo;
      ImageView imgOfferPreviewLogo = rootView.findViewById(id);
      if (imgOfferPreviewLogo == null) {
        break missingId;
      }

      id = R.id.layoutOfferDetailFooter;
      View layoutOfferDetailFooter = rootView.findViewById(id);
      FooterActionButtonBinding binding_layoutOfferDetailFooter;
      // The nested bind runs only for a found view; an absent footer is stored as null rather than
      // causing an error.
      if (layoutOfferDetailFooter != null) {
        binding_layoutOfferDetailFooter = FooterActionButtonBinding.bind(layoutOfferDetailFooter);
      } else {
        binding_layoutOfferDetailFooter = null;
      }

      id = R.id.llOfferDetailNoPreview;
      LinearLayout llOfferDetailNoPreview = rootView.findViewById(id);
      if (llOfferDetailNoPreview == null) {
        break missingId;
      }

      // The banner id is assigned before its lookup like the others. Since its absence is allowed,
      // the next required lookup overwrites id before it could ever be reported.
      id = R.id.rlEmployeeBanner;
      View rlEmployeeBanner = rootView.findViewById(id);
      HeaderCemFilterBinding binding_rlEmployeeBanner;
      if (rlEmployeeBanner != null) {
        binding_rlEmployeeBanner = HeaderCemFilterBinding.bind(rlEmployeeBanner);
      } else {
        binding_rlEmployeeBanner = null;
      }

      id = R.id.tvOfferDetailDownload;
      TextViewCustomView tvOfferDetailDownload = rootView.findViewById(id);
      if (tvOfferDetailDownload == null) {
        break missingId;
      }

      id = R.id.tvOfferDetailFileName;
      TextViewCustomView tvOfferDetailFileName = rootView.findViewById(id);
      if (tvOfferDetailFileName == null) {
        break missingId;
      }

      id = R.id.tvOfferPreviewCompanyName;
      TextViewSemiBoldCustomView tvOfferPreviewCompanyName = rootView.findViewById(id);
      if (tvOfferPreviewCompanyName == null) {
        break missingId;
      }

      id = R.id.wvOfferPreviewContent;
      WebView wvOfferPreviewContent = rootView.findViewById(id);
      if (wvOfferPreviewContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every check, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentOfferConfirmDetailBinding((RelativeLayout) rootView, cVOfferDetailConfirm,
          flOfferDetailTitle, flOfferDetailWebView, imgOfferDetailDownload, imgOfferPreviewContent,
          imgOfferPreviewLogo, binding_layoutOfferDetailFooter, llOfferDetailNoPreview,
          binding_rlEmployeeBanner, tvOfferDetailDownload, tvOfferDetailFileName,
          tvOfferPreviewCompanyName, wvOfferPreviewContent);
    }
    // Only the break path reaches here. The message carries the resource name, for example ending
    // in id/wvOfferPreviewContent when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
