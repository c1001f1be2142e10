/*
 * Gives typed access to the views of the item_interview_seq_number layout: a LinearLayout root
 * with three required children. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and passes them to the private constructor, or throws a
 * NullPointerException naming the first child it cannot find.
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
import androidx.viewbinding.ViewBinding;

public final class ItemInterviewSeqNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInterviewSeqNumber;

  @NonNull
  public final TextViewBoldCustomView tvInterviewSeqNumber;

  /**
   * Typed as plain View, so the lookup for this id succeeds whatever view class the layout uses
   * for it.
   */
  @NonNull
  public final View viewLineSeqNumber;

  private ItemInterviewSeqNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInterviewSeqNumber, @NonNull TextViewBoldCustomView tvInterviewSeqNumber,
      @NonNull View viewLineSeqNumber) {
    this.rootView = rootView;
    this.imgInterviewSeqNumber = imgInterviewSeqNumber;
    this.tvInterviewSeqNumber = tvInterviewSeqNumber;
    this.viewLineSeqNumber = viewLineSeqNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewSeqNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewSeqNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root rather than the parent; attaching through
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interview_seq_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewSeqNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here and skips the return, leaving id set for the message.
    // With all three children missing, only imgInterviewSeqNumber is named.
    missingId: {
      id = R.id.imgInterviewSeqNumber;
      ImageView imgInterviewSeqNumber = rootView.findViewById(id);
      if (imgInterviewSeqNumber == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqNumber;
      TextViewBoldCustomView tvInterviewSeqNumber = rootView.findViewById(id);
      if (tvInterviewSeqNumber == null) {
        break missingId;
      }

      id = R.id.viewLineSeqNumber;
      View viewLineSeqNumber = rootView.findViewById(id);
      if (viewLineSeqNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // class.
      return new ItemInterviewSeqNumberBinding((LinearLayout) rootView, imgInterviewSeqNumber,
          tvInterviewSeqNumber, viewLineSeqNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
