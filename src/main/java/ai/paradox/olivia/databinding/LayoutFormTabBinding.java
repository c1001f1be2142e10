/*
 * Exposes the two-tab strip of layout_form_tab under a LinearLayout root: a detail tab and a
 * history tab, each with a container, a label and a line view. inflate builds the tree and hands
 * it to bind, which resolves all six children in a fixed order and passes them to the private
 * constructor. A returned binding therefore has every field set, and getRoot returns the
 * LinearLayout for placing on a screen.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutFormTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDetailTab;

  @NonNull
  public final RelativeLayout rlHistoryTab;

  @NonNull
  public final TextViewSemiBoldCustomView tvDetailTabName;

  @NonNull
  public final TextViewSemiBoldCustomView tvHistoryTabName;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLineDetail;

  @NonNull
  public final View viewLineHistory;

  private LayoutFormTabBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDetailTab,
      @NonNull RelativeLayout rlHistoryTab, @NonNull TextViewSemiBoldCustomView tvDetailTabName,
      @NonNull TextViewSemiBoldCustomView tvHistoryTabName, @NonNull View viewLineDetail,
      @NonNull View viewLineHistory) {
    this.rootView = rootView;
    this.rlDetailTab = rlDetailTab;
    this.rlHistoryTab = rlHistoryTab;
    this.tvDetailTabName = tvDetailTabName;
    this.tvHistoryTabName = tvHistoryTabName;
    this.viewLineDetail = viewLineDetail;
    this.viewLineHistory = viewLineHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_form_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If two ids are absent, only the
    // earlier one is reported; for example, rlDetailTab is reported before tvHistoryTabName.
    missingId: {
      id = R.id.rlDetailTab;
      RelativeLayout rlDetailTab = rootView.findViewById(id);
      if (rlDetailTab == null) {
        break missingId;
      }

      id = R.id.rlHistoryTab;
      RelativeLayout rlHistoryTab = rootView.findViewById(id);
      if (rlHistoryTab == null) {
        break missingId;
      }

      id = R.id.tvDetailTabName;
      TextViewSemiBoldCustomView tvDetailTabName = rootView.findViewById(id);
      if (tvDetailTabName == null) {
        break missingId;
      }

      id = R.id.tvHistoryTabName;
      TextViewSemiBoldCustomView tvHistoryTabName = rootView.findViewById(id);
      if (tvHistoryTabName == null) {
        break missingId;
      }

      id = R.id.viewLineDetail;
      View viewLineDetail = rootView.findViewById(id);
      if (viewLineDetail == null) {
        break missingId;
      }

      id = R.id.viewLineHistory;
      View viewLineHistory = rootView.findViewById(id);
      if (viewLineHistory == null) {
        break missingId;
      }

      return new LayoutFormTabBinding((LinearLayout) rootView, rlDetailTab, rlHistoryTab,
          tvDetailTabName, tvHistoryTabName, viewLineDetail, viewLineHistory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error shows
    // the layout's id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
