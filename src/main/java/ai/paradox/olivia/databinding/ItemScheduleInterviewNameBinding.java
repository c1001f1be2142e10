/*
 * Ties the item_schedule_interview_name layout, with a LinearLayout root, to five required
 * children: an editable field, an icon, two text views and a plain view. inflate builds the tree
 * and passes it to bind. bind finds each child by id, stops at the first that is absent, and
 * throws using that child's resource name. Once built, the object only returns the stored
 * references.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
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

public final class ItemScheduleInterviewNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtScheduleInterviewName;

  @NonNull
  public final ImageView imgScheduleNameIcon;

  @NonNull
  public final TextViewCustomView tvScheduleInterviewNameError;

  @NonNull
  public final TextViewBoldCustomView tvScheduleNameTitle;

  @NonNull
  public final View viewScheduleName;

  /**
   * Only bind reaches this, after checking all five lookups, so none of the fields can hold null.
   */
  private ItemScheduleInterviewNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtScheduleInterviewName,
      @NonNull ImageView imgScheduleNameIcon,
      @NonNull TextViewCustomView tvScheduleInterviewNameError,
      @NonNull TextViewBoldCustomView tvScheduleNameTitle, @NonNull View viewScheduleName) {
    this.rootView = rootView;
    this.edtScheduleInterviewName = edtScheduleInterviewName;
    this.imgScheduleNameIcon = imgScheduleNameIcon;
    this.tvScheduleInterviewNameError = tvScheduleInterviewNameError;
    this.tvScheduleNameTitle = tvScheduleNameTitle;
    this.viewScheduleName = viewScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the root is added here
    // with addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_schedule_interview_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so breaking out leaves id on the view that was not
    // found. Lookups stop at the first absent id, so at most one missing view is named per call.
    missingId: {
      id = R.id.edtScheduleInterviewName;
      EditTextNormalView edtScheduleInterviewName = rootView.findViewById(id);
      if (edtScheduleInterviewName == null) {
        break missingId;
      }

      id = R.id.imgScheduleNameIcon;
      ImageView imgScheduleNameIcon = rootView.findViewById(id);
      if (imgScheduleNameIcon == null) {
        break missingId;
      }

      // Example: with the error text view absent, the break occurs here with id equal to
      // R.id.tvScheduleInterviewNameError, and the last two lookups are skipped.
      id = R.id.tvScheduleInterviewNameError;
      TextViewCustomView tvScheduleInterviewNameError = rootView.findViewById(id);
      if (tvScheduleInterviewNameError == null) {
        break missingId;
      }

      id = R.id.tvScheduleNameTitle;
      TextViewBoldCustomView tvScheduleNameTitle = rootView.findViewById(id);
      if (tvScheduleNameTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleName;
      View viewScheduleName = rootView.findViewById(id);
      if (viewScheduleName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only when every child exists and depends on the root of the
      // tree being of that type.
      return new ItemScheduleInterviewNameBinding((LinearLayout) rootView,
          edtScheduleInterviewName, imgScheduleNameIcon, tvScheduleInterviewNameError,
          tvScheduleNameTitle, viewScheduleName);
    }
    // The message carries the full resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
