/*
 * Wraps one inflated item_status_detail layout, whose root is a LinearLayout, and keeps typed
 * references to its checkbox, two images and name text so callers skip repeated findViewById
 * calls. Callers get an instance from inflate, which builds the view tree and may attach it to a
 * parent, or from bind on a tree that already exists. Both paths end in bind, which looks up each
 * child once and throws if any is absent. All fields are final and set only by the private
 * constructor, so a binding refers to one fixed tree.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemStatusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbItemStatusDetail;

  @NonNull
  public final ImageView imgItemStatusDetail;

  @NonNull
  public final ImageView imgStatusDetailIcon;

  @NonNull
  public final TextViewCustomView tvStatusDetailName;

  private ItemStatusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxScaleCustomView cbItemStatusDetail,
      @NonNull ImageView imgItemStatusDetail, @NonNull ImageView imgStatusDetailIcon,
      @NonNull TextViewCustomView tvStatusDetailName) {
    this.rootView = rootView;
    this.cbItemStatusDetail = cbItemStatusDetail;
    this.imgItemStatusDetail = imgItemStatusDetail;
    this.imgStatusDetailIcon = imgStatusDetailIcon;
    this.tvStatusDetailName = tvStatusDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent while still
    // returning the inflated root rather than parent. Attaching then happens by hand, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cbItemStatusDetail;
      CheckBoxScaleCustomView cbItemStatusDetail = rootView.findViewById(id);
      if (cbItemStatusDetail == null) {
        break missingId;
      }

      id = R.id.imgItemStatusDetail;
      ImageView imgItemStatusDetail = rootView.findViewById(id);
      if (imgItemStatusDetail == null) {
        break missingId;
      }

      id = R.id.imgStatusDetailIcon;
      ImageView imgStatusDetailIcon = rootView.findViewById(id);
      if (imgStatusDetailIcon == null) {
        break missingId;
      }

      id = R.id.tvStatusDetailName;
      TextViewCustomView tvStatusDetailName = rootView.findViewById(id);
      if (tvStatusDetailName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemStatusDetailBinding((LinearLayout) rootView, cbItemStatusDetail,
          imgItemStatusDetail, imgStatusDetailIcon, tvStatusDetailName);
    }
    // Only a break reaches here, so id holds the ID whose lookup returned null. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
