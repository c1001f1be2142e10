/*
 * Binds a suggestion layout whose root is a LinearLayout containing a slide container and a
 * RecyclerView. inflate builds the tree from R.layout.layout_suggesttion and passes the root to
 * bind. bind reuses the root as llInboxDetailSuggestionPhone and finds the other two children by
 * id. Unlike the RelativeLayout bindings, getRoot here returns a LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutSuggesttionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llInboxDetailSuggestionPhone;

  @NonNull
  public final LinearLayout llSlideView;

  @NonNull
  public final RecyclerView rCVInboxDetailSuggestionPhone;

  private LayoutSuggesttionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInboxDetailSuggestionPhone, @NonNull LinearLayout llSlideView,
      @NonNull RecyclerView rCVInboxDetailSuggestionPhone) {
    this.rootView = rootView;
    this.llInboxDetailSuggestionPhone = llInboxDetailSuggestionPhone;
    this.llSlideView = llSlideView;
    this.rCVInboxDetailSuggestionPhone = rCVInboxDetailSuggestionPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggesttionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggesttionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done below, so bind receives the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_suggesttion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggesttionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // This is the first step, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup. id is still unassigned at this point, which compiles only because this
      // path cannot break.
      LinearLayout llInboxDetailSuggestionPhone = (LinearLayout) rootView;

      id = R.id.llSlideView;
      // Sets id first, so if this lookup fails the error names llSlideView.
      LinearLayout llSlideView = rootView.findViewById(id);
      if (llSlideView == null) {
        break missingId;
      }

      id = R.id.rCVInboxDetailSuggestionPhone;
      // The result is cast to RecyclerView. A view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      RecyclerView rCVInboxDetailSuggestionPhone = rootView.findViewById(id);
      if (rCVInboxDetailSuggestionPhone == null) {
        break missingId;
      }

      return new LayoutSuggesttionBinding((LinearLayout) rootView, llInboxDetailSuggestionPhone,
          llSlideView, rCVInboxDetailSuggestionPhone);
    }
    // Only reachable after one of the two lookups fails. getResourceName supplies the
    // package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
