/*
 * Binds one menu entry from the item_menu_content layout: its icon, remove and set-as-home images,
 * action and count containers, name and number texts, and an active-state view. Both inflate
 * overloads end in bind. bind resolves each child by id in declaration order and stops at the
 * first one it cannot find, then throws with that id's resource name. rlMenuLayoutContent is not a
 * child at all but the root itself, so the layout's root must be a RelativeLayout for both casts
 * to succeed.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuContentBinding implements ViewBinding {
  /**
   * The same object as rlMenuLayoutContent, since bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconMenu;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgSetAsHome;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final LinearLayout llNumberCount;

  @NonNull
  public final LinearLayout rlAction;

  /**
   * Holds the root view, not a descendant; code that treats it as an inner container is really
   * changing the whole row.
   */
  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvMenuName;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumber;

  @NonNull
  public final View viewMenuActive;

  private ItemMenuContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIconMenu,
      @NonNull ImageView imgRemove, @NonNull ImageView imgSetAsHome,
      @NonNull LinearLayout llActionView, @NonNull LinearLayout llNumberCount,
      @NonNull LinearLayout rlAction, @NonNull RelativeLayout rlMenuLayoutContent,
      @NonNull TextViewCustomView tvMenuName, @NonNull TextViewBoldCustomView tvMenuNumber,
      @NonNull View viewMenuActive) {
    this.rootView = rootView;
    this.imgIconMenu = imgIconMenu;
    this.imgRemove = imgRemove;
    this.imgSetAsHome = imgSetAsHome;
    this.llActionView = llActionView;
    this.llNumberCount = llNumberCount;
    this.rlAction = rlAction;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvMenuName = tvMenuName;
    this.tvMenuNumber = tvMenuNumber;
    this.viewMenuActive = viewMenuActive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, useful when the caller adds the view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the parent still supplies layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Nine ids are searched in order; a break at any one skips the rest, so only the earliest
    // absent view is reported.
    missingId: {
      id = R.id.imgIconMenu;
      ImageView imgIconMenu = rootView.findViewById(id);
      if (imgIconMenu == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.imgSetAsHome;
      ImageView imgSetAsHome = rootView.findViewById(id);
      if (imgSetAsHome == null) {
        break missingId;
      }

      id = R.id.llActionView;
      LinearLayout llActionView = rootView.findViewById(id);
      if (llActionView == null) {
        break missingId;
      }

      id = R.id.llNumberCount;
      LinearLayout llNumberCount = rootView.findViewById(id);
      if (llNumberCount == null) {
        break missingId;
      }

      id = R.id.rlAction;
      LinearLayout rlAction = rootView.findViewById(id);
      if (rlAction == null) {
        break missingId;
      }

      // Takes the root with no lookup and no null check, so this field can never trigger the
      // missing-id error; a root that is not a RelativeLayout fails here with ClassCastException
      // instead.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvMenuName;
      TextViewCustomView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuNumber;
      TextViewBoldCustomView tvMenuNumber = rootView.findViewById(id);
      if (tvMenuNumber == null) {
        break missingId;
      }

      // The field is named viewMenuActive but the id is view_menu_active, so a failure message
      // shows the underscored name.
      id = R.id.view_menu_active;
      View viewMenuActive = rootView.findViewById(id);
      if (viewMenuActive == null) {
        break missingId;
      }

      return new ItemMenuContentBinding((RelativeLayout) rootView, imgIconMenu, imgRemove,
          imgSetAsHome, llActionView, llNumberCount, rlAction, rlMenuLayoutContent, tvMenuName,
          tvMenuNumber, viewMenuActive);
    }
    // The lookup that broke out left its id in id, and that id is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
