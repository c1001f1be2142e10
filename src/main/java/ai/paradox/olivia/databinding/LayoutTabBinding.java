/*
 * Binds a two-tab header whose root is a LinearLayout holding two semi-bold text views. inflate
 * builds it from R.layout.layout_tab, optionally attaches it, and passes the root to bind. bind
 * finds both tabs by id or throws a NullPointerException naming the missing one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvTabOne;

  @NonNull
  public final TextViewSemiBoldCustomView tvTabTwo;

  private LayoutTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvTabOne,
      @NonNull TextViewSemiBoldCustomView tvTabTwo) {
    this.rootView = rootView;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation and handled below, so bind gets the layout root
    // and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id holds the id being searched when a break happens. If both tabs are absent, only tvTabOne
    // is reported because it is checked first.
    missingId: {
      id = R.id.tvTabOne;
      TextViewSemiBoldCustomView tvTabOne = rootView.findViewById(id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tvTabTwo;
      TextViewSemiBoldCustomView tvTabTwo = rootView.findViewById(id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutTabBinding((LinearLayout) rootView, tvTabOne, tvTabTwo);
    }
    // The message names the absent id in package:type/entry form, for example one ending in
    // ":id/tvTabTwo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
