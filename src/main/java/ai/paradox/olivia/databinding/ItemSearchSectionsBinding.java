/*
 * Binds a search-sections row made of a container for child rows, a result-section title text view
 * and a divider-style view, all under a RelativeLayout root. inflate builds the row and passes it
 * to bind. bind looks up the three children in the order container, title, line. It builds the
 * holder only when all three are found, and otherwise throws with the name of the first missing
 * id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchSectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This container is found by its own id. It is never the root, because the root is cast to
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llSearchSectionChild;

  @NonNull
  public final TextViewCustomView tvSearchResultSection;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineSearchSection;

  private ItemSearchSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchSectionChild,
      @NonNull TextViewCustomView tvSearchResultSection, @NonNull View viewLineSearchSection) {
    this.rootView = rootView;
    this.llSearchSectionChild = llSearchSectionChild;
    this.tvSearchResultSection = tvSearchResultSection;
    this.viewLineSearchSection = viewLineSearchSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_search_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.llSearchSectionChild;
      LinearLayout llSearchSectionChild = rootView.findViewById(id);
      if (llSearchSectionChild == null) {
        break missingId;
      }

      id = R.id.tvSearchResultSection;
      TextViewCustomView tvSearchResultSection = rootView.findViewById(id);
      if (tvSearchResultSection == null) {
        break missingId;
      }

      id = R.id.viewLineSearchSection;
      // Declared as View, this lookup cannot fail on type. It fails only when the id is absent
      // from the tree.
      View viewLineSearchSection = rootView.findViewById(id);
      if (viewLineSearchSection == null) {
        break missingId;
      }

      return new ItemSearchSectionsBinding((RelativeLayout) rootView, llSearchSectionChild,
          tvSearchResultSection, viewLineSearchSection);
    }
    // The id here is whichever lookup came back null first. A missing container, for example,
    // leaves id at R.id.llSearchSectionChild even if the other two views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
