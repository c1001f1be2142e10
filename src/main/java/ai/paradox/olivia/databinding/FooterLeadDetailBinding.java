/*
 * Gives typed access to the views of the footer_lead_detail layout, created by inflation or by
 * binding an existing tree. Both inflate overloads end in bind. bind looks up twelve children in a
 * fixed order and stops at the first missing one with a NullPointerException naming its id. Four
 * of those children are included sub-layouts: for each one, the found view is passed to that
 * layout's own binding class, and the resulting binding object is stored in place of the raw view.
 * The root must be a RelativeLayout; it is cast only when the binding is finally built.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FooterLeadDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomSheetLayout bottomSheetSuggestion;

  @NonNull
  public final HorizontalScrollView hSCVTokens;

  @NonNull
  public final ImageView imgInboxDetailReminder;

  /**
   * This field and the next three hold binding objects made from included views, not the views
   * themselves; the children of each sub-layout are reached through them.
   */
  @NonNull
  public final LayoutMessageScheduleBinding layoutMessageSchedule;

  @NonNull
  public final LayoutRequestVideoBinding layoutRequestVideo;

  @NonNull
  public final ItemSendMessageBinding layoutSendMessage;

  /**
   * Named after its id but typed as LayoutConversationBinding, because bind wraps the layoutTemp
   * view with that class.
   */
  @NonNull
  public final LayoutConversationBinding layoutTemp;

  @NonNull
  public final LinearLayout llInboxDetailIntroAlert;

  @NonNull
  public final LinearLayout llSendMessageChatPhone;

  @NonNull
  public final LinearLayout llTokens;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailIntroAlertText;

  @NonNull
  public final View viewLineFooter;

  private FooterLeadDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetLayout bottomSheetSuggestion, @NonNull HorizontalScrollView hSCVTokens,
      @NonNull ImageView imgInboxDetailReminder,
      @NonNull LayoutMessageScheduleBinding layoutMessageSchedule,
      @NonNull LayoutRequestVideoBinding layoutRequestVideo,
      @NonNull ItemSendMessageBinding layoutSendMessage,
      @NonNull LayoutConversationBinding layoutTemp, @NonNull LinearLayout llInboxDetailIntroAlert,
      @NonNull LinearLayout llSendMessageChatPhone, @NonNull LinearLayout llTokens,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailIntroAlertText,
      @NonNull View viewLineFooter) {
    this.rootView = rootView;
    this.bottomSheetSuggestion = bottomSheetSuggestion;
    this.hSCVTokens = hSCVTokens;
    this.imgInboxDetailReminder = imgInboxDetailReminder;
    this.layoutMessageSchedule = layoutMessageSchedule;
    this.layoutRequestVideo = layoutRequestVideo;
    this.layoutSendMessage = layoutSendMessage;
    this.layoutTemp = layoutTemp;
    this.llInboxDetailIntroAlert = llInboxDetailIntroAlert;
    this.llSendMessageChatPhone = llSendMessageChatPhone;
    this.llTokens = llTokens;
    this.tvInboxDetailIntroAlertText = tvInboxDetailIntroAlertText;
    this.viewLineFooter = viewLineFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params suited to that parent.
    // Adding the view is done separately below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_lead_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLeadDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break exits here, past the return, to the exception that names the current id.
    missingId: {
      id = R.id.bottomSheetSuggestion;
      BottomSheetLayout bottomSheetSuggestion = rootView.findViewById(id);
      if (bottomSheetSuggestion == null) {
        break missingId;
      }

      id = R.id.hSCVTokens;
      HorizontalScrollView hSCVTokens = rootView.findViewById(id);
      if (hSCVTokens == null) {
        break missingId;
      }

      id = R.id.imgInboxDetailReminder;
      ImageView imgInboxDetailReminder = rootView.findViewById(id);
      if (imgInboxDetailReminder == null) {
        break missingId;
      }

      id = R.id.layoutMessageSchedule;
      // Looked up as a plain View because bind only checks that it is present; the nested binding
      // on the next step maps its children.
      View layoutMessageSchedule = rootView.findViewById(id);
      if (layoutMessageSchedule == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. If it throws, that failure surfaces before
      // any missing-id error for views checked after it.
      LayoutMessageScheduleBinding binding_layoutMessageSchedule = LayoutMessageScheduleBinding.bind(layoutMessageSchedule);

      id = R.id.layoutRequestVideo;
      View layoutRequestVideo = rootView.findViewById(id);
      if (layoutRequestVideo == null) {
        break missingId;
      }
      LayoutRequestVideoBinding binding_layoutRequestVideo = LayoutRequestVideoBinding.bind(layoutRequestVideo);

      id = R.id.layoutSendMessage;
      View layoutSendMessage = rootView.findViewById(id);
      if (layoutSendMessage == null) {
        break missingId;
      }
      ItemSendMessageBinding binding_layoutSendMessage = ItemSendMessageBinding.bind(layoutSendMessage);

      id = R.id.layoutTemp;
      View layoutTemp = rootView.findViewById(id);
      if (layoutTemp == null) {
        break missingId;
      }
      LayoutConversationBinding binding_layoutTemp = LayoutConversationBinding.bind(layoutTemp);

      id = R.id.llInboxDetailIntroAlert;
      LinearLayout llInboxDetailIntroAlert = rootView.findViewById(id);
      if (llInboxDetailIntroAlert == null) {
        break missingId;
      }

      id = R.id.llSendMessageChatPhone;
      LinearLayout llSendMessageChatPhone = rootView.findViewById(id);
      if (llSendMessageChatPhone == null) {
        break missingId;
      }

      id = R.id.llTokens;
      LinearLayout llTokens = rootView.findViewById(id);
      if (llTokens == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailIntroAlertText;
      TextViewSemiBoldCustomView tvInboxDetailIntroAlertText = rootView.findViewById(id);
      if (tvInboxDetailIntroAlertText == null) {
        break missingId;
      }

      id = R.id.viewLineFooter;
      View viewLineFooter = rootView.findViewById(id);
      if (viewLineFooter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed; a root of
      // another type then fails with a ClassCastException.
      return new FooterLeadDetailBinding((RelativeLayout) rootView, bottomSheetSuggestion,
          hSCVTokens, imgInboxDetailReminder, binding_layoutMessageSchedule,
          binding_layoutRequestVideo, binding_layoutSendMessage, binding_layoutTemp,
          llInboxDetailIntroAlert, llSendMessageChatPhone, llTokens, tvInboxDetailIntroAlertText,
          viewLineFooter);
    }
    // Converts the failing id to its full resource name so the message shows which view, or which
    // included layout, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
