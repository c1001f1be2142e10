/*
 * Inflates or wraps the item_schedule_greeting layout, whose root is a RelativeLayout, and exposes
 * five descendant views found once in bind. Both inflate overloads pass their result to bind. bind
 * either returns a holder with every field non-null or throws a NullPointerException giving the
 * resource name of the first view it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleGreetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgItemScheduleAILogo;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final BubbleLayout layoutChatAI;

  @NonNull
  public final LinearLayout llItemSchedule;

  @NonNull
  public final TextViewCustomView tvItemScheduleMessage;

  private ItemScheduleGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgItemScheduleAILogo, @NonNull ImageView imgLoading,
      @NonNull BubbleLayout layoutChatAI, @NonNull LinearLayout llItemSchedule,
      @NonNull TextViewCustomView tvItemScheduleMessage) {
    this.rootView = rootView;
    this.imgItemScheduleAILogo = imgItemScheduleAILogo;
    this.imgLoading = imgLoading;
    this.layoutChatAI = layoutChatAI;
    this.llItemSchedule = llItemSchedule;
    this.tvItemScheduleMessage = tvItemScheduleMessage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind, so callers
   * get the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand when asked, so the binding wraps the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleGreetingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups follow field order. For example, a layout lacking layoutChatAI fails on the third
    // check, and the message names layoutChatAI even if later views are also absent.
    missingId: {
      id = R.id.imgItemScheduleAILogo;
      CircleImageView imgItemScheduleAILogo = rootView.findViewById(id);
      if (imgItemScheduleAILogo == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layoutChatAI;
      BubbleLayout layoutChatAI = rootView.findViewById(id);
      if (layoutChatAI == null) {
        break missingId;
      }

      id = R.id.llItemSchedule;
      LinearLayout llItemSchedule = rootView.findViewById(id);
      if (llItemSchedule == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleMessage;
      TextViewCustomView tvItemScheduleMessage = rootView.findViewById(id);
      if (tvItemScheduleMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout-rooted bindings; any other
      // root type throws ClassCastException after all five lookups succeed.
      return new ItemScheduleGreetingBinding((RelativeLayout) rootView, imgItemScheduleAILogo,
          imgLoading, layoutChatAI, llItemSchedule, tvItemScheduleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
