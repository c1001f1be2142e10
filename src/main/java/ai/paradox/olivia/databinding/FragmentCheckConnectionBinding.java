/*
 * Binds fragment_check_connection, a LinearLayout root with one semi-bold reload text view and two
 * step text views. Callers get an instance through inflate or bind. bind resolves the three
 * children once, in the order reload, step 1, step 2, and fails fast with the name of the first
 * one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCheckConnectionBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvCheckConnectionReload;

  @NonNull
  public final TextViewCustomView tvCheckConnectionStep1;

  @NonNull
  public final TextViewCustomView tvCheckConnectionStep2;

  private FragmentCheckConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvCheckConnectionReload,
      @NonNull TextViewCustomView tvCheckConnectionStep1,
      @NonNull TextViewCustomView tvCheckConnectionStep2) {
    this.rootView = rootView;
    this.tvCheckConnectionReload = tvCheckConnectionReload;
    this.tvCheckConnectionStep1 = tvCheckConnectionStep1;
    this.tvCheckConnectionStep2 = tvCheckConnectionStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached. When attachToParent is true, the caller's parent,
   * which must then be non-null, receives it through addView before binding.
   */
  @NonNull
  public static FragmentCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvCheckConnectionStep1 is absent, the reload lookup passes and id is set to the
   * step 1 id. The null check then breaks out, and the message names step 1 without step 2 ever
   * being looked up.
   */
  @NonNull
  public static FragmentCheckConnectionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCheckConnectionReload;
      TextViewSemiBoldCustomView tvCheckConnectionReload = rootView.findViewById(id);
      if (tvCheckConnectionReload == null) {
        break missingId;
      }

      id = R.id.tvCheckConnectionStep1;
      TextViewCustomView tvCheckConnectionStep1 = rootView.findViewById(id);
      if (tvCheckConnectionStep1 == null) {
        break missingId;
      }

      id = R.id.tvCheckConnectionStep2;
      TextViewCustomView tvCheckConnectionStep2 = rootView.findViewById(id);
      if (tvCheckConnectionStep2 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root is cast to LinearLayout here.
      return new FragmentCheckConnectionBinding((LinearLayout) rootView, tvCheckConnectionReload,
          tvCheckConnectionStep1, tvCheckConnectionStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
