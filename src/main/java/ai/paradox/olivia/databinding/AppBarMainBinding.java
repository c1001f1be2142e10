/*
 * Binds the app_bar_main layout to eight required and nine optional child views under a
 * LinearLayout root. `inflate` builds the tree from the layout resource, optionally adds it to a
 * parent, and calls `bind`. `bind` looks up all seventeen children in declaration order. A
 * required view that is absent stops the search and raises an exception naming it. Optional
 * lookups never stop the search; their results, possibly null, go straight into the `@Nullable`
 * fields. Callers must null-check those fields before use, while the `@NonNull` fields are
 * guaranteed present.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Optional: null when the inflated layout has no view with this ID.
   */
  @Nullable
  public final CircleImageView imgMenuUserName;

  @Nullable
  public final ImageView imgMenuViewAsUser;

  @Nullable
  public final CircleImageView imgViewAsUserPhoto;

  @Nullable
  public final LinearLayout ll;

  /**
   * Required: binding fails with an exception if the layout lacks this ID.
   */
  @NonNull
  public final LinearLayout llCompany;

  @Nullable
  public final RelativeLayout llMenuViewAsUser;

  @Nullable
  public final LinearLayout llMenuViewAsUserPhoto;

  @NonNull
  public final LinearLayout llNumberCountBarMain;

  @NonNull
  public final LinearLayout llRightBarMain;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumberBarMain;

  @Nullable
  public final TextViewSemiBoldCustomView tvMenuUserName;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuMain;

  @Nullable
  public final TextViewSemiBoldCustomView tvViewAsUserPhoto;

  @Nullable
  public final View viewLineBarLogo;

  /**
   * Private; `bind` passes the required views only after null-checking them, and passes optional
   * ones unchecked.
   */
  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrowDown,
      @NonNull ImageView imgCompanyLogo, @NonNull ImageView imgLogo,
      @Nullable CircleImageView imgMenuUserName, @Nullable ImageView imgMenuViewAsUser,
      @Nullable CircleImageView imgViewAsUserPhoto, @Nullable LinearLayout ll,
      @NonNull LinearLayout llCompany, @Nullable RelativeLayout llMenuViewAsUser,
      @Nullable LinearLayout llMenuViewAsUserPhoto, @NonNull LinearLayout llNumberCountBarMain,
      @NonNull LinearLayout llRightBarMain, @NonNull TextViewBoldCustomView tvMenuNumberBarMain,
      @Nullable TextViewSemiBoldCustomView tvMenuUserName,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuMain,
      @Nullable TextViewSemiBoldCustomView tvViewAsUserPhoto, @Nullable View viewLineBarLogo) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgLogo = imgLogo;
    this.imgMenuUserName = imgMenuUserName;
    this.imgMenuViewAsUser = imgMenuViewAsUser;
    this.imgViewAsUserPhoto = imgViewAsUserPhoto;
    this.ll = ll;
    this.llCompany = llCompany;
    this.llMenuViewAsUser = llMenuViewAsUser;
    this.llMenuViewAsUserPhoto = llMenuViewAsUserPhoto;
    this.llNumberCountBarMain = llNumberCountBarMain;
    this.llRightBarMain = llRightBarMain;
    this.tvMenuNumberBarMain = tvMenuNumberBarMain;
    this.tvMenuUserName = tvMenuUserName;
    this.tvShowNameMenuMain = tvShowNameMenuMain;
    this.tvViewAsUserPhoto = tvViewAsUserPhoto;
    this.viewLineBarLogo = viewLineBarLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever the flag says; attaching happens next so `bind` still receives
    // the layout root.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID;
    // optional views may be null in some layout variants.
    int id;
    // `id` is updated only before required lookups, so after a break it names the first required
    // view missing. For example, if `llCompany` is absent, the error names `llCompany` even though
    // several optional lookups ran between it and `imgLogo`.
    missingId: {
      id = R.id.imgArrowDown;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogo;
      ImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // Optional lookups call `findViewById` directly and leave `id` unchanged, so a null here
      // neither breaks out nor changes which ID a later failure reports.
      CircleImageView imgMenuUserName = rootView.findViewById(R.id.imgMenuUserName);

      ImageView imgMenuViewAsUser = rootView.findViewById(R.id.imgMenuViewAsUser);

      CircleImageView imgViewAsUserPhoto = rootView.findViewById(R.id.imgViewAsUserPhoto);

      LinearLayout ll = rootView.findViewById(R.id.ll);

      // The first required check after the optional block; a missing `llCompany` aborts here
      // before the remaining views are looked up.
      id = R.id.llCompany;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      RelativeLayout llMenuViewAsUser = rootView.findViewById(R.id.llMenuViewAsUser);

      LinearLayout llMenuViewAsUserPhoto = rootView.findViewById(R.id.llMenuViewAsUserPhoto);

      id = R.id.llNumberCountBarMain;
      LinearLayout llNumberCountBarMain = rootView.findViewById(id);
      if (llNumberCountBarMain == null) {
        break missingId;
      }

      id = R.id.llRightBarMain;
      LinearLayout llRightBarMain = rootView.findViewById(id);
      if (llRightBarMain == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberBarMain;
      TextViewBoldCustomView tvMenuNumberBarMain = rootView.findViewById(id);
      if (tvMenuNumberBarMain == null) {
        break missingId;
      }

      // Another optional view sitting between two required checks; its lookup does not affect the
      // failure path.
      TextViewSemiBoldCustomView tvMenuUserName = rootView.findViewById(R.id.tvMenuUserName);

      id = R.id.tvShowNameMenuMain;
      TextViewSemiBoldCustomView tvShowNameMenuMain = rootView.findViewById(id);
      if (tvShowNameMenuMain == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvViewAsUserPhoto = rootView.findViewById(R.id.tvViewAsUserPhoto);

      View viewLineBarLogo = rootView.findViewById(R.id.viewLineBarLogo);

      // Reached only when all eight required views were found; the nine optional ones may be null,
      // and the cast requires a LinearLayout root.
      return new AppBarMainBinding((LinearLayout) rootView, imgArrowDown, imgCompanyLogo, imgLogo,
          imgMenuUserName, imgMenuViewAsUser, imgViewAsUserPhoto, ll, llCompany, llMenuViewAsUser,
          llMenuViewAsUserPhoto, llNumberCountBarMain, llRightBarMain, tvMenuNumberBarMain,
          tvMenuUserName, tvShowNameMenuMain, tvViewAsUserPhoto, viewLineBarLogo);
    }
    // Names the first missing required view; absent optional views never produce this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
