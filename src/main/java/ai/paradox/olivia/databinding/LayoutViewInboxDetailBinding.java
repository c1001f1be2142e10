/*
 * Gives typed access to the inbox detail layout: a LinearLayout for the no-message state, a
 * RecyclerView, a semi-bold text view and a header line, all under a RelativeLayout root. inflate
 * builds the tree, optionally adds it to the parent, then calls bind. bind requires all four
 * children and reports the first missing one by resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutViewInboxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInboxDetailNoMessageChat;

  @NonNull
  public final RecyclerView rCVMenuInboxCandidate;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailNoChatMessage;

  /**
   * Typed only as View, so any view class at this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewLineHeader;

  private LayoutViewInboxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInboxDetailNoMessageChat, @NonNull RecyclerView rCVMenuInboxCandidate,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailNoChatMessage,
      @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.llInboxDetailNoMessageChat = llInboxDetailNoMessageChat;
    this.rCVMenuInboxCandidate = rCVMenuInboxCandidate;
    this.tvInboxDetailNoChatMessage = tvInboxDetailNoChatMessage;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the new view itself. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_view_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewInboxDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId:
    {
      id = R.id.llInboxDetailNoMessageChat;
      LinearLayout llInboxDetailNoMessageChat = rootView.findViewById(id);
      if (llInboxDetailNoMessageChat == null) {
        break missingId;
      }

      id = R.id.rCVMenuInboxCandidate;
      RecyclerView rCVMenuInboxCandidate = rootView.findViewById(id);
      if (rCVMenuInboxCandidate == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailNoChatMessage;
      TextViewSemiBoldCustomView tvInboxDetailNoChatMessage = rootView.findViewById(id);
      if (tvInboxDetailNoChatMessage == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = rootView.findViewById(id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-RelativeLayout root throws
      // ClassCastException at this point.
      return new LayoutViewInboxDetailBinding((RelativeLayout) rootView,
          llInboxDetailNoMessageChat, rCVMenuInboxCandidate, tvInboxDetailNoChatMessage,
          viewLineHeader);
    }
    // id holds whichever lookup broke out. For example, a missing viewLineHeader reports
    // R.id.viewLineHeader's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
