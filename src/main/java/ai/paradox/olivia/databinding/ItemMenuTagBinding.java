/*
 * Binds one tag entry in the menu from the item_menu_tag layout: an icon, a tag list container, a
 * count container, and name and number texts. Both inflate overloads pass the view to bind. bind
 * looks up five children by id in order, stops at the first one that is absent, and reports it by
 * resource name. The root is both the binding's root and its rlMenuLayoutContent field, so it must
 * be a LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconMenuTag;

  @NonNull
  public final LinearLayout llMenuTagList;

  @NonNull
  public final LinearLayout llNumberCountTag;

  /**
   * The root itself, typed LinearLayout here even though the name suggests a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvMenuNameTag;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumberTag;

  private ItemMenuTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIconMenuTag,
      @NonNull LinearLayout llMenuTagList, @NonNull LinearLayout llNumberCountTag,
      @NonNull LinearLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvMenuNameTag,
      @NonNull TextViewBoldCustomView tvMenuNumberTag) {
    this.rootView = rootView;
    this.imgIconMenuTag = imgIconMenuTag;
    this.llMenuTagList = llMenuTagList;
    this.llNumberCountTag = llNumberCountTag;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvMenuNameTag = tvMenuNameTag;
    this.tvMenuNumberTag = tvMenuNumberTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the single point where the row joins
    // parent.
    View root = inflater.inflate(R.layout.item_menu_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTagBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Five ids are checked in order; the root-derived field in the middle has no lookup, so it
    // cannot break out.
    missingId: {
      id = R.id.imgIconMenuTag;
      ImageView imgIconMenuTag = rootView.findViewById(id);
      if (imgIconMenuTag == null) {
        break missingId;
      }

      id = R.id.llMenuTagList;
      LinearLayout llMenuTagList = rootView.findViewById(id);
      if (llMenuTagList == null) {
        break missingId;
      }

      id = R.id.llNumberCountTag;
      LinearLayout llNumberCountTag = rootView.findViewById(id);
      if (llNumberCountTag == null) {
        break missingId;
      }

      // Taken straight from the root with no null check; a root of another type fails here with
      // ClassCastException.
      LinearLayout rlMenuLayoutContent = (LinearLayout) rootView;

      id = R.id.tvMenuNameTag;
      TextViewCustomView tvMenuNameTag = rootView.findViewById(id);
      if (tvMenuNameTag == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberTag;
      TextViewBoldCustomView tvMenuNumberTag = rootView.findViewById(id);
      if (tvMenuNumberTag == null) {
        break missingId;
      }

      return new ItemMenuTagBinding((LinearLayout) rootView, imgIconMenuTag, llMenuTagList,
          llNumberCountTag, rlMenuLayoutContent, tvMenuNameTag, tvMenuNumberTag);
    }
    // Reports whichever id was assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
