/*
 * Wraps the view tree of the layout_conversation resource so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * required child once, fails fast on the first absent one, and hands the views to the private
 * constructor. getRoot then returns the top RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included sub-layout, built by passing the view found under
   * R.id.layoutInboxDetail to LayoutViewInboxDetailBinding.bind.
   */
  @NonNull
  public final LayoutViewInboxDetailBinding layoutInboxDetail;

  @NonNull
  public final RecyclerView rVInboxDetailRoleChatPhone;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlRootViewDetail;

  private LayoutConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutViewInboxDetailBinding layoutInboxDetail,
      @NonNull RecyclerView rVInboxDetailRoleChatPhone, @NonNull RelativeLayout rlRootViewDetail) {
    this.rootView = rootView;
    this.layoutInboxDetail = layoutInboxDetail;
    this.rVInboxDetailRoleChatPhone = rVInboxDetailRoleChatPhone;
    this.rlRootViewDetail = rlRootViewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the parent, when given, only supplies layout
    // parameters, and attaching is done separately below. A null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.layout_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutInboxDetail;
      View layoutInboxDetail = rootView.findViewById(id);
      if (layoutInboxDetail == null) {
        break missingId;
      }
      LayoutViewInboxDetailBinding binding_layoutInboxDetail = LayoutViewInboxDetailBinding.bind(layoutInboxDetail);

      id = R.id.rVInboxDetailRoleChatPhone;
      RecyclerView rVInboxDetailRoleChatPhone = rootView.findViewById(id);
      if (rVInboxDetailRoleChatPhone == null) {
        break missingId;
      }

      RelativeLayout rlRootViewDetail = (RelativeLayout) rootView;

      return new LayoutConversationBinding((RelativeLayout) rootView, binding_layoutInboxDetail,
          rVInboxDetailRoleChatPhone, rlRootViewDetail);
    }
    // Reached only through a break, and id still holds the lookup that failed. For example, if
    // layoutInboxDetail is found but the RecyclerView is not, the message names
    // rVInboxDetailRoleChatPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
