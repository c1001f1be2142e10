/*
 * Binds the right banner layout, a RelativeLayout root holding inbox action images, campaign and
 * filter containers, menu text views and a separator. Unlike the other bindings, some views are
 * optional: four containers and the separator are looked up but allowed to be null, while the rest
 * must be present. inflate builds the tree and passes it to bind, which checks required views in
 * declaration order and throws on the first absent one. Callers must null-check the optional
 * fields before use, whereas the required fields are guaranteed non-null once a binding exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.viewbinding.ViewBinding;

public final class LayoutRightBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInboxAddCandidate;

  /**
   * Declared as a semibold text view despite its img prefix; bind looks it up with that type, so
   * the layout must use a matching view.
   */
  @NonNull
  public final TextViewSemiBoldCustomView imgInboxAssist;

  @NonNull
  public final ImageView imgInboxNotification;

  @NonNull
  public final ImageView imgInboxSearch;

  /**
   * May be null when the inflated layout has no view with this ID; bind does not reject its
   * absence.
   */
  @Nullable
  public final LinearLayout llInboxAddCandidate;

  /**
   * Typed RelativeLayout despite its ll prefix, and optional like the other nullable fields.
   */
  @Nullable
  public final RelativeLayout llInboxNotification;

  @Nullable
  public final LinearLayout llInboxSearch;

  @NonNull
  public final LinearLayout llNewCampaign;

  @NonNull
  public final LinearLayout llNumberCountBar;

  /**
   * Optional, so code using it must handle null when the layout lacks this container.
   */
  @Nullable
  public final LinearLayout llOliviaAssist;

  @NonNull
  public final LinearLayout llRightBar;

  @NonNull
  public final LinearLayout llShowFilter;

  @NonNull
  public final LinearLayout rlAction;

  @NonNull
  public final TextViewCustomView tvMenuNumberBar;

  @NonNull
  public final TextViewSemiBoldCustomView tvNewCampaign;

  @NonNull
  public final TextViewCustomView tvShowNameMenu;

  @NonNull
  public final TextViewCustomView tvShowNameMenuFilter;

  @NonNull
  public final TextViewCustomView tvShowNameMenuFilterSub;

  /**
   * Typed as plain View, so any view kind with this ID is accepted, and it may be null.
   */
  @Nullable
  public final View viewLineBar;

  /**
   * Takes required and optional views mixed in declaration order; only the required ones were
   * checked by bind before this call.
   */
  private LayoutRightBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInboxAddCandidate, @NonNull TextViewSemiBoldCustomView imgInboxAssist,
      @NonNull ImageView imgInboxNotification, @NonNull ImageView imgInboxSearch,
      @Nullable LinearLayout llInboxAddCandidate, @Nullable RelativeLayout llInboxNotification,
      @Nullable LinearLayout llInboxSearch, @NonNull LinearLayout llNewCampaign,
      @NonNull LinearLayout llNumberCountBar, @Nullable LinearLayout llOliviaAssist,
      @NonNull LinearLayout llRightBar, @NonNull LinearLayout llShowFilter,
      @NonNull LinearLayout rlAction, @NonNull TextViewCustomView tvMenuNumberBar,
      @NonNull TextViewSemiBoldCustomView tvNewCampaign, @NonNull TextViewCustomView tvShowNameMenu,
      @NonNull TextViewCustomView tvShowNameMenuFilter,
      @NonNull TextViewCustomView tvShowNameMenuFilterSub, @Nullable View viewLineBar) {
    this.rootView = rootView;
    this.imgInboxAddCandidate = imgInboxAddCandidate;
    this.imgInboxAssist = imgInboxAssist;
    this.imgInboxNotification = imgInboxNotification;
    this.imgInboxSearch = imgInboxSearch;
    this.llInboxAddCandidate = llInboxAddCandidate;
    this.llInboxNotification = llInboxNotification;
    this.llInboxSearch = llInboxSearch;
    this.llNewCampaign = llNewCampaign;
    this.llNumberCountBar = llNumberCountBar;
    this.llOliviaAssist = llOliviaAssist;
    this.llRightBar = llRightBar;
    this.llShowFilter = llShowFilter;
    this.rlAction = rlAction;
    this.tvMenuNumberBar = tvMenuNumberBar;
    this.tvNewCampaign = tvNewCampaign;
    this.tvShowNameMenu = tvShowNameMenu;
    this.tvShowNameMenuFilter = tvShowNameMenuFilter;
    this.tvShowNameMenuFilterSub = tvShowNameMenuFilterSub;
    this.viewLineBar = viewLineBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; a requested attach needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_right_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view;
    // views that may be absent from a layout variant are not checked.
    int id;
    missingId: {
      id = R.id.imgInboxAddCandidate;
      ImageView imgInboxAddCandidate = rootView.findViewById(id);
      if (imgInboxAddCandidate == null) {
        break missingId;
      }

      id = R.id.imgInboxAssist;
      TextViewSemiBoldCustomView imgInboxAssist = rootView.findViewById(id);
      if (imgInboxAssist == null) {
        break missingId;
      }

      id = R.id.imgInboxNotification;
      ImageView imgInboxNotification = rootView.findViewById(id);
      if (imgInboxNotification == null) {
        break missingId;
      }

      // Fully qualified, but the same R class as the import, so this ID comes from the same
      // resources as the others.
      id = ai.paradox.olivia.R.id.imgInboxSearch;
      ImageView imgInboxSearch = rootView.findViewById(id);
      if (imgInboxSearch == null) {
        break missingId;
      }

      // Optional lookups assign id but never leave the block, so when the block is left id always
      // belongs to the required view just checked.
      id = R.id.llInboxAddCandidate;
      LinearLayout llInboxAddCandidate = rootView.findViewById(id);

      id = R.id.llInboxNotification;
      RelativeLayout llInboxNotification = rootView.findViewById(id);

      id = R.id.llInboxSearch;
      LinearLayout llInboxSearch = rootView.findViewById(id);

      // Required checks resume here; for example, a layout lacking llInboxAddCandidate but
      // containing llNewCampaign passes on to the next check.
      id = R.id.llNewCampaign;
      LinearLayout llNewCampaign = rootView.findViewById(id);
      if (llNewCampaign == null) {
        break missingId;
      }

      id = R.id.llNumberCountBar;
      LinearLayout llNumberCountBar = rootView.findViewById(id);
      if (llNumberCountBar == null) {
        break missingId;
      }

      // Optional, so a null result is stored as is rather than stopping the binding.
      id = R.id.llOliviaAssist;
      LinearLayout llOliviaAssist = rootView.findViewById(id);

      id = R.id.llRightBar;
      LinearLayout llRightBar = rootView.findViewById(id);
      if (llRightBar == null) {
        break missingId;
      }

      id = R.id.llShowFilter;
      LinearLayout llShowFilter = rootView.findViewById(id);
      if (llShowFilter == null) {
        break missingId;
      }

      id = R.id.rlAction;
      LinearLayout rlAction = rootView.findViewById(id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberBar;
      TextViewCustomView tvMenuNumberBar = rootView.findViewById(id);
      if (tvMenuNumberBar == null) {
        break missingId;
      }

      id = R.id.tvNewCampaign;
      TextViewSemiBoldCustomView tvNewCampaign = rootView.findViewById(id);
      if (tvNewCampaign == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenu;
      TextViewCustomView tvShowNameMenu = rootView.findViewById(id);
      if (tvShowNameMenu == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuFilter;
      TextViewCustomView tvShowNameMenuFilter = rootView.findViewById(id);
      if (tvShowNameMenuFilter == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuFilterSub;
      TextViewCustomView tvShowNameMenuFilterSub = rootView.findViewById(id);
      if (tvShowNameMenuFilterSub == null) {
        break missingId;
      }

      // The last lookup is optional, so once the tvShowNameMenuFilterSub check passes,
      // construction can no longer fail for a missing view.
      id = R.id.viewLineBar;
      View viewLineBar = rootView.findViewById(id);

      // The cast requires a RelativeLayout root even though every child lookup has already
      // succeeded.
      return new LayoutRightBannerBinding((RelativeLayout) rootView, imgInboxAddCandidate,
          imgInboxAssist, imgInboxNotification, imgInboxSearch, llInboxAddCandidate,
          llInboxNotification, llInboxSearch, llNewCampaign, llNumberCountBar, llOliviaAssist,
          llRightBar, llShowFilter, rlAction, tvMenuNumberBar, tvNewCampaign, tvShowNameMenu,
          tvShowNameMenuFilter, tvShowNameMenuFilterSub, viewLineBar);
    }
    // If only llRightBar and viewLineBar are absent, the optional viewLineBar is never reached,
    // because the llRightBar check leaves first, and the message names llRightBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
