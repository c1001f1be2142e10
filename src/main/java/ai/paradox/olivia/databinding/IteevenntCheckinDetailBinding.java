/*
 * Binds the iteevennt_checkin_detail layout: a LinearLayout root with a FrameLayout, an ImageView
 * and two project text views of different custom classes. inflate builds the tree and passes the
 * root to bind. bind looks up the four ids in order and returns a binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IteevenntCheckinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ImageView imgDetail;

  /**
   * Typed as TextViewCustomView while tvDetailName is the semi-bold class, so each layout element
   * must keep its own class for bind to succeed.
   */
  @NonNull
  public final TextViewCustomView tvDetailCheckin;

  @NonNull
  public final TextViewSemiBoldCustomView tvDetailName;

  private IteevenntCheckinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDetail, @NonNull ImageView imgDetail,
      @NonNull TextViewCustomView tvDetailCheckin,
      @NonNull TextViewSemiBoldCustomView tvDetailName) {
    this.rootView = rootView;
    this.flDetail = flDetail;
    this.imgDetail = imgDetail;
    this.tvDetailCheckin = tvDetailCheckin;
    this.tvDetailName = tvDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IteevenntCheckinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteevenntCheckinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent provide layout params. The
    // following addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.iteevennt_checkin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteevenntCheckinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flDetail;
      // findViewById infers FrameLayout from this declaration. A null takes the break, and another
      // class throws ClassCastException.
      FrameLayout flDetail = rootView.findViewById(id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = rootView.findViewById(id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailCheckin;
      TextViewCustomView tvDetailCheckin = rootView.findViewById(id);
      if (tvDetailCheckin == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextViewSemiBoldCustomView tvDetailName = rootView.findViewById(id);
      if (tvDetailName == null) {
        break missingId;
      }

      // Constructed only after all four lookups pass. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new IteevenntCheckinDetailBinding((LinearLayout) rootView, flDetail, imgDetail,
          tvDetailCheckin, tvDetailName);
    }
    // id holds the failed lookup. For example, if flDetail and imgDetail are found but
    // tvDetailCheckin is not, the message names tvDetailCheckin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
