/*
 * Wraps an inflated item_tag layout: a LinearLayout root holding an image, a LinearLayout
 * container, a RelativeLayout container and two text views. inflate creates the tree, and bind
 * resolves each of the five children once, in field order, throwing on the first one that is
 * absent. So every public field of a returned binding is non-null, while the private root is
 * reached through getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout llMoreAction;

  /**
   * Declared as RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass.
   * Any other type throws ClassCastException when the findViewById result is assigned.
   */
  @NonNull
  public final RelativeLayout llTagBanner;

  @NonNull
  public final TextViewCustomView tvInterviewerGroup;

  @NonNull
  public final TextViewCustomView tvInterviewerName;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
      @NonNull LinearLayout llMoreAction, @NonNull RelativeLayout llTagBanner,
      @NonNull TextViewCustomView tvInterviewerGroup,
      @NonNull TextViewCustomView tvInterviewerName) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.llMoreAction = llMoreAction;
    this.llTagBanner = llTagBanner;
    this.tvInterviewerGroup = tvInterviewerGroup;
    this.tvInterviewerName = tvInterviewerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root keeps only the layout params its
    // own attributes give.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives layout params suited to parent and still returns
    // the item root. addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imgTag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.llMoreAction;
      LinearLayout llMoreAction = rootView.findViewById(id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = R.id.llTagBanner;
      RelativeLayout llTagBanner = rootView.findViewById(id);
      if (llTagBanner == null) {
        break missingId;
      }

      id = R.id.tvInterviewerGroup;
      TextViewCustomView tvInterviewerGroup = rootView.findViewById(id);
      if (tvInterviewerGroup == null) {
        break missingId;
      }

      id = R.id.tvInterviewerName;
      TextViewCustomView tvInterviewerName = rootView.findViewById(id);
      if (tvInterviewerName == null) {
        break missingId;
      }

      return new ItemTagBinding((LinearLayout) rootView, imgTag, llMoreAction, llTagBanner,
          tvInterviewerGroup, tvInterviewerName);
    }
    // Only a break reaches here, so id holds the ID whose lookup returned null. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
