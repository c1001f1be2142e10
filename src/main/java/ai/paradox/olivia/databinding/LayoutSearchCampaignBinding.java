/*
 * Binds the campaign search layout, a RelativeLayout root holding a text input and two image
 * views. inflate builds it from R.layout.layout_search_campaign and passes the root to bind, which
 * finds each child by id. bind throws a NullPointerException naming the first absent id instead of
 * returning a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditTextWhiteCustomView, so bind's lookup requires that class, or a subclass, under
   * this id.
   */
  @NonNull
  public final EditTextWhiteCustomView edtCampaignSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCampaignSearchClear;

  private LayoutSearchCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtCampaignSearch, @NonNull ImageView imageView,
      @NonNull ImageView imgCampaignSearchClear) {
    this.rootView = rootView;
    this.edtCampaignSearch = edtCampaignSearch;
    this.imageView = imageView;
    this.imgCampaignSearchClear = imgCampaignSearchClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and performed below, so bind receives the layout root rather than
    // the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_search_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCampaignBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is updated before each lookup. After a break it identifies the first missing view in the
    // order edtCampaignSearch, imageView, imgCampaignSearchClear.
    missingId: {
      id = R.id.edtCampaignSearch;
      EditTextWhiteCustomView edtCampaignSearch = rootView.findViewById(id);
      if (edtCampaignSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCampaignSearchClear;
      ImageView imgCampaignSearchClear = rootView.findViewById(id);
      if (imgCampaignSearchClear == null) {
        break missingId;
      }

      // All three children were found. The root is narrowed to RelativeLayout here, so a root of
      // another type throws ClassCastException.
      return new LayoutSearchCampaignBinding((RelativeLayout) rootView, edtCampaignSearch,
          imageView, imgCampaignSearchClear);
    }
    // getResourceName yields the package:type/entry form of the failing id, for example one ending
    // in ":id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
