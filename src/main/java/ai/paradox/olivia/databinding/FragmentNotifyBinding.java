/*
 * Binds the views of the fragment_notify layout into one object of final references. inflate
 * builds the tree and calls bind, which looks up twelve child views by ID, wraps one of them in a
 * LayoutNotifySendCommunicationBinding, and passes them to the private constructor. rlNotification
 * is not looked up at all: it is the root itself, so that field and getRoot return the same
 * object. A missing required ID makes bind throw a NullPointerException naming that ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerNotifyMore;

  @NonNull
  public final ImageView imgNotifyClose;

  @NonNull
  public final ImageView imgNotifyMore;

  /**
   * Holds a nested binding: bind finds the view with this ID and wraps it, so its children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutNotifySendCommunicationBinding layoutNotifySendCommunication;

  @NonNull
  public final LinearLayout llNotifyNoData;

  @NonNull
  public final RecyclerView rCVNotify;

  @NonNull
  public final RecyclerView rCVNotifyDetail;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than looking
   * it up by ID.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlNotifyContent;

  @NonNull
  public final RelativeLayout rlNotifyHeader;

  @NonNull
  public final RelativeLayout rlNotifyMore;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutNotify;

  @NonNull
  public final TextViewSemiBoldCustomView tvNotifyTitle;

  /**
   * Private, so instances come only from bind; rootView and rlNotification arrive as the same
   * reference.
   */
  private FragmentNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerNotifyMore, @NonNull ImageView imgNotifyClose,
      @NonNull ImageView imgNotifyMore,
      @NonNull LayoutNotifySendCommunicationBinding layoutNotifySendCommunication,
      @NonNull LinearLayout llNotifyNoData, @NonNull RecyclerView rCVNotify,
      @NonNull RecyclerView rCVNotifyDetail, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlNotifyContent, @NonNull RelativeLayout rlNotifyHeader,
      @NonNull RelativeLayout rlNotifyMore, @NonNull SwipeRefreshLayout swipeRefreshLayoutNotify,
      @NonNull TextViewSemiBoldCustomView tvNotifyTitle) {
    this.rootView = rootView;
    this.containerNotifyMore = containerNotifyMore;
    this.imgNotifyClose = imgNotifyClose;
    this.imgNotifyMore = imgNotifyMore;
    this.layoutNotifySendCommunication = layoutNotifySendCommunication;
    this.llNotifyNoData = llNotifyNoData;
    this.rCVNotify = rCVNotify;
    this.rCVNotifyDetail = rCVNotifyDetail;
    this.rlNotification = rlNotification;
    this.rlNotifyContent = rlNotifyContent;
    this.rlNotifyHeader = rlNotifyHeader;
    this.rlNotifyMore = rlNotifyMore;
    this.swipeRefreshLayoutNotify = swipeRefreshLayoutNotify;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; inflation
   * itself never attaches, so the root is added only once.
   */
  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return and falls to the throw with id set to the failed lookup. For
    // example, if the first three views are found but layoutNotifySendCommunication is null, id is
    // R.id.layoutNotifySendCommunication when the message is built.
    missingId: {
      id = R.id.containerNotifyMore;
      FrameLayout containerNotifyMore = rootView.findViewById(id);
      if (containerNotifyMore == null) {
        break missingId;
      }

      id = R.id.imgNotifyClose;
      ImageView imgNotifyClose = rootView.findViewById(id);
      if (imgNotifyClose == null) {
        break missingId;
      }

      id = R.id.imgNotifyMore;
      ImageView imgNotifyMore = rootView.findViewById(id);
      if (imgNotifyMore == null) {
        break missingId;
      }

      id = R.id.layoutNotifySendCommunication;
      // Found as a plain View and null-checked before it is wrapped, so the nested bind never
      // receives null.
      View layoutNotifySendCommunication = rootView.findViewById(id);
      if (layoutNotifySendCommunication == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if it throws, the exception propagates from here and
      // the later IDs are not checked.
      LayoutNotifySendCommunicationBinding binding_layoutNotifySendCommunication = LayoutNotifySendCommunicationBinding.bind(layoutNotifySendCommunication);

      id = R.id.llNotifyNoData;
      LinearLayout llNotifyNoData = rootView.findViewById(id);
      if (llNotifyNoData == null) {
        break missingId;
      }

      id = R.id.rCVNotify;
      RecyclerView rCVNotify = rootView.findViewById(id);
      if (rCVNotify == null) {
        break missingId;
      }

      id = R.id.rCVNotifyDetail;
      RecyclerView rCVNotifyDetail = rootView.findViewById(id);
      if (rCVNotifyDetail == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID. Because this cast comes in the middle of the
      // lookups, a root that is not a RelativeLayout fails here with a ClassCastException, before
      // the later IDs are checked and even if some of them are missing.
      RelativeLayout rlNotification = (RelativeLayout) rootView;

      id = R.id.rlNotifyContent;
      RelativeLayout rlNotifyContent = rootView.findViewById(id);
      if (rlNotifyContent == null) {
        break missingId;
      }

      id = R.id.rlNotifyHeader;
      RelativeLayout rlNotifyHeader = rootView.findViewById(id);
      if (rlNotifyHeader == null) {
        break missingId;
      }

      id = R.id.rlNotifyMore;
      RelativeLayout rlNotifyMore = rootView.findViewById(id);
      if (rlNotifyMore == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutNotify;
      SwipeRefreshLayout swipeRefreshLayoutNotify = rootView.findViewById(id);
      if (swipeRefreshLayoutNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitle;
      TextViewSemiBoldCustomView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object as rlNotification, so the constructor
      // stores one view under both fields.
      return new FragmentNotifyBinding((RelativeLayout) rootView, containerNotifyMore,
          imgNotifyClose, imgNotifyMore, binding_layoutNotifySendCommunication, llNotifyNoData,
          rCVNotify, rCVNotifyDetail, rlNotification, rlNotifyContent, rlNotifyHeader, rlNotifyMore,
          swipeRefreshLayoutNotify, tvNotifyTitle);
    }
    // Reached only by a break from a lookup; the failed numeric id is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
