/*
 * Binds a menu section header from the item_menu_section layout, exposing one custom text view
 * beside a RelativeLayout root. inflate ends in bind, which finds that text view by id, or throws
 * naming the id when it is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvMenuSection;

  private ItemMenuSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvMenuSection) {
    this.rootView = rootView;
    this.tvMenuSection = tvMenuSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but left detached unless attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.item_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only one lookup here, so any failure always names tvMenuSection.
    missingId: {
      id = R.id.tvMenuSection;
      TextViewCustomView tvMenuSection = rootView.findViewById(id);
      if (tvMenuSection == null) {
        break missingId;
      }

      // Reached only after the text view is found; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemMenuSectionBinding((RelativeLayout) rootView, tvMenuSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
