/*
 * Gives typed access to the views of the item_interview_seq layout, whose root is a LinearLayout
 * with four required children. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child, then hands them all to the private constructor. If a child is
 * missing, bind throws with that child's id name instead of returning a binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemInterviewSeqBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so a layout with a different root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInterviewSeqError;

  @NonNull
  public final ImageView imgInterviewSeqNext;

  @NonNull
  public final TextViewCustomView tvInterviewSeqDateTime;

  @NonNull
  public final TextViewCustomView tvInterviewSeqName;

  private ItemInterviewSeqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInterviewSeqError, @NonNull ImageView imgInterviewSeqNext,
      @NonNull TextViewCustomView tvInterviewSeqDateTime,
      @NonNull TextViewCustomView tvInterviewSeqName) {
    this.rootView = rootView;
    this.imgInterviewSeqError = imgInterviewSeqError;
    this.imgInterviewSeqNext = imgInterviewSeqNext;
    this.tvInterviewSeqDateTime = tvInterviewSeqDateTime;
    this.tvInterviewSeqName = tvInterviewSeqName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewSeqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interview_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewSeqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id holding the first lookup that
    // failed. If both imgInterviewSeqError and tvInterviewSeqName are absent, only
    // imgInterviewSeqError is reported.
    missingId: {
      id = R.id.imgInterviewSeqError;
      ImageView imgInterviewSeqError = rootView.findViewById(id);
      if (imgInterviewSeqError == null) {
        break missingId;
      }

      id = R.id.imgInterviewSeqNext;
      ImageView imgInterviewSeqNext = rootView.findViewById(id);
      if (imgInterviewSeqNext == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqDateTime;
      TextViewCustomView tvInterviewSeqDateTime = rootView.findViewById(id);
      if (tvInterviewSeqDateTime == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqName;
      TextViewCustomView tvInterviewSeqName = rootView.findViewById(id);
      if (tvInterviewSeqName == null) {
        break missingId;
      }

      // Reached only when all four lookups have returned views.
      return new ItemInterviewSeqBinding((LinearLayout) rootView, imgInterviewSeqError,
          imgInterviewSeqNext, tvInterviewSeqDateTime, tvInterviewSeqName);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
