/*
 * Binds the fragment_schedule_attendees layout: a text input, two RecyclerViews, an error text and
 * line, and an optional header that is bound to its own HeaderInterviewAttendeesBinding. bind
 * looks up each view, requires only some of them, and leaves the optional ones null.
 * rlAddInterviewers is not looked up at all; it is the root itself, so two fields point at the
 * same view. As with the other bindings here, inflate only creates the tree and hands its root to
 * bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleAttendeesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final CardView cvScheduleAttendees;

  @NonNull
  public final EditTextWhiteCustomView edtActionInterviewAddLocation;

  /**
   * This header binding is null when the header is absent, so unlike the footer in the ad-hoc
   * bindings it must be null-checked before its fields are used.
   */
  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  @NonNull
  public final RecyclerView rCVActionInterviewSuggestLoc;

  @NonNull
  public final RecyclerView rVActionInterviewSuggestLocSelected;

  /**
   * This field and getRoot return the same RelativeLayout, so changing one changes the other.
   */
  @NonNull
  public final RelativeLayout rlAddInterviewers;

  @Nullable
  public final RelativeLayout rlAddInterviewersContent;

  @NonNull
  public final TextViewCustomView tvScheduleAttendeeError;

  @NonNull
  public final View viewLinError;

  @Nullable
  public final View viewLine;

  @Nullable
  public final View viewScheduleAttendeesLine;

  /**
   * The constructor is private and reached only from bind, which has already done every null
   * check; the constructor checks nothing again.
   */
  private FragmentScheduleAttendeesBinding(@NonNull RelativeLayout rootView,
      @Nullable CardView cvScheduleAttendees,
      @NonNull EditTextWhiteCustomView edtActionInterviewAddLocation,
      @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @NonNull RecyclerView rCVActionInterviewSuggestLoc,
      @NonNull RecyclerView rVActionInterviewSuggestLocSelected,
      @NonNull RelativeLayout rlAddInterviewers,
      @Nullable RelativeLayout rlAddInterviewersContent,
      @NonNull TextViewCustomView tvScheduleAttendeeError, @NonNull View viewLinError,
      @Nullable View viewLine, @Nullable View viewScheduleAttendeesLine) {
    this.rootView = rootView;
    this.cvScheduleAttendees = cvScheduleAttendees;
    this.edtActionInterviewAddLocation = edtActionInterviewAddLocation;
    this.layoutHeader = layoutHeader;
    this.rCVActionInterviewSuggestLoc = rCVActionInterviewSuggestLoc;
    this.rVActionInterviewSuggestLocSelected = rVActionInterviewSuggestLocSelected;
    this.rlAddInterviewers = rlAddInterviewers;
    this.rlAddInterviewersContent = rlAddInterviewersContent;
    this.tvScheduleAttendeeError = tvScheduleAttendeeError;
    this.viewLinError = viewLinError;
    this.viewLine = viewLine;
    this.viewScheduleAttendeesLine = viewScheduleAttendeesLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while still
    // returning the root, which bind needs; attaching, when asked, happens right after.
    View root = inflater.inflate(R.layout.fragment_schedule_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleAttendeesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cvScheduleAttendees;
      CardView cvScheduleAttendees = rootView.findViewById(id);

      id = R.id.edtActionInterviewAddLocation;
      EditTextWhiteCustomView edtActionInterviewAddLocation = rootView.findViewById(id);
      if (edtActionInterviewAddLocation == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      // The header is bound only when the view exists; when it exists,
      // HeaderInterviewAttendeesBinding.bind may still throw on the header's own required
      // children.
      if (layoutHeader != null) {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      id = R.id.rCVActionInterviewSuggestLoc;
      RecyclerView rCVActionInterviewSuggestLoc = rootView.findViewById(id);
      if (rCVActionInterviewSuggestLoc == null) {
        break missingId;
      }

      id = R.id.rVActionInterviewSuggestLocSelected;
      RecyclerView rVActionInterviewSuggestLocSelected = rootView.findViewById(id);
      if (rVActionInterviewSuggestLocSelected == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id is not updated; a failure here is a
      // ClassCastException, not the named exception below.
      RelativeLayout rlAddInterviewers = (RelativeLayout) rootView;

      id = R.id.rlAddInterviewersContent;
      RelativeLayout rlAddInterviewersContent = rootView.findViewById(id);

      id = R.id.tvScheduleAttendeeError;
      TextViewCustomView tvScheduleAttendeeError = rootView.findViewById(id);
      if (tvScheduleAttendeeError == null) {
        break missingId;
      }

      id = R.id.viewLinError;
      View viewLinError = rootView.findViewById(id);
      if (viewLinError == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);

      id = R.id.viewScheduleAttendeesLine;
      View viewScheduleAttendeesLine = rootView.findViewById(id);

      // rootView is cast again here for the private root field, so both casts target the same
      // object.
      return new FragmentScheduleAttendeesBinding((RelativeLayout) rootView, cvScheduleAttendees,
          edtActionInterviewAddLocation, binding_layoutHeader, rCVActionInterviewSuggestLoc,
          rVActionInterviewSuggestLocSelected, rlAddInterviewers, rlAddInterviewersContent,
          tvScheduleAttendeeError, viewLinError, viewLine, viewScheduleAttendeesLine);
    }
    // If, for example, tvScheduleAttendeeError is absent, id is R.id.tvScheduleAttendeeError at
    // the break, and this resolves its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
