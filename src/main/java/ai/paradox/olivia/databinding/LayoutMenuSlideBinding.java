/*
 * Gives typed access to layout_menu_slide, a settings image and a menu RecyclerView under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds both children in
 * turn. It returns the binding, or throws naming the first child that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutMenuSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuSetting;

  /**
   * No adapter or layout manager is set here; the binding only stores the reference.
   */
  @NonNull
  public final RecyclerView rVMenu;

  private LayoutMenuSlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenuSetting, @NonNull RecyclerView rVMenu) {
    this.rootView = rootView;
    this.imgMenuSetting = imgMenuSetting;
    this.rVMenu = rVMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root, not the parent; attaching is the
    // optional step below.
    View root = inflater.inflate(R.layout.layout_menu_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMenuSetting;
      ImageView imgMenuSetting = rootView.findViewById(id);
      if (imgMenuSetting == null) {
        break missingId;
      }

      id = R.id.rVMenu;
      RecyclerView rVMenu = rootView.findViewById(id);
      if (rVMenu == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutMenuSlideBinding((LinearLayout) rootView, imgMenuSetting, rVMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
