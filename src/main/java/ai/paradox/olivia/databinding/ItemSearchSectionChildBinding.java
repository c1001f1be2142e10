/*
 * Binds a child row of a search section: a bold name text view and a candidate text view of a
 * different custom type, under a RelativeLayout root. inflate builds the row from its layout and
 * hands it to bind. bind fetches the two views in order and returns a holder only when both exist.
 * Otherwise it reports the first missing id through a NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchSectionChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBoldCustomView tvSearchSectionName;

  @NonNull
  public final TextViewCustomView tvSearchSetionCandidate;

  private ItemSearchSectionChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBoldCustomView tvSearchSectionName,
      @NonNull TextViewCustomView tvSearchSetionCandidate) {
    this.rootView = rootView;
    this.tvSearchSectionName = tvSearchSectionName;
    this.tvSearchSetionCandidate = tvSearchSetionCandidate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching happens separately. This needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_section_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionChildBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.tvSearchSectionName;
      // findViewById returns the type the variable asks for. A view under this id of another class
      // passes the null check but fails on assignment with a ClassCastException.
      TextViewBoldCustomView tvSearchSectionName = rootView.findViewById(id);
      if (tvSearchSectionName == null) {
        break missingId;
      }

      id = R.id.tvSearchSetionCandidate;
      // This lookup runs only after the name view was found, so a row missing both views reports
      // tvSearchSectionName.
      TextViewCustomView tvSearchSetionCandidate = rootView.findViewById(id);
      if (tvSearchSetionCandidate == null) {
        break missingId;
      }

      return new ItemSearchSectionChildBinding((RelativeLayout) rootView, tvSearchSectionName,
          tvSearchSetionCandidate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves id to its full package, type and entry name, so the message shows
    // the id's name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
