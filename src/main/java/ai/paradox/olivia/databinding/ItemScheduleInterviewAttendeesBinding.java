/*
 * Inflates or wraps the item_schedule_interview_attendees layout and exposes its LinearLayout root
 * and six descendant views as final fields. Both inflate overloads pass their result to bind. bind
 * looks each view up by ID in field order and either constructs the holder or throws a
 * NullPointerException naming the first ID not found. Because lookups happen once, each field
 * stays tied to the view present at bind time.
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

public final class ItemScheduleInterviewAttendeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleAttendeesIcon;

  /**
   * Typed as TextViewCustomView, so bind needs a view of that class or a subclass under this ID;
   * another class fails the assignment cast with ClassCastException.
   */
  @NonNull
  public final TextViewCustomView spinnerScheduleAttendee;

  @NonNull
  public final TextViewCustomView tvScheduleAttendeeDes;

  @NonNull
  public final TextViewCustomView tvScheduleAttendeeError;

  @NonNull
  public final TextViewBoldCustomView tvScheduleAttendeeTitle;

  /**
   * Plain View, so only the presence of this ID is checked.
   */
  @NonNull
  public final View viewScheduleAttendees;

  private ItemScheduleInterviewAttendeesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleAttendeesIcon,
      @NonNull TextViewCustomView spinnerScheduleAttendee,
      @NonNull TextViewCustomView tvScheduleAttendeeDes,
      @NonNull TextViewCustomView tvScheduleAttendeeError,
      @NonNull TextViewBoldCustomView tvScheduleAttendeeTitle,
      @NonNull View viewScheduleAttendees) {
    this.rootView = rootView;
    this.imgScheduleAttendeesIcon = imgScheduleAttendeesIcon;
    this.spinnerScheduleAttendee = spinnerScheduleAttendee;
    this.tvScheduleAttendeeDes = tvScheduleAttendeeDes;
    this.tvScheduleAttendeeError = tvScheduleAttendeeError;
    this.tvScheduleAttendeeTitle = tvScheduleAttendeeTitle;
    this.viewScheduleAttendees = viewScheduleAttendees;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the returned root needs adding to a container by the caller.
   */
  @NonNull
  public static ItemScheduleInterviewAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then calls addView itself when attachToParent is set, so the
   * binding wraps the inflated root rather than parent. A true flag with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemScheduleInterviewAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_interview_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewAttendeesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Example: with tvScheduleAttendeeDes and viewScheduleAttendees both absent, the third lookup
    // breaks out, id holds R.id.tvScheduleAttendeeDes, and only that name appears in the message.
    missingId: {
      id = R.id.imgScheduleAttendeesIcon;
      ImageView imgScheduleAttendeesIcon = rootView.findViewById(id);
      if (imgScheduleAttendeesIcon == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleAttendee;
      TextViewCustomView spinnerScheduleAttendee = rootView.findViewById(id);
      if (spinnerScheduleAttendee == null) {
        break missingId;
      }

      id = R.id.tvScheduleAttendeeDes;
      TextViewCustomView tvScheduleAttendeeDes = rootView.findViewById(id);
      if (tvScheduleAttendeeDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleAttendeeError;
      TextViewCustomView tvScheduleAttendeeError = rootView.findViewById(id);
      if (tvScheduleAttendeeError == null) {
        break missingId;
      }

      id = R.id.tvScheduleAttendeeTitle;
      TextViewBoldCustomView tvScheduleAttendeeTitle = rootView.findViewById(id);
      if (tvScheduleAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleAttendees;
      View viewScheduleAttendees = rootView.findViewById(id);
      if (viewScheduleAttendees == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemScheduleInterviewAttendeesBinding((LinearLayout) rootView,
          imgScheduleAttendeesIcon, spinnerScheduleAttendee, tvScheduleAttendeeDes,
          tvScheduleAttendeeError, tvScheduleAttendeeTitle, viewScheduleAttendees);
    }
    // getResourceName converts the integer ID into its resource name so the failure points at the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
