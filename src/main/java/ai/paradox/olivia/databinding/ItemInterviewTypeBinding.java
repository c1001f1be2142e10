/*
 * Gives typed access to the item_interview_type layout, a RelativeLayout root holding a
 * CheckBoxCustomView. bind looks up only the checkbox by id and takes the layout field directly
 * from the root, so the throw path can only ever report cbInterviewType.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemInterviewTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbInterviewType;

  /**
   * The same object as the root, so rlInterviewType and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlInterviewType;

  private ItemInterviewTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbInterviewType, @NonNull RelativeLayout rlInterviewType) {
    this.rootView = rootView;
    this.cbInterviewType = cbInterviewType;
    this.rlInterviewType = rlInterviewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_interview_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbInterviewType;
      CheckBoxCustomView cbInterviewType = rootView.findViewById(id);
      if (cbInterviewType == null) {
        break missingId;
      }

      // No lookup is done for this view; the root is cast and reused, and a root of any other
      // class fails here with ClassCastException.
      RelativeLayout rlInterviewType = (RelativeLayout) rootView;

      return new ItemInterviewTypeBinding((RelativeLayout) rootView, cbInterviewType,
          rlInterviewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
