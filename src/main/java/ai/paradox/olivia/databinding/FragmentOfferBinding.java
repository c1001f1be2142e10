/*
 * Binds the offer screen layout R.layout.fragment_offer to typed fields. inflate builds the view
 * tree, and bind looks up each child by id under the root, then hands the results to the private
 * constructor, which stores them in public final fields. Four included layouts (layoutOfferFile,
 * layoutOfferFooter, layoutUploading, rlEmployeeBanner) are wrapped in their own binding objects
 * through those types' bind methods. Fields marked @NonNull must be found or bind throws. Fields
 * marked @Nullable are stored as null when absent. Lookups happen once, during bind; the fields
 * are never refreshed afterwards.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Each instance holds references into exactly one inflated tree, the one passed to bind, so a
 * freshly inflated tree needs a new binding rather than reuse of an old one.
 */
public final class FragmentOfferBinding implements ViewBinding {
  /**
   * The top of the tree; bind requires it to be a RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout containerConfirm;

  @Nullable
  public final FrameLayout containerOfferDocs;

  @NonNull
  public final FrameLayout containerOfferUpload;

  @Nullable
  public final FrameLayout flOfferExternal;

  @Nullable
  public final FrameLayout frOfferDetail;

  @Nullable
  public final ImageView imgOfferClose;

  /**
   * Wraps the included subtree found at R.id.layoutOfferFile; ItemHireTabBinding.bind resolves its
   * inner fields, and it runs only after the outer lookup found that subtree.
   */
  @NonNull
  public final ItemHireTabBinding layoutOfferFile;

  /**
   * Null when the tree lacks R.id.layoutOfferFooter; in that case FooterActionButtonBinding.bind
   * is skipped rather than given null.
   */
  @Nullable
  public final FooterActionButtonBinding layoutOfferFooter;

  @NonNull
  public final LayoutUploadPercentBinding layoutUploading;

  @NonNull
  public final LinearLayout llEmployeeHistory;

  @NonNull
  public final LinearLayout llEmployeeLocJob;

  @NonNull
  public final LinearLayout llOfferContent;

  @NonNull
  public final LinearLayout llOfferContentSelect;

  @Nullable
  public final LinearLayout llOfferExternalNoData;

  @Nullable
  public final LinearLayout llOfferMainContent;

  @NonNull
  public final LinearLayout llOfferSelect;

  @Nullable
  public final LinearLayout llViewOffer;

  /**
   * A nested AppBarViewAsUserBinding rather than a view; the included view itself is reached
   * through its getRoot, and the whole field is null when the id is absent.
   */
  @Nullable
  public final AppBarViewAsUserBinding rlEmployeeBanner;

  @NonNull
  public final FrameLayout rlOfferUpload;

  @NonNull
  public final NestedScrollView sCVOffers;

  /**
   * Typed as TextViewCustomView, not as a Spinner, so Spinner adapter methods are not available on
   * it; only spinnerOfferSelect is an AppCompatSpinner.
   */
  @NonNull
  public final TextViewCustomView spinnerEmployeeJob;

  @NonNull
  public final TextViewCustomView spinnerEmployeeLocation;

  @NonNull
  public final AppCompatSpinner spinnerOfferSelect;

  @NonNull
  public final TextViewCustomView tvEmployeeTitle;

  @NonNull
  public final TextViewCustomView tvOfferError;

  @NonNull
  public final TextViewCustomView tvOfferSelectTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvOfferTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvOfferUpdate;

  /**
   * Plain View with no narrower type, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewHistory;

  /**
   * Private so that instances come only from bind, which has already null-checked every required
   * argument; the constructor itself copies references without any validation.
   */
  private FragmentOfferBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerConfirm, @Nullable FrameLayout containerOfferDocs,
      @NonNull FrameLayout containerOfferUpload, @Nullable FrameLayout flOfferExternal,
      @Nullable FrameLayout frOfferDetail, @Nullable ImageView imgOfferClose,
      @NonNull ItemHireTabBinding layoutOfferFile,
      @Nullable FooterActionButtonBinding layoutOfferFooter,
      @NonNull LayoutUploadPercentBinding layoutUploading,
      @NonNull LinearLayout llEmployeeHistory, @NonNull LinearLayout llEmployeeLocJob,
      @NonNull LinearLayout llOfferContent, @NonNull LinearLayout llOfferContentSelect,
      @Nullable LinearLayout llOfferExternalNoData, @Nullable LinearLayout llOfferMainContent,
      @NonNull LinearLayout llOfferSelect, @Nullable LinearLayout llViewOffer,
      @Nullable AppBarViewAsUserBinding rlEmployeeBanner, @NonNull FrameLayout rlOfferUpload,
      @NonNull NestedScrollView sCVOffers, @NonNull TextViewCustomView spinnerEmployeeJob,
      @NonNull TextViewCustomView spinnerEmployeeLocation,
      @NonNull AppCompatSpinner spinnerOfferSelect, @NonNull TextViewCustomView tvEmployeeTitle,
      @NonNull TextViewCustomView tvOfferError, @NonNull TextViewCustomView tvOfferSelectTitle,
      @Nullable TextViewSemiBoldCustomView tvOfferTitle,
      @Nullable TextViewSemiBoldCustomView tvOfferUpdate, @NonNull View viewHistory) {
    this.rootView = rootView;
    this.containerConfirm = containerConfirm;
    this.containerOfferDocs = containerOfferDocs;
    this.containerOfferUpload = containerOfferUpload;
    this.flOfferExternal = flOfferExternal;
    this.frOfferDetail = frOfferDetail;
    this.imgOfferClose = imgOfferClose;
    this.layoutOfferFile = layoutOfferFile;
    this.layoutOfferFooter = layoutOfferFooter;
    this.layoutUploading = layoutUploading;
    this.llEmployeeHistory = llEmployeeHistory;
    this.llEmployeeLocJob = llEmployeeLocJob;
    this.llOfferContent = llOfferContent;
    this.llOfferContentSelect = llOfferContentSelect;
    this.llOfferExternalNoData = llOfferExternalNoData;
    this.llOfferMainContent = llOfferMainContent;
    this.llOfferSelect = llOfferSelect;
    this.llViewOffer = llViewOffer;
    this.rlEmployeeBanner = rlEmployeeBanner;
    this.rlOfferUpload = rlOfferUpload;
    this.sCVOffers = sCVOffers;
    this.spinnerEmployeeJob = spinnerEmployeeJob;
    this.spinnerEmployeeLocation = spinnerEmployeeLocation;
    this.spinnerOfferSelect = spinnerOfferSelect;
    this.tvEmployeeTitle = tvEmployeeTitle;
    this.tvOfferError = tvOfferError;
    this.tvOfferSelectTitle = tvOfferSelectTitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOfferUpdate = tvOfferUpdate;
    this.viewHistory = viewHistory;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout, which is narrower
   * than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so it can build LayoutParams for the root. Attaching is
   * done separately below. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing required view throws while the root is already added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves fields in declaration order with findViewById, which searches rootView and its
   * descendants. The first required id that yields null stops the work and becomes the error.
   */
  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each step assigns id before its lookup, so on break id still names the view that was not
    // found. Moving an assignment after its lookup would report the previous view's name.
    missingId: {
      id = R.id.containerConfirm;
      // Optional: no null check follows, so a missing containerConfirm leaves this local null and
      // bind carries on to the next id.
      FrameLayout containerConfirm = rootView.findViewById(id);

      id = R.id.containerOfferDocs;
      FrameLayout containerOfferDocs = rootView.findViewById(id);

      id = R.id.containerOfferUpload;
      FrameLayout containerOfferUpload = rootView.findViewById(id);
      if (containerOfferUpload == null) {
        break missingId;
      }

      id = R.id.flOfferExternal;
      FrameLayout flOfferExternal = rootView.findViewById(id);

      id = R.id.frOfferDetail;
      FrameLayout frOfferDetail = rootView.findViewById(id);

      id = R.id.imgOfferClose;
      ImageView imgOfferClose = rootView.findViewById(id);

      id = R.id.layoutOfferFile;
      // Looked up as a plain View because its real type comes from the included layout. The null
      // check must come before ItemHireTabBinding.bind so that bind never receives null.
      View layoutOfferFile = rootView.findViewById(id);
      if (layoutOfferFile == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged out of this method, bypassing
      // the missingId block.
      ItemHireTabBinding binding_layoutOfferFile = ItemHireTabBinding.bind(layoutOfferFile);

      id = R.id.layoutOfferFooter;
      View layoutOfferFooter = rootView.findViewById(id);
      FooterActionButtonBinding binding_layoutOfferFooter;
      // This null test chooses between binding the footer and storing null, keeping
      // FooterActionButtonBinding.bind from ever seeing a null view.
      if (layoutOfferFooter != null) {
        binding_layoutOfferFooter = FooterActionButtonBinding.bind(layoutOfferFooter);
      } else {
        binding_layoutOfferFooter = null;
      }

      id = R.id.layoutUploading;
      View layoutUploading = rootView.findViewById(id);
      if (layoutUploading == null) {
        break missingId;
      }
      LayoutUploadPercentBinding binding_layoutUploading = LayoutUploadPercentBinding.bind(layoutUploading);

      id = R.id.llEmployeeHistory;
      LinearLayout llEmployeeHistory = rootView.findViewById(id);
      if (llEmployeeHistory == null) {
        break missingId;
      }

      id = R.id.llEmployeeLocJob;
      LinearLayout llEmployeeLocJob = rootView.findViewById(id);
      if (llEmployeeLocJob == null) {
        break missingId;
      }

      id = R.id.llOfferContent;
      LinearLayout llOfferContent = rootView.findViewById(id);
      if (llOfferContent == null) {
        break missingId;
      }

      id = R.id.llOfferContentSelect;
      LinearLayout llOfferContentSelect = rootView.findViewById(id);
      if (llOfferContentSelect == null) {
        break missingId;
      }

      id = R.id.llOfferExternalNoData;
      // Optional, like llOfferMainContent and llViewOffer below; a missing id here still leaves id
      // pointing at it, but the next required lookup overwrites id before any report.
      LinearLayout llOfferExternalNoData = rootView.findViewById(id);

      id = R.id.llOfferMainContent;
      LinearLayout llOfferMainContent = rootView.findViewById(id);

      id = R.id.llOfferSelect;
      LinearLayout llOfferSelect = rootView.findViewById(id);
      if (llOfferSelect == null) {
        break missingId;
      }

      id = R.id.llViewOffer;
      LinearLayout llViewOffer = rootView.findViewById(id);

      id = R.id.rlEmployeeBanner;
      View rlEmployeeBanner = rootView.findViewById(id);
      AppBarViewAsUserBinding binding_rlEmployeeBanner;
      // Same optional pattern as the footer: the banner binding is created only when the included
      // view exists.
      if (rlEmployeeBanner != null) {
        binding_rlEmployeeBanner = AppBarViewAsUserBinding.bind(rlEmployeeBanner);
      } else {
        binding_rlEmployeeBanner = null;
      }

      id = R.id.rlOfferUpload;
      FrameLayout rlOfferUpload = rootView.findViewById(id);
      if (rlOfferUpload == null) {
        break missingId;
      }

      id = R.id.sCVOffers;
      NestedScrollView sCVOffers = rootView.findViewById(id);
      if (sCVOffers == null) {
        break missingId;
      }

      id = R.id.spinnerEmployeeJob;
      TextViewCustomView spinnerEmployeeJob = rootView.findViewById(id);
      if (spinnerEmployeeJob == null) {
        break missingId;
      }

      id = R.id.spinnerEmployeeLocation;
      TextViewCustomView spinnerEmployeeLocation = rootView.findViewById(id);
      if (spinnerEmployeeLocation == null) {
        break missingId;
      }

      id = R.id.spinnerOfferSelect;
      AppCompatSpinner spinnerOfferSelect = rootView.findViewById(id);
      if (spinnerOfferSelect == null) {
        break missingId;
      }

      id = R.id.tvEmployeeTitle;
      TextViewCustomView tvEmployeeTitle = rootView.findViewById(id);
      if (tvEmployeeTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferError;
      TextViewCustomView tvOfferError = rootView.findViewById(id);
      if (tvOfferError == null) {
        break missingId;
      }

      id = R.id.tvOfferSelectTitle;
      TextViewCustomView tvOfferSelectTitle = rootView.findViewById(id);
      if (tvOfferSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextViewSemiBoldCustomView tvOfferTitle = rootView.findViewById(id);

      id = R.id.tvOfferUpdate;
      TextViewSemiBoldCustomView tvOfferUpdate = rootView.findViewById(id);

      id = R.id.viewHistory;
      View viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup, so a root of another
      // type passes all checks and then throws ClassCastException instead of the missing-view
      // error.
      return new FragmentOfferBinding((RelativeLayout) rootView, containerConfirm,
          containerOfferDocs, containerOfferUpload, flOfferExternal, frOfferDetail, imgOfferClose,
          binding_layoutOfferFile, binding_layoutOfferFooter, binding_layoutUploading,
          llEmployeeHistory, llEmployeeLocJob, llOfferContent, llOfferContentSelect,
          llOfferExternalNoData, llOfferMainContent, llOfferSelect, llViewOffer,
          binding_rlEmployeeBanner, rlOfferUpload, sCVOffers, spinnerEmployeeJob,
          spinnerEmployeeLocation, spinnerOfferSelect, tvEmployeeTitle, tvOfferError,
          tvOfferSelectTitle, tvOfferTitle, tvOfferUpdate, viewHistory);
    }
    // Reached only through break. getResourceName turns the integer id into a name of the form
    // package:id/entry, so a missing llEmployeeHistory gives a message ending in
    // id/llEmployeeHistory.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding whose required fields
    // are all set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
