/*
 * Maps the activity_media layout onto three required views: a candidate image, a loading row and a
 * VideoView. The inflate overloads load the layout and pass its root to bind. bind checks the
 * three views in order and either throws a NullPointerException naming the first missing ID or
 * builds the binding around the RelativeLayout root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCandidate;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final VideoView vvCandidateCover;

  private ActivityMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCandidate,
      @NonNull LinearLayout llLoading, @NonNull VideoView vvCandidateCover) {
    this.rootView = rootView;
    this.imgCandidate = imgCandidate;
    this.llLoading = llLoading;
    this.vvCandidateCover = vvCandidateCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching follows only when the flag is true,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break leaves the missing view's ID; if
      // imgCandidate and llLoading exist but vvCandidateCover does not, the error names
      // R.id.vvCandidateCover.
      id = R.id.imgCandidate;
      ImageView imgCandidate = rootView.findViewById(R.id.imgCandidate);
      if (imgCandidate == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(R.id.llLoading);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.vvCandidateCover;
      VideoView vvCandidateCover = rootView.findViewById(R.id.vvCandidateCover);
      if (vvCandidateCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityMediaBinding((RelativeLayout) rootView, imgCandidate, llLoading,
          vvCandidateCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
