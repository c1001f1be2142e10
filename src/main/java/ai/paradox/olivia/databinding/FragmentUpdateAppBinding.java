/*
 * Binds the update app fragment layout: a LinearLayout root holding three custom text views for
 * skip, title and update. inflate builds the tree and passes its root to bind. bind looks up the
 * three ids in order and throws on the first that is absent, so a returned instance has all three
 * fields set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvUpdateAppSkip;

  @NonNull
  public final TextViewCustomView tvUpdateAppTitle;

  @NonNull
  public final TextViewCustomView tvUpdateAppUpdate;

  private FragmentUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvUpdateAppSkip,
      @NonNull TextViewCustomView tvUpdateAppTitle,
      @NonNull TextViewCustomView tvUpdateAppUpdate) {
    this.rootView = rootView;
    this.tvUpdateAppSkip = tvUpdateAppSkip;
    this.tvUpdateAppTitle = tvUpdateAppTitle;
    this.tvUpdateAppUpdate = tvUpdateAppUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent here rather than by the inflater, so
   * bind receives the layout root. parent must then be non-null.
   */
  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.tvUpdateAppSkip;
      TextViewCustomView tvUpdateAppSkip = rootView.findViewById(id);
      if (tvUpdateAppSkip == null) {
        break missingId;
      }

      id = R.id.tvUpdateAppTitle;
      TextViewCustomView tvUpdateAppTitle = rootView.findViewById(id);
      if (tvUpdateAppTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateAppUpdate;
      TextViewCustomView tvUpdateAppUpdate = rootView.findViewById(id);
      if (tvUpdateAppUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException, after all
      // three lookups have passed.
      return new FragmentUpdateAppBinding((LinearLayout) rootView, tvUpdateAppSkip, tvUpdateAppTitle,
          tvUpdateAppUpdate);
    }
    // For example, if tvUpdateAppSkip is present and tvUpdateAppTitle is absent, the walk stops at
    // the second lookup and the message names tvUpdateAppTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
