/*
 * Wraps the fragment_view_as_user layout, whose root is a RelativeLayout with one required child,
 * image_arrow. inflate creates the tree and passes it to bind. bind either returns a binding that
 * holds the arrow and the root, or throws naming the missing id. The root is exposed both through
 * getRoot() and as layoutMenuViewAsUser.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentViewAsUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout layoutMenuViewAsUser;

  private FragmentViewAsUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageArrow,
      @NonNull RelativeLayout layoutMenuViewAsUser) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.layoutMenuViewAsUser = layoutMenuViewAsUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the parent only supplies layout params; the
    // explicit addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_as_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAsUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      // This field comes from casting the root itself, so only a root that is not a RelativeLayout
      // can fail here, and it fails with a ClassCastException.
      RelativeLayout layoutMenuViewAsUser = (RelativeLayout) rootView;

      return new FragmentViewAsUserBinding((RelativeLayout) rootView, imageArrow,
          layoutMenuViewAsUser);
    }
    // Only image_arrow can be missing, so this message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
