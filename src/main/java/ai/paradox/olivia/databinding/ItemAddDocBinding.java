/*
 * Gives typed access to the views of the item_add_doc layout: two images, a title text and the
 * root RelativeLayout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each required child and throws if one is absent, so a built instance never holds a null
 * field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemAddDocBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as layoutResumeHeader, so both fields name
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddDocRemove;

  @NonNull
  public final ImageView imgResumeForm;

  @NonNull
  public final RelativeLayout layoutResumeHeader;

  @NonNull
  public final TextViewCustomView tvResumeFormTitle;

  private ItemAddDocBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddDocRemove,
      @NonNull ImageView imgResumeForm, @NonNull RelativeLayout layoutResumeHeader,
      @NonNull TextViewCustomView tvResumeFormTitle) {
    this.rootView = rootView;
    this.imgAddDocRemove = imgAddDocRemove;
    this.imgResumeForm = imgResumeForm;
    this.layoutResumeHeader = layoutResumeHeader;
    this.tvResumeFormTitle = tvResumeFormTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the inflated root rather than the parent;
    // passing parent still lets the inflater build the root's layout params from it. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_add_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgAddDocRemove;
      ImageView imgAddDocRemove = rootView.findViewById(id);
      if (imgAddDocRemove == null) {
        break missingId;
      }

      id = R.id.imgResumeForm;
      ImageView imgResumeForm = rootView.findViewById(id);
      if (imgResumeForm == null) {
        break missingId;
      }

      // The header is the root itself, so no lookup or id update happens here; a root that is not
      // a RelativeLayout fails with a ClassCastException instead of the missing-view error.
      RelativeLayout layoutResumeHeader = (RelativeLayout) rootView;

      id = R.id.tvResumeFormTitle;
      TextViewCustomView tvResumeFormTitle = rootView.findViewById(id);
      if (tvResumeFormTitle == null) {
        break missingId;
      }

      return new ItemAddDocBinding((RelativeLayout) rootView, imgAddDocRemove, imgResumeForm,
          layoutResumeHeader, tvResumeFormTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
