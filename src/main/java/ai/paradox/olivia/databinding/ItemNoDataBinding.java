/*
 * Binds the item_no_data layout, whose root is a LinearLayout, to typed fields. inflate builds the
 * hierarchy and calls bind, which requires only the tvNoDataAction view; the image, tvNoData and
 * tvNoDataContent are looked up without checks and stay null when absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ImageView imgNoData;

  /**
   * Same object that getRoot returns, because bind stores the cast root here.
   */
  @NonNull
  public final LinearLayout llNoData;

  @Nullable
  public final TextViewCustomView tvNoData;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoDataAction;

  @Nullable
  public final TextViewSemiBoldCustomView tvNoDataContent;

  private ItemNoDataBinding(@NonNull LinearLayout rootView, @Nullable ImageView imgNoData,
      @NonNull LinearLayout llNoData, @Nullable TextViewCustomView tvNoData,
      @NonNull TextViewSemiBoldCustomView tvNoDataAction,
      @Nullable TextViewSemiBoldCustomView tvNoDataContent) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
    this.tvNoDataAction = tvNoDataAction;
    this.tvNoDataContent = tvNoDataContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    // Only ever set to the tvNoDataAction id, the single required lookup, so any thrown message
    // names that view.
    int id;
    missingId: {
      // imgNoData, tvNoData and tvNoDataContent are optional views
      ImageView imgNoData = rootView.findViewById(R.id.imgNoData);

      // Throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout llNoData = (LinearLayout) rootView;

      TextViewCustomView tvNoData = rootView.findViewById(R.id.tvNoData);

      id = R.id.tvNoDataAction;
      TextViewSemiBoldCustomView tvNoDataAction = rootView.findViewById(id);
      if (tvNoDataAction == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvNoDataContent = rootView.findViewById(R.id.tvNoDataContent);

      return new ItemNoDataBinding((LinearLayout) rootView, imgNoData, llNoData, tvNoData,
          tvNoDataAction, tvNoDataContent);
    }
    // Resolves the id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
