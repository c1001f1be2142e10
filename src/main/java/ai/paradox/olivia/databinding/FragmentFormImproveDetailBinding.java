/*
 * Gives typed access to the views of the fragment_form_improve_detail layout, whose root is a
 * NestedScrollView rather than a RelativeLayout. inflate builds the tree and passes its root to
 * bind, which finds all five required children by id and hands them to the private constructor.
 * None of its fields are nested bindings. If any id is absent, bind throws.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFormImproveDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgFormAccepted;

  @NonNull
  public final RelativeLayout rlFormAccepted;

  @NonNull
  public final RecyclerView rvFormDetailList;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormAccepted;

  @NonNull
  public final TextViewCustomView tvFormAcceptedDate;

  private FragmentFormImproveDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgFormAccepted, @NonNull RelativeLayout rlFormAccepted,
      @NonNull RecyclerView rvFormDetailList, @NonNull TextViewSemiBoldCustomView tvFormAccepted,
      @NonNull TextViewCustomView tvFormAcceptedDate) {
    this.rootView = rootView;
    this.imgFormAccepted = imgFormAccepted;
    this.rlFormAccepted = rlFormAccepted;
    this.rvFormDetailList = rvFormDetailList;
    this.tvFormAccepted = tvFormAccepted;
    this.tvFormAcceptedDate = tvFormAcceptedDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormImproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormImproveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView attaches the root only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_improve_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormImproveDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgFormAccepted;
      ImageView imgFormAccepted = rootView.findViewById(id);
      if (imgFormAccepted == null) {
        break missingId;
      }

      id = R.id.rlFormAccepted;
      RelativeLayout rlFormAccepted = rootView.findViewById(id);
      if (rlFormAccepted == null) {
        break missingId;
      }

      id = R.id.rvFormDetailList;
      // findViewById covers rootView and every descendant, so this RecyclerView may sit at any
      // depth under the scroll view.
      RecyclerView rvFormDetailList = rootView.findViewById(id);
      if (rvFormDetailList == null) {
        break missingId;
      }

      id = R.id.tvFormAccepted;
      TextViewSemiBoldCustomView tvFormAccepted = rootView.findViewById(id);
      if (tvFormAccepted == null) {
        break missingId;
      }

      id = R.id.tvFormAcceptedDate;
      TextViewCustomView tvFormAcceptedDate = rootView.findViewById(id);
      if (tvFormAcceptedDate == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root and throws ClassCastException for any other root
      // type.
      return new FragmentFormImproveDetailBinding((NestedScrollView) rootView, imgFormAccepted,
          rlFormAccepted, rvFormDetailList, tvFormAccepted, tvFormAcceptedDate);
    }
    // If only tvFormAcceptedDate is missing, id still holds R.id.tvFormAcceptedDate, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
