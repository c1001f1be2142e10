/*
 * Binds the fragment_campaign_languages layout, whose root is a LinearLayout, and exposes that
 * root, the LinearLayout found under llLanguages, and a nested ItemCampaignFilterDetailBinding for
 * the view under layoutLanguageSelectAll. inflate builds the tree and hands it to bind, which
 * checks the two ids in order and throws on the first one that finds no view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCampaignFilterDetailBinding layoutLanguageSelectAll;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching, so this field
   * and getRoot always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llCampaignLanguages;

  @NonNull
  public final LinearLayout llLanguages;

  private FragmentCampaignLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCampaignFilterDetailBinding layoutLanguageSelectAll,
      @NonNull LinearLayout llCampaignLanguages, @NonNull LinearLayout llLanguages) {
    this.rootView = rootView;
    this.layoutLanguageSelectAll = layoutLanguageSelectAll;
    this.llCampaignLanguages = llCampaignLanguages;
    this.llLanguages = llLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_campaign_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignLanguagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layoutLanguageSelectAll;
      View layoutLanguageSelectAll = rootView.findViewById(id);
      if (layoutLanguageSelectAll == null) {
        break missingId;
      }
      // The found view is wrapped before llLanguages is looked up, so any exception from
      // ItemCampaignFilterDetailBinding.bind surfaces before a missing llLanguages could be
      // reported.
      ItemCampaignFilterDetailBinding binding_layoutLanguageSelectAll = ItemCampaignFilterDetailBinding.bind(layoutLanguageSelectAll);

      LinearLayout llCampaignLanguages = (LinearLayout) rootView;

      id = R.id.llLanguages;
      LinearLayout llLanguages = rootView.findViewById(id);
      if (llLanguages == null) {
        break missingId;
      }

      return new FragmentCampaignLanguagesBinding((LinearLayout) rootView,
          binding_layoutLanguageSelectAll, llCampaignLanguages, llLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
