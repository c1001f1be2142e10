/*
 * Gives typed access to the views of the fragment_schedule_message layout: a calendar, a time
 * spinner, a timezone label, an error label, a content column, and two included sections (header
 * and action footer) wrapped in their own bindings. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves each child once and builds the instance through the
 * private constructor. All children except tvMessageScheduleTime are required. A missing one makes
 * bind throw, naming the first absent ID in lookup order.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView cVScheduleMessage;

  /**
   * Built by FooterCemFilterBinding.bind over the view found under this ID. That call is made only
   * after the view is confirmed present.
   */
  @NonNull
  public final FooterCemFilterBinding layoutMessageScheduleAction;

  @NonNull
  public final AppBarOfferBinding layoutScheduleMessageHeader;

  @NonNull
  public final LinearLayout llMessageScheduleContent;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  @NonNull
  public final TextViewCustomView spinnerTimezone;

  /**
   * The only optional child here. bind stores null when the tree lacks this ID, so callers must
   * null-check it.
   */
  @Nullable
  public final TextViewCustomView tvMessageScheduleTime;

  @NonNull
  public final TextViewCustomView tvTimeError;

  private FragmentScheduleMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView cVScheduleMessage,
      @NonNull FooterCemFilterBinding layoutMessageScheduleAction,
      @NonNull AppBarOfferBinding layoutScheduleMessageHeader,
      @NonNull LinearLayout llMessageScheduleContent, @NonNull AppCompatSpinner spinnerTime,
      @NonNull TextViewCustomView spinnerTimezone,
      @Nullable TextViewCustomView tvMessageScheduleTime,
      @NonNull TextViewCustomView tvTimeError) {
    this.rootView = rootView;
    this.cVScheduleMessage = cVScheduleMessage;
    this.layoutMessageScheduleAction = layoutMessageScheduleAction;
    this.layoutScheduleMessageHeader = layoutScheduleMessageHeader;
    this.llMessageScheduleContent = llMessageScheduleContent;
    this.spinnerTime = spinnerTime;
    this.spinnerTimezone = spinnerTimezone;
    this.tvMessageScheduleTime = tvMessageScheduleTime;
    this.tvTimeError = tvTimeError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_schedule_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it naming the view just found missing. For
    // example, if spinnerTime is absent, the calendar, footer and header have already been
    // resolved, and id equals R.id.spinnerTime when control reaches the throw.
    missingId: {
      id = R.id.cVScheduleMessage;
      CalendarView cVScheduleMessage = rootView.findViewById(id);
      if (cVScheduleMessage == null) {
        break missingId;
      }

      id = R.id.layoutMessageScheduleAction;
      View layoutMessageScheduleAction = rootView.findViewById(id);
      if (layoutMessageScheduleAction == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before the later IDs are
      // tried.
      FooterCemFilterBinding binding_layoutMessageScheduleAction = FooterCemFilterBinding.bind(layoutMessageScheduleAction);

      id = R.id.layoutScheduleMessageHeader;
      View layoutScheduleMessageHeader = rootView.findViewById(id);
      if (layoutScheduleMessageHeader == null) {
        break missingId;
      }
      AppBarOfferBinding binding_layoutScheduleMessageHeader = AppBarOfferBinding.bind(layoutScheduleMessageHeader);

      id = R.id.llMessageScheduleContent;
      LinearLayout llMessageScheduleContent = rootView.findViewById(id);
      if (llMessageScheduleContent == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      AppCompatSpinner spinnerTime = rootView.findViewById(id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.spinnerTimezone;
      TextViewCustomView spinnerTimezone = rootView.findViewById(id);
      if (spinnerTimezone == null) {
        break missingId;
      }

      id = R.id.tvMessageScheduleTime;
      // No null check: this view is optional, so the lookup continues even when it is absent.
      TextViewCustomView tvMessageScheduleTime = rootView.findViewById(id);

      id = R.id.tvTimeError;
      TextViewCustomView tvTimeError = rootView.findViewById(id);
      if (tvTimeError == null) {
        break missingId;
      }

      return new FragmentScheduleMessageBinding((RelativeLayout) rootView, cVScheduleMessage,
          binding_layoutMessageScheduleAction, binding_layoutScheduleMessageHeader,
          llMessageScheduleContent, spinnerTime, spinnerTimezone, tvMessageScheduleTime,
          tvTimeError);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
