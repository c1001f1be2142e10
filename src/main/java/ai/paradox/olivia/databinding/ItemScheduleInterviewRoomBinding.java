/*
 * Gives typed access to the four child views of the item_schedule_interview_room layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and pass it to bind, and bind
 * can also wrap a view inflated elsewhere. bind checks the ids in the order the fields are
 * declared and throws on the first one it cannot find, so a binding exists only when all four
 * views are present.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleInterviewRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleRoomIcon;

  @NonNull
  public final AppCompatSpinner spinnerScheduleRoom;

  @NonNull
  public final TextViewBoldCustomView tvScheduleRoomTitle;

  /**
   * Typed as a plain View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View viewScheduleRoom;

  /**
   * Reached only from bind, which passes views it has already checked for null.
   */
  private ItemScheduleInterviewRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleRoomIcon, @NonNull AppCompatSpinner spinnerScheduleRoom,
      @NonNull TextViewBoldCustomView tvScheduleRoomTitle, @NonNull View viewScheduleRoom) {
    this.rootView = rootView;
    this.imgScheduleRoomIcon = imgScheduleRoomIcon;
    this.spinnerScheduleRoom = spinnerScheduleRoom;
    this.tvScheduleRoomTitle = tvScheduleRoomTitle;
    this.viewScheduleRoom = viewScheduleRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root, which bind
    // needs; with attach set to true it would return the parent.
    View root = inflater.inflate(R.layout.item_schedule_interview_room, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgScheduleRoomIcon;
      ImageView imgScheduleRoomIcon = rootView.findViewById(id);
      if (imgScheduleRoomIcon == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleRoom;
      AppCompatSpinner spinnerScheduleRoom = rootView.findViewById(id);
      if (spinnerScheduleRoom == null) {
        break missingId;
      }

      id = R.id.tvScheduleRoomTitle;
      TextViewBoldCustomView tvScheduleRoomTitle = rootView.findViewById(id);
      if (tvScheduleRoomTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleRoom;
      View viewScheduleRoom = rootView.findViewById(id);
      if (viewScheduleRoom == null) {
        break missingId;
      }

      // Assumes the view passed to bind is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemScheduleInterviewRoomBinding((LinearLayout) rootView, imgScheduleRoomIcon,
          spinnerScheduleRoom, tvScheduleRoomTitle, viewScheduleRoom);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
