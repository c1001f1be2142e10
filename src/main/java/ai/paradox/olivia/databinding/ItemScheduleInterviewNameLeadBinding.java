/*
 * Wraps the item_schedule_interview_name_lead layout, whose root is a LinearLayout, exposing three
 * text views and one plain view found by id. inflate creates the tree and hands it to bind, which
 * requires all four ids to be present. If they are, bind builds the binding; otherwise it throws,
 * naming the first id it did not find. The class stores references and performs no other work.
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

public final class ItemScheduleInterviewNameLeadBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvScheduleNameLeadEmail;

  @NonNull
  public final TextViewCustomView tvScheduleNameLeadName;

  @NonNull
  public final TextViewCustomView tvScheduleNameLeadShortName;

  @NonNull
  public final View viewtvScheduleNameLead;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is guaranteed
   * non-null.
   */
  private ItemScheduleInterviewNameLeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvScheduleNameLeadEmail,
      @NonNull TextViewCustomView tvScheduleNameLeadName,
      @NonNull TextViewCustomView tvScheduleNameLeadShortName,
      @NonNull View viewtvScheduleNameLead) {
    this.rootView = rootView;
    this.tvScheduleNameLeadEmail = tvScheduleNameLeadEmail;
    this.tvScheduleNameLeadName = tvScheduleNameLeadName;
    this.tvScheduleNameLeadShortName = tvScheduleNameLeadShortName;
    this.viewtvScheduleNameLead = viewtvScheduleNameLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewNameLeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewNameLeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attach, and the addView below does any attaching, so
    // a true attachToParent requires a parent.
    View root = inflater.inflate(R.layout.item_schedule_interview_name_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewNameLeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that, after a break, it names the view that was missing.
    // For example, if only viewtvScheduleNameLead is absent, the three text views are found, and
    // the break leaves id equal to R.id.viewtvScheduleNameLead.
    missingId: {
      id = R.id.tvScheduleNameLeadEmail;
      TextViewCustomView tvScheduleNameLeadEmail = rootView.findViewById(id);
      if (tvScheduleNameLeadEmail == null) {
        break missingId;
      }

      id = R.id.tvScheduleNameLeadName;
      TextViewCustomView tvScheduleNameLeadName = rootView.findViewById(id);
      if (tvScheduleNameLeadName == null) {
        break missingId;
      }

      id = R.id.tvScheduleNameLeadShortName;
      TextViewCustomView tvScheduleNameLeadShortName = rootView.findViewById(id);
      if (tvScheduleNameLeadShortName == null) {
        break missingId;
      }

      id = R.id.viewtvScheduleNameLead;
      View viewtvScheduleNameLead = rootView.findViewById(id);
      if (viewtvScheduleNameLead == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast assumes the tree's root is a
      // LinearLayout.
      return new ItemScheduleInterviewNameLeadBinding((LinearLayout) rootView,
          tvScheduleNameLeadEmail, tvScheduleNameLeadName, tvScheduleNameLeadShortName,
          viewtvScheduleNameLead);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
