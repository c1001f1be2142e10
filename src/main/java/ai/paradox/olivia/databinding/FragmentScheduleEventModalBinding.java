/*
 * Inflates or wraps the fragment_schedule_event_modal layout and exposes its child views as typed
 * final fields, so callers avoid repeated lookups. Both inflate overloads lead into bind. bind
 * looks up each view by id inside a labeled block. If all are found, it passes them to the private
 * constructor; if one is absent, it breaks out and throws a NullPointerException naming that id.
 * Beyond these references and the root, the object holds no state.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per looked-up view; bind checks every public field below, so none is null on
 * an instance that bind returned.
 */
public final class FragmentScheduleEventModalBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts the passed view to NestedScrollView, so a root of
   * any other type makes bind fail with a ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fields, the constructor parameters and the lookups in bind follow the same order; adding
   * or removing a view means changing all three in step.
   */
  @NonNull
  public final CardView cvScheduleEventContent;

  @NonNull
  public final ImageView imgScheduleEventNameIcon;

  @NonNull
  public final ImageView imgScheduleEventSessionIcon;

  @NonNull
  public final LinearLayout llScheduleEventAction;

  @NonNull
  public final LinearLayout llScheduleEventBanner;

  @NonNull
  public final LinearLayout llScheduleEventNoData;

  @NonNull
  public final LinearLayout llScheduleEventSessionError;

  @NonNull
  public final RelativeLayout rlScheduleEventContent;

  @NonNull
  public final AppCompatSpinner spinnerScheduleEventName;

  @NonNull
  public final AppCompatSpinner spinnerScheduleEventSession;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventCreate;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventCreateSession;

  @NonNull
  public final TextViewCustomView tvScheduleEventDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventGoback;

  @NonNull
  public final TextViewBoldCustomView tvScheduleEventName;

  @NonNull
  public final TextViewBoldCustomView tvScheduleEventNodata;

  @NonNull
  public final TextViewCustomView tvScheduleEventNodataDes;

  @NonNull
  public final TextViewBoldCustomView tvScheduleEventSession;

  @NonNull
  public final TextViewCustomView tvScheduleEventSessionErrorTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventTitle;

  /**
   * Plain View fields with no subtype, so callers get only generic View methods; the lookup in
   * bind still needs a matching id in the layout.
   */
  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewLineHeader;

  @NonNull
  public final View viewScheduleEvent;

  /**
   * Private, so the only instances come from bind, which has already confirmed every argument is
   * non-null. Parameters are positional, so swapping two of the same type would compile but wire
   * the wrong views: for example the two ImageViews or the four TextViewSemiBoldCustomView fields.
   */
  private FragmentScheduleEventModalBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvScheduleEventContent, @NonNull ImageView imgScheduleEventNameIcon,
      @NonNull ImageView imgScheduleEventSessionIcon, @NonNull LinearLayout llScheduleEventAction,
      @NonNull LinearLayout llScheduleEventBanner, @NonNull LinearLayout llScheduleEventNoData,
      @NonNull LinearLayout llScheduleEventSessionError,
      @NonNull RelativeLayout rlScheduleEventContent,
      @NonNull AppCompatSpinner spinnerScheduleEventName,
      @NonNull AppCompatSpinner spinnerScheduleEventSession,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventCreate,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventCreateSession,
      @NonNull TextViewCustomView tvScheduleEventDes,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventGoback,
      @NonNull TextViewBoldCustomView tvScheduleEventName,
      @NonNull TextViewBoldCustomView tvScheduleEventNodata,
      @NonNull TextViewCustomView tvScheduleEventNodataDes,
      @NonNull TextViewBoldCustomView tvScheduleEventSession,
      @NonNull TextViewCustomView tvScheduleEventSessionErrorTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventTitle, @NonNull View viewLineFooter,
      @NonNull View viewLineHeader, @NonNull View viewScheduleEvent) {
    this.rootView = rootView;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.imgScheduleEventNameIcon = imgScheduleEventNameIcon;
    this.imgScheduleEventSessionIcon = imgScheduleEventSessionIcon;
    this.llScheduleEventAction = llScheduleEventAction;
    this.llScheduleEventBanner = llScheduleEventBanner;
    this.llScheduleEventNoData = llScheduleEventNoData;
    this.llScheduleEventSessionError = llScheduleEventSessionError;
    this.rlScheduleEventContent = rlScheduleEventContent;
    this.spinnerScheduleEventName = spinnerScheduleEventName;
    this.spinnerScheduleEventSession = spinnerScheduleEventSession;
    this.tvScheduleEventCreate = tvScheduleEventCreate;
    this.tvScheduleEventCreateSession = tvScheduleEventCreateSession;
    this.tvScheduleEventDes = tvScheduleEventDes;
    this.tvScheduleEventGoback = tvScheduleEventGoback;
    this.tvScheduleEventName = tvScheduleEventName;
    this.tvScheduleEventNodata = tvScheduleEventNodata;
    this.tvScheduleEventNodataDes = tvScheduleEventNodataDes;
    this.tvScheduleEventSession = tvScheduleEventSession;
    this.tvScheduleEventSessionErrorTitle = tvScheduleEventSessionErrorTitle;
    this.tvScheduleEventTitle = tvScheduleEventTitle;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
    this.viewScheduleEvent = viewScheduleEvent;
  }

  /**
   * Returns the exact view passed to bind, already cast to NestedScrollView, so callers get the
   * typed root without a cast of their own.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: inflates with no parent layout params and never
   * attaches, leaving placement to the caller.
   */
  @NonNull
  public static FragmentScheduleEventModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is still passed to the inflater so the root gets layout params that fit it, but
   * attaching is done separately so that bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentScheduleEventModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters: with true, LayoutInflater would return parent instead of the inflated
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_schedule_event_modal, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view raises its exception only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root built from this layout, whether from inflate or elsewhere; it looks up each
   * required child by id and fails fast on the first one that is missing.
   */
  @NonNull
  public static FragmentScheduleEventModalBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message after the block depends on that.
    int id;
    // Labeled block used as a forward jump: each failed null check breaks to the code after the
    // block, so one throw site serves all views.
    missingId: {
      // Lookups run in declaration order, so when several ids are missing only the first is
      // reported. Example: if both imgScheduleEventSessionIcon and viewLineFooter are absent, the
      // message names imgScheduleEventSessionIcon.
      id = R.id.cvScheduleEventContent;
      CardView cvScheduleEventContent = rootView.findViewById(id);
      if (cvScheduleEventContent == null) {
        break missingId;
      }

      id = R.id.imgScheduleEventNameIcon;
      ImageView imgScheduleEventNameIcon = rootView.findViewById(id);
      if (imgScheduleEventNameIcon == null) {
        break missingId;
      }

      id = R.id.imgScheduleEventSessionIcon;
      ImageView imgScheduleEventSessionIcon = rootView.findViewById(id);
      if (imgScheduleEventSessionIcon == null) {
        break missingId;
      }

      id = R.id.llScheduleEventAction;
      LinearLayout llScheduleEventAction = rootView.findViewById(id);
      if (llScheduleEventAction == null) {
        break missingId;
      }

      id = R.id.llScheduleEventBanner;
      LinearLayout llScheduleEventBanner = rootView.findViewById(id);
      if (llScheduleEventBanner == null) {
        break missingId;
      }

      id = R.id.llScheduleEventNoData;
      LinearLayout llScheduleEventNoData = rootView.findViewById(id);
      if (llScheduleEventNoData == null) {
        break missingId;
      }

      id = R.id.llScheduleEventSessionError;
      LinearLayout llScheduleEventSessionError = rootView.findViewById(id);
      if (llScheduleEventSessionError == null) {
        break missingId;
      }

      id = R.id.rlScheduleEventContent;
      RelativeLayout rlScheduleEventContent = rootView.findViewById(id);
      if (rlScheduleEventContent == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleEventName;
      AppCompatSpinner spinnerScheduleEventName = rootView.findViewById(id);
      if (spinnerScheduleEventName == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleEventSession;
      AppCompatSpinner spinnerScheduleEventSession = rootView.findViewById(id);
      if (spinnerScheduleEventSession == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventCreate;
      TextViewSemiBoldCustomView tvScheduleEventCreate = rootView.findViewById(id);
      if (tvScheduleEventCreate == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventCreateSession;
      TextViewSemiBoldCustomView tvScheduleEventCreateSession = rootView.findViewById(id);
      if (tvScheduleEventCreateSession == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventDes;
      TextViewCustomView tvScheduleEventDes = rootView.findViewById(id);
      if (tvScheduleEventDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventGoback;
      TextViewSemiBoldCustomView tvScheduleEventGoback = rootView.findViewById(id);
      if (tvScheduleEventGoback == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventName;
      TextViewBoldCustomView tvScheduleEventName = rootView.findViewById(id);
      if (tvScheduleEventName == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventNodata;
      TextViewBoldCustomView tvScheduleEventNodata = rootView.findViewById(id);
      if (tvScheduleEventNodata == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventNodataDes;
      TextViewCustomView tvScheduleEventNodataDes = rootView.findViewById(id);
      if (tvScheduleEventNodataDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventSession;
      TextViewBoldCustomView tvScheduleEventSession = rootView.findViewById(id);
      if (tvScheduleEventSession == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventSessionErrorTitle;
      TextViewCustomView tvScheduleEventSessionErrorTitle = rootView.findViewById(id);
      if (tvScheduleEventSessionErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventTitle;
      TextViewSemiBoldCustomView tvScheduleEventTitle = rootView.findViewById(id);
      if (tvScheduleEventTitle == null) {
        break missingId;
      }

      id = R.id.viewLineFooter;
      View viewLineFooter = rootView.findViewById(id);
      if (viewLineFooter == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = rootView.findViewById(id);
      if (viewLineHeader == null) {
        break missingId;
      }

      id = R.id.viewScheduleEvent;
      View viewScheduleEvent = rootView.findViewById(id);
      if (viewScheduleEvent == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView is not checked
      // beforehand, so a root of another type throws ClassCastException here rather than the
      // missing-id error.
      return new FragmentScheduleEventModalBinding((NestedScrollView) rootView, cvScheduleEventContent,
          imgScheduleEventNameIcon, imgScheduleEventSessionIcon, llScheduleEventAction,
          llScheduleEventBanner, llScheduleEventNoData, llScheduleEventSessionError,
          rlScheduleEventContent, spinnerScheduleEventName, spinnerScheduleEventSession,
          tvScheduleEventCreate, tvScheduleEventCreateSession, tvScheduleEventDes,
          tvScheduleEventGoback, tvScheduleEventName, tvScheduleEventNodata, tvScheduleEventNodataDes,
          tvScheduleEventSession, tvScheduleEventSessionErrorTitle, tvScheduleEventTitle, viewLineFooter,
          viewLineHeader, viewScheduleEvent);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, for the
    // message; the block's return is the only other way out.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
