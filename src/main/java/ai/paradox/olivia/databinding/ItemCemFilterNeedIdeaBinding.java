/*
 * Holds the three child views of a selectable row with an icon, a selection marker and a label.
 * bind resolves each child by ID and fails on the first one that is absent. The two inflate
 * overloads inflate the layout and hand the result to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCemFilterNeedIdeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCEMFilterNeedIdeaIcon;

  @NonNull
  public final ImageView imgCEMFilterNeedIdeaSelected;

  @NonNull
  public final TextViewSemiBoldCustomView tvCEMFilterNeedIdeaDes;

  private ItemCemFilterNeedIdeaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCEMFilterNeedIdeaIcon,
      @NonNull ImageView imgCEMFilterNeedIdeaSelected,
      @NonNull TextViewSemiBoldCustomView tvCEMFilterNeedIdeaDes) {
    this.rootView = rootView;
    this.imgCEMFilterNeedIdeaIcon = imgCEMFilterNeedIdeaIcon;
    this.imgCEMFilterNeedIdeaSelected = imgCEMFilterNeedIdeaSelected;
    this.tvCEMFilterNeedIdeaDes = tvCEMFilterNeedIdeaDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCemFilterNeedIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCemFilterNeedIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is always the layout root, whatever parent
    // is given.
    View root = inflater.inflate(R.layout.item_cem_filter_need_idea, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCemFilterNeedIdeaBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order. A break skips the return and reaches the error path with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.imgCEMFilterNeedIdeaIcon;
      ImageView imgCEMFilterNeedIdeaIcon = rootView.findViewById(id);
      if (imgCEMFilterNeedIdeaIcon == null) {
        break missingId;
      }

      id = R.id.imgCEMFilterNeedIdeaSelected;
      ImageView imgCEMFilterNeedIdeaSelected = rootView.findViewById(id);
      if (imgCEMFilterNeedIdeaSelected == null) {
        break missingId;
      }

      id = R.id.tvCEMFilterNeedIdeaDes;
      TextViewSemiBoldCustomView tvCEMFilterNeedIdeaDes = rootView.findViewById(id);
      if (tvCEMFilterNeedIdeaDes == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root cast to RelativeLayout fails with
      // ClassCastException for any other root type.
      return new ItemCemFilterNeedIdeaBinding((RelativeLayout) rootView,
          imgCEMFilterNeedIdeaIcon, imgCEMFilterNeedIdeaSelected, tvCEMFilterNeedIdeaDes);
    }
    // The resource name of the last ID tried becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
