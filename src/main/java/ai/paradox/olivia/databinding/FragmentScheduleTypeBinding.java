/*
 * Gives typed access to the fragment_schedule_type layout: a LinearLayout root holding a required
 * RecyclerView and an optional CardView. inflate inflates the layout without attaching it,
 * attaches it when asked, and passes the root to bind. If the RecyclerView is missing, bind throws
 * a NullPointerException that names it, while cvLogin is simply null when absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind assigns the lookup result without checking it, so callers must test it
   * before use.
   */
  @Nullable
  public final CardView cvLogin;

  @NonNull
  public final RecyclerView rCVScheduleInterviewTypeList;

  private FragmentScheduleTypeBinding(@NonNull LinearLayout rootView, @Nullable CardView cvLogin,
      @NonNull RecyclerView rCVScheduleInterviewTypeList) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.rCVScheduleInterviewTypeList = rCVScheduleInterviewTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind casts to LinearLayout;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_schedule_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Labeled block with a single required view, so a break always leaves id set to
    // rCVScheduleInterviewTypeList.
    missingId: {
      CardView cvLogin = rootView.findViewById(R.id.cvLogin);

      id = R.id.rCVScheduleInterviewTypeList;
      RecyclerView rCVScheduleInterviewTypeList = rootView.findViewById(id);
      if (rCVScheduleInterviewTypeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentScheduleTypeBinding((LinearLayout) rootView, cvLogin,
          rCVScheduleInterviewTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
