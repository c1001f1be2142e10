/*
 * Wraps the inflated schedule message layout and keeps direct references to its two semibold text
 * views, so callers avoid repeated lookups by ID. Either inflate overload builds the view tree and
 * passes it to bind, which resolves both children, throws if one is absent and otherwise returns
 * an immutable binding around the RelativeLayout root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutMessageScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleMessageTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleMessageView;

  private LayoutMessageScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvScheduleMessageTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleMessageView) {
    this.rootView = rootView;
    this.tvScheduleMessageTitle = tvScheduleMessageTitle;
    this.tvScheduleMessageView = tvScheduleMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without adding the view; the add happens only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_message_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.tvScheduleMessageTitle;
      TextViewSemiBoldCustomView tvScheduleMessageTitle = rootView.findViewById(id);
      if (tvScheduleMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleMessageView;
      TextViewSemiBoldCustomView tvScheduleMessageView = rootView.findViewById(id);
      if (tvScheduleMessageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutMessageScheduleBinding((RelativeLayout) rootView, tvScheduleMessageTitle,
          tvScheduleMessageView);
    }
    // id still holds the ID of the lookup that failed, so if both views are missing the message
    // names tvScheduleMessageTitle, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
