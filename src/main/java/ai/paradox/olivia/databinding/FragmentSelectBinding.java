/*
 * Binds the select layout, R.layout.fragment_select, to typed fields through the same
 * inflate-then-bind path as the other bindings. bind resolves the search and footer includes into
 * their own binding objects and checks the content containers and divider by id. It throws a
 * NullPointerException naming the first id it cannot find. Unlike the other fields, rlAction is
 * not looked up: it is the root itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchLocationBinding layoutCEMFilterJobsSearch;

  @NonNull
  public final FooterCemFilterBinding layoutSelectAction;

  @NonNull
  public final LinearLayout llSelectContent;

  @NonNull
  public final LinearLayout llSelects;

  /**
   * Refers to the same LinearLayout object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout rlAction;

  @NonNull
  public final View viewLine;

  private FragmentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchLocationBinding layoutCEMFilterJobsSearch,
      @NonNull FooterCemFilterBinding layoutSelectAction, @NonNull LinearLayout llSelectContent,
      @NonNull LinearLayout llSelects, @NonNull LinearLayout rlAction, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutCEMFilterJobsSearch = layoutCEMFilterJobsSearch;
    this.layoutSelectAction = layoutSelectAction;
    this.llSelectContent = llSelectContent;
    this.llSelects = llSelects;
    this.rlAction = rlAction;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, comes back for bind. parent is added
    // to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. For example, a layout missing both
      // llSelects and viewLine reports only llSelects.
      id = R.id.layoutCEMFilterJobsSearch;
      View layoutCEMFilterJobsSearch = rootView.findViewById(id);
      if (layoutCEMFilterJobsSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutCEMFilterJobsSearch = LayoutSearchLocationBinding.bind(layoutCEMFilterJobsSearch);

      id = R.id.layoutSelectAction;
      View layoutSelectAction = rootView.findViewById(id);
      if (layoutSelectAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutSelectAction = FooterCemFilterBinding.bind(layoutSelectAction);

      id = R.id.llSelectContent;
      LinearLayout llSelectContent = rootView.findViewById(id);
      if (llSelectContent == null) {
        break missingId;
      }

      id = R.id.llSelects;
      LinearLayout llSelects = rootView.findViewById(id);
      if (llSelects == null) {
        break missingId;
      }

      // There is no id check here: the root is cast directly, so rlAction and rootView are one
      // object. A root that is not a LinearLayout fails with ClassCastException rather than the
      // missing-id exception.
      LinearLayout rlAction = (LinearLayout) rootView;

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentSelectBinding((LinearLayout) rootView, binding_layoutCEMFilterJobsSearch,
          binding_layoutSelectAction, llSelectContent, llSelects, rlAction, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
