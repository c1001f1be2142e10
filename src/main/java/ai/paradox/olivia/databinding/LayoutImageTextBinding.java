/*
 * Holds typed references to the views of layout_image_text under a LinearLayout root: two
 * RelativeLayout action containers, a semi-bold label and a generic view. Both inflate overloads
 * funnel into bind, which looks up the four children and either builds the binding or throws,
 * naming the missing one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActionSchedule;

  @NonNull
  public final RelativeLayout rlActionVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionSchedule;

  /**
   * Found under R.id.view_image_text; the field name differs from the id spelling, so searches by
   * id text must use the underscore form.
   */
  @NonNull
  public final View viewImageText;

  private LayoutImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActionSchedule, @NonNull RelativeLayout rlActionVideo,
      @NonNull TextViewSemiBoldCustomView tvActionSchedule, @NonNull View viewImageText) {
    this.rootView = rootView;
    this.rlActionSchedule = rlActionSchedule;
    this.rlActionVideo = rlActionVideo;
    this.tvActionSchedule = tvActionSchedule;
    this.viewImageText = viewImageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_text, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlActionSchedule;
      RelativeLayout rlActionSchedule = rootView.findViewById(id);
      if (rlActionSchedule == null) {
        break missingId;
      }

      id = R.id.rlActionVideo;
      RelativeLayout rlActionVideo = rootView.findViewById(id);
      if (rlActionVideo == null) {
        break missingId;
      }

      id = R.id.tvActionSchedule;
      TextViewSemiBoldCustomView tvActionSchedule = rootView.findViewById(id);
      if (tvActionSchedule == null) {
        break missingId;
      }

      // If only this last lookup fails, id equals R.id.view_image_text at the break, and the
      // exception message carries that resource name.
      id = R.id.view_image_text;
      View viewImageText = rootView.findViewById(id);
      if (viewImageText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires the top view to be a
      // LinearLayout.
      return new LayoutImageTextBinding((LinearLayout) rootView, rlActionSchedule, rlActionVideo,
          tvActionSchedule, viewImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
