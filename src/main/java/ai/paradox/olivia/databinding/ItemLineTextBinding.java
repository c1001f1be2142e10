/*
 * Holds the views of one item_line_text row: a RelativeLayout root, an image and two text views,
 * one regular and one semi-bold. inflate creates the row from the layout and delegates to bind.
 * bind checks imgText, tvText and tvTextZoom in that order and throws a NullPointerException
 * naming the first missing id. rlMenuLayoutContent is the root itself, so it and getRoot give the
 * same view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemLineTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvText;

  @NonNull
  public final TextViewSemiBoldCustomView tvTextZoom;

  private ItemLineTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgText,
      @NonNull RelativeLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvText,
      @NonNull TextViewSemiBoldCustomView tvTextZoom) {
    this.rootView = rootView;
    this.imgText = imgText;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvText = tvText;
    this.tvTextZoom = tvTextZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout's root rather than parent. The
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break sends control to the throw below, with id set to the view that was not found.
    missingId: {
      id = R.id.imgText;
      ImageView imgText = rootView.findViewById(R.id.imgText);
      if (imgText == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so it can never be reported missing. A root of
      // another type throws ClassCastException here, after imgText has already been found.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvText;
      TextViewCustomView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextZoom;
      TextViewSemiBoldCustomView tvTextZoom = rootView.findViewById(R.id.tvTextZoom);
      if (tvTextZoom == null) {
        break missingId;
      }

      // Constructed only when imgText, tvText and tvTextZoom have all been found.
      return new ItemLineTextBinding((RelativeLayout) rootView, imgText, rlMenuLayoutContent, tvText,
          tvTextZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
