/*
 * Binds the item_schedule_interview_loc layout, whose root is a LinearLayout, to five required
 * child views. The inflate overloads create the tree and defer to bind, which finds each child by
 * id in a fixed order. bind either builds the binding or throws with the resource name of the
 * first child it could not find. The resulting object only stores and returns these references.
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

public final class ItemScheduleInterviewLocBinding implements ViewBinding {
  /**
   * The tree's root, available through getRoot; it is the same view passed to bind, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleLocIcon;

  @NonNull
  public final TextViewCustomView spinnerScheduleLocation;

  @NonNull
  public final TextViewCustomView tvScheduleLocationError;

  @NonNull
  public final TextViewBoldCustomView tvScheduleLocationTitle;

  @NonNull
  public final View viewScheduleLoc;

  /**
   * Called only from bind once every child has been found, which is what makes each field safe to
   * use without null checks.
   */
  private ItemScheduleInterviewLocBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleLocIcon,
      @NonNull TextViewCustomView spinnerScheduleLocation,
      @NonNull TextViewCustomView tvScheduleLocationError,
      @NonNull TextViewBoldCustomView tvScheduleLocationTitle, @NonNull View viewScheduleLoc) {
    this.rootView = rootView;
    this.imgScheduleLocIcon = imgScheduleLocIcon;
    this.spinnerScheduleLocation = spinnerScheduleLocation;
    this.tvScheduleLocationError = tvScheduleLocationError;
    this.tvScheduleLocationTitle = tvScheduleLocationTitle;
    this.viewScheduleLoc = viewScheduleLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewLocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so any layout params declared on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent adds it via addView
    // afterward and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_interview_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewLocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the failing id. For example,
    // if spinnerScheduleLocation is absent, the break happens with id equal to
    // R.id.spinnerScheduleLocation, and the last three children are not searched for.
    missingId: {
      id = R.id.imgScheduleLocIcon;
      ImageView imgScheduleLocIcon = rootView.findViewById(id);
      if (imgScheduleLocIcon == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleLocation;
      TextViewCustomView spinnerScheduleLocation = rootView.findViewById(id);
      if (spinnerScheduleLocation == null) {
        break missingId;
      }

      id = R.id.tvScheduleLocationError;
      TextViewCustomView tvScheduleLocationError = rootView.findViewById(id);
      if (tvScheduleLocationError == null) {
        break missingId;
      }

      id = R.id.tvScheduleLocationTitle;
      TextViewBoldCustomView tvScheduleLocationTitle = rootView.findViewById(id);
      if (tvScheduleLocationTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleLoc;
      View viewScheduleLoc = rootView.findViewById(id);
      if (viewScheduleLoc == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; this cast is reached only after all five lookups
      // succeed.
      return new ItemScheduleInterviewLocBinding((LinearLayout) rootView, imgScheduleLocIcon,
          spinnerScheduleLocation, tvScheduleLocationError, tvScheduleLocationTitle,
          viewScheduleLoc);
    }
    // The numeric id is converted to its full resource name so that the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
