/*
 * Binds the header_item layout: a RelativeLayout root holding a Button and a TextView, both
 * required. inflate passes the new root to bind. bind either returns a binding holding both views
 * or throws a NullPointerException naming the missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TextView text1;

  private HeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMore,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView performs attachment when
    // asked.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnMore;
      // findViewById takes its type from this declaration, so a view with this id that is not a
      // Button throws ClassCastException.
      Button btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new HeaderItemBinding((RelativeLayout) rootView, btnMore, text1);
    }
    // If btnMore is found and text1 is not, id holds the text1 id and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
