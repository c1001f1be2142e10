/*
 * Binds the item_type_interview layout. The inflate overloads build the tree and pass its root to
 * bind, which looks up four children by id before constructing the binding, so a caller gets
 * either every view or an exception. All fields are final and set once in the private constructor,
 * and getRoot returns the LinearLayout handed to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTypeInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGroupDelete;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final TextViewCustomView tvGroupName;

  /**
   * Typed only as View, so bind accepts any view class under this id; callers that need a subclass
   * must cast it themselves.
   */
  @NonNull
  public final View viewLine;

  private ItemTypeInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGroupDelete, @NonNull ImageView imgGroupIcon,
      @NonNull TextViewCustomView tvGroupName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGroupDelete = imgGroupDelete;
    this.imgGroupIcon = imgGroupIcon;
    this.tvGroupName = tvGroupName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_type_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeInterviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Checks run in field order: imgGroupDelete, imgGroupIcon, tvGroupName, viewLine. When several
    // are absent, only the first in this order is named; for example, missing both imgGroupIcon
    // and viewLine reports imgGroupIcon.
    missingId: {
      id = R.id.imgGroupDelete;
      ImageView imgGroupDelete = rootView.findViewById(id);
      if (imgGroupDelete == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = rootView.findViewById(id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextViewCustomView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemTypeInterviewBinding((LinearLayout) rootView, imgGroupDelete, imgGroupIcon,
          tvGroupName, viewLine);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
