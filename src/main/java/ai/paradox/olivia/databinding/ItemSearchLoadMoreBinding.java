/*
 * Holds the one load-more text view of its row layout together with the row's root. inflate builds
 * the tree and passes it to bind. bind fetches the text view by id and throws a
 * NullPointerException that carries the id's resource name when the view is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvLoadMore;

  private ItemSearchLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvLoadMore) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.tvLoadMore;
      TextViewCustomView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after the
      // lookup has already succeeded.
      return new ItemSearchLoadMoreBinding((RelativeLayout) rootView, tvLoadMore);
    }
    // This line is reached only through the break, with id still R.id.tvLoadMore, so the message
    // ends with that id's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
