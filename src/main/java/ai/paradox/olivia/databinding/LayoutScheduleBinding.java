/*
 * Wraps an inflated schedule layout whose root is a RelativeLayout and holds direct references to
 * ten required child views. The two inflate overloads build the view tree from
 * R.layout.layout_schedule and pass its root to bind. bind looks up each child once by id and
 * hands the results to the private constructor. Callers then read the public final fields instead
 * of searching the tree again. Because an instance can only come from bind, every field is
 * non-null once a binding exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, narrowed to RelativeLayout
   * by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInboxDetailInterviewIcon;

  @NonNull
  public final ImageView imgInterviewEdit;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llScheduleAction;

  @NonNull
  public final LinearLayout llScheduleActionWaiting;

  @NonNull
  public final TextViewCustomView tvInboxDetailCancelInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailDateTime;

  @NonNull
  public final TextViewCustomView tvInboxDetailReschedule;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewEdit;

  /**
   * Typed as a plain View rather than a text widget, so the lookup in bind accepts any widget
   * class under this id without a cast failure.
   */
  @NonNull
  public final View tvScheduleActionJoin;

  /**
   * Private, so bind is the only way to build a binding, and its null checks always run before any
   * field is set.
   */
  private LayoutScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInboxDetailInterviewIcon, @NonNull ImageView imgInterviewEdit,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llScheduleAction,
      @NonNull LinearLayout llScheduleActionWaiting,
      @NonNull TextViewCustomView tvInboxDetailCancelInterview,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailDateTime,
      @NonNull TextViewCustomView tvInboxDetailReschedule,
      @NonNull TextViewSemiBoldCustomView tvInterviewEdit, @NonNull View tvScheduleActionJoin) {
    this.rootView = rootView;
    this.imgInboxDetailInterviewIcon = imgInboxDetailInterviewIcon;
    this.imgInterviewEdit = imgInterviewEdit;
    this.llAction = llAction;
    this.llScheduleAction = llScheduleAction;
    this.llScheduleActionWaiting = llScheduleActionWaiting;
    this.tvInboxDetailCancelInterview = tvInboxDetailCancelInterview;
    this.tvInboxDetailDateTime = tvInboxDetailDateTime;
    this.tvInboxDetailReschedule = tvInboxDetailReschedule;
    this.tvInterviewEdit = tvInterviewEdit;
    this.tvScheduleActionJoin = tvScheduleActionJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params against it, but
    // attach is forced to false. Adding the view happens below, which means bind always receives
    // the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found, and the code after the block reports it. The lookups run in a fixed order, so when
    // several views are absent only the first one in that order is named.
    missingId: {
      id = R.id.imgInboxDetailInterviewIcon;
      // findViewById checks rootView itself and all its descendants. The result is cast to the
      // local's type, so a view with this id but a different class throws ClassCastException
      // instead of breaking out.
      ImageView imgInboxDetailInterviewIcon = rootView.findViewById(id);
      if (imgInboxDetailInterviewIcon == null) {
        break missingId;
      }

      id = R.id.imgInterviewEdit;
      ImageView imgInterviewEdit = rootView.findViewById(id);
      if (imgInterviewEdit == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = rootView.findViewById(id);
      if (llScheduleAction == null) {
        break missingId;
      }

      id = R.id.llScheduleActionWaiting;
      LinearLayout llScheduleActionWaiting = rootView.findViewById(id);
      if (llScheduleActionWaiting == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailCancelInterview;
      TextViewCustomView tvInboxDetailCancelInterview = rootView.findViewById(id);
      if (tvInboxDetailCancelInterview == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailDateTime;
      TextViewSemiBoldCustomView tvInboxDetailDateTime = rootView.findViewById(id);
      if (tvInboxDetailDateTime == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailReschedule;
      TextViewCustomView tvInboxDetailReschedule = rootView.findViewById(id);
      if (tvInboxDetailReschedule == null) {
        break missingId;
      }

      id = R.id.tvInterviewEdit;
      TextViewSemiBoldCustomView tvInterviewEdit = rootView.findViewById(id);
      if (tvInterviewEdit == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionJoin;
      View tvScheduleActionJoin = rootView.findViewById(id);
      if (tvScheduleActionJoin == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new LayoutScheduleBinding((RelativeLayout) rootView, imgInboxDetailInterviewIcon,
          imgInterviewEdit, llAction, llScheduleAction, llScheduleActionWaiting,
          tvInboxDetailCancelInterview, tvInboxDetailDateTime, tvInboxDetailReschedule,
          tvInterviewEdit, tvScheduleActionJoin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, if llAction is absent the message ends in
    // ":id/llAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
