/*
 * Builds a holder for the item_chat_job_search layout that exposes one image, three text views and
 * its root RelativeLayout. inflate always inflates unattached, optionally adds the root to the
 * parent, and then delegates to bind. bind resolves each child by id, in the order the fields are
 * declared, and the first id it cannot find ends the binding with a NullPointerException naming
 * that id. The llJobSearch field and getRoot() both return the same root view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChatJobSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJobSearch;

  @NonNull
  public final RelativeLayout llJobSearch;

  @NonNull
  public final TextViewCustomView tvJobSearchName;

  @NonNull
  public final TextViewCustomView tvJobSearchTitle;

  @NonNull
  public final TextViewCustomView tvJobSearchView;

  private ItemChatJobSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJobSearch, @NonNull RelativeLayout llJobSearch,
      @NonNull TextViewCustomView tvJobSearchName, @NonNull TextViewCustomView tvJobSearchTitle,
      @NonNull TextViewCustomView tvJobSearchView) {
    this.rootView = rootView;
    this.imgJobSearch = imgJobSearch;
    this.llJobSearch = llJobSearch;
    this.tvJobSearchName = tvJobSearchName;
    this.tvJobSearchTitle = tvJobSearchTitle;
    this.tvJobSearchView = tvJobSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the inflated XML and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, a null parent
    // throws on the addView call below.
    View root = inflater.inflate(R.layout.item_chat_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatJobSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imgJobSearch;
      ImageView imgJobSearch = rootView.findViewById(id);
      if (imgJobSearch == null) {
        break missingId;
      }

      // This field aliases the root, so it needs no id and cannot be reported as missing. It fails
      // only through the cast if the root is not a RelativeLayout.
      RelativeLayout llJobSearch = (RelativeLayout) rootView;

      id = R.id.tvJobSearchName;
      TextViewCustomView tvJobSearchName = rootView.findViewById(id);
      if (tvJobSearchName == null) {
        break missingId;
      }

      id = R.id.tvJobSearchTitle;
      TextViewCustomView tvJobSearchTitle = rootView.findViewById(id);
      if (tvJobSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvJobSearchView;
      TextViewCustomView tvJobSearchView = rootView.findViewById(id);
      if (tvJobSearchView == null) {
        break missingId;
      }

      return new ItemChatJobSearchBinding((RelativeLayout) rootView, imgJobSearch, llJobSearch,
          tvJobSearchName, tvJobSearchTitle, tvJobSearchView);
    }
    // The reported id is the last one assigned before the break. For example, with
    // tvJobSearchTitle missing and the others present, the name and title are checked, and the
    // title id is what reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
