/*
 * Holds typed references to the tab fragment layout's root, its tab list container and its title,
 * built by inflate or by bind on an existing tree. bind looks up the two children by id and
 * throws, naming the first one that is absent. The root is stored both as rootView and as
 * llAction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than finding it by id.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llTabList;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private FragmentTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llTabList, @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llTabList = llTabList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root, then adds it to parent when
   * asked. parent must be non-null in that case.
   */
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any lookup
      // by id runs.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.llTabList;
      LinearLayout llTabList = rootView.findViewById(id);
      if (llTabList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTabBinding((LinearLayout) rootView, llAction, llTabList, tvTitle);
    }
    // Reached only by a break, with id naming the view whose lookup failed: llTabList or tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
