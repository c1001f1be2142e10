/*
 * Binds the new-event layout, whose RelativeLayout root holds sixteen required views: containers,
 * time and error rows, two spinners, text labels, divider views and an included banner wrapped in
 * AppBarActionInterviewBinding. inflate builds R.layout.fragment_event_new and passes the root to
 * bind, which looks up each view by ID in constructor-parameter order and throws on the first one
 * absent. bind is the only caller of the private constructor and calls it only after every check
 * passes, so no field of an instance is null and callers can use each one directly.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class FragmentEventNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerDetailView;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout llAddEventType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeError;

  /**
   * Holds the included banner's binding rather than the view, so its children are reached through
   * that object.
   */
  @NonNull
  public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeError;

  /**
   * Typed as AppCompatSpinner, so the lookup in bind throws ClassCastException if this ID names
   * another kind of view.
   */
  @NonNull
  public final AppCompatSpinner spinnerEventDatetimeFrom;

  @NonNull
  public final AppCompatSpinner spinnerEventDatetimeTo;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventDateTimeDelete;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventDatetimeDate;

  @NonNull
  public final TextViewCustomView tvTimeErrorContent;

  /**
   * viewLine1 and viewTimeError are typed only as View; callers needing subclass methods must
   * cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewTimeError;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every
   * parameter.
   */
  private FragmentEventNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerDetailView, @NonNull ImageView imgTime,
      @NonNull LinearLayout llAddEventType, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeError, @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTimeError, @NonNull AppCompatSpinner spinnerEventDatetimeFrom,
      @NonNull AppCompatSpinner spinnerEventDatetimeTo,
      @NonNull TextViewSemiBoldCustomView tvEventDateTimeDelete,
      @NonNull TextViewSemiBoldCustomView tvEventDatetimeDate,
      @NonNull TextViewCustomView tvTimeErrorContent, @NonNull View viewLine1,
      @NonNull View viewTimeError) {
    this.rootView = rootView;
    this.containerDetailView = containerDetailView;
    this.imgTime = imgTime;
    this.llAddEventType = llAddEventType;
    this.llTime = llTime;
    this.llTimeError = llTimeError;
    this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
    this.rlMain = rlMain;
    this.rlTime = rlTime;
    this.rlTimeError = rlTimeError;
    this.spinnerEventDatetimeFrom = spinnerEventDatetimeFrom;
    this.spinnerEventDatetimeTo = spinnerEventDatetimeTo;
    this.tvEventDateTimeDelete = tvEventDateTimeDelete;
    this.tvEventDatetimeDate = tvEventDatetimeDate;
    this.tvTimeErrorContent = tvTimeErrorContent;
    this.viewLine1 = viewLine1;
    this.viewTimeError = viewTimeError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, with parent used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_event_new, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the first view not found.
    int id;
    // The sixteen checks run in order and stop at the first failure; later views are never looked
    // up in that case.
    missingId: {
      id = R.id.containerDetailView;
      FrameLayout containerDetailView = rootView.findViewById(id);
      if (containerDetailView == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.llAddEventType;
      LinearLayout llAddEventType = rootView.findViewById(id);
      if (llAddEventType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTimeError;
      LinearLayout llTimeError = rootView.findViewById(id);
      if (llTimeError == null) {
        break missingId;
      }

      id = R.id.rlAvailabelTimeBanner;
      // Checked for presence first so that the nested bind below never receives null.
      View rlAvailabelTimeBanner = rootView.findViewById(id);
      if (rlAvailabelTimeBanner == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method at once, before rlMain and the
      // remaining views are checked.
      AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

      id = R.id.rlMain;
      // rlMain is looked up by ID like any other child; findViewById also matches the root itself
      // if it carries this ID.
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlTimeError;
      RelativeLayout rlTimeError = rootView.findViewById(id);
      if (rlTimeError == null) {
        break missingId;
      }

      id = R.id.spinnerEventDatetimeFrom;
      // The generic findViewById casts at this assignment, so a wrong view type fails with
      // ClassCastException rather than the missing-view message.
      AppCompatSpinner spinnerEventDatetimeFrom = rootView.findViewById(id);
      if (spinnerEventDatetimeFrom == null) {
        break missingId;
      }

      id = R.id.spinnerEventDatetimeTo;
      AppCompatSpinner spinnerEventDatetimeTo = rootView.findViewById(id);
      if (spinnerEventDatetimeTo == null) {
        break missingId;
      }

      id = R.id.tvEventDateTimeDelete;
      TextViewSemiBoldCustomView tvEventDateTimeDelete = rootView.findViewById(id);
      if (tvEventDateTimeDelete == null) {
        break missingId;
      }

      id = R.id.tvEventDatetimeDate;
      TextViewSemiBoldCustomView tvEventDatetimeDate = rootView.findViewById(id);
      if (tvEventDatetimeDate == null) {
        break missingId;
      }

      id = R.id.tvTimeErrorContent;
      TextViewCustomView tvTimeErrorContent = rootView.findViewById(id);
      if (tvTimeErrorContent == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewTimeError;
      // Last required lookup; a plain View accepts any view type, so only an absent ID can fail
      // here.
      View viewTimeError = rootView.findViewById(id);
      if (viewTimeError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentEventNewBinding((RelativeLayout) rootView, containerDetailView, imgTime,
          llAddEventType, llTime, llTimeError, binding_rlAvailabelTimeBanner, rlMain, rlTime,
          rlTimeError, spinnerEventDatetimeFrom, spinnerEventDatetimeTo, tvEventDateTimeDelete,
          tvEventDatetimeDate, tvTimeErrorContent, viewLine1, viewTimeError);
    }
    // For example, if only spinnerEventDatetimeTo is absent, the ten earlier checks pass, id
    // equals R.id.spinnerEventDatetimeTo, and the exception names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
