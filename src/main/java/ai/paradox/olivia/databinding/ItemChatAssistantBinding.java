/*
 * Holds typed references to the views of the item_chat_assistant layout, including three included
 * sub-layouts that are exposed as their own binding objects rather than as plain views. The
 * inflate methods build the view tree from that layout and pass its root to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind finds each required child by ID and
 * hands the three included layouts to their own bind methods. It throws as soon as one ID is
 * absent and otherwise passes everything to the private constructor. The fields are final and
 * fixed at bind time.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AssistScheduleView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemChatAssistantBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns. bind casts the view it is given to
   * LinearLayout to fill it, so the layout's root element must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind reaches the constructor only
   * after all 26 lookups succeed, so no field is null for a caller.
   */
  @NonNull
  public final CardView cardViewJobAction;

  @NonNull
  public final CardView cardViewUpcomingAction;

  @NonNull
  public final CardView cvListJob;

  @NonNull
  public final CircleImageView imgAssistImageAdmin;

  @NonNull
  public final CircleImageView imgAssistRecruiterImage;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final AssistScheduleView layoutAssistSchedule;

  @NonNull
  public final BubbleLayout layoutChatAI;

  /**
   * Unlike the other fields, this holds a binding, not a view. Its child views are reached through
   * it, and layoutCrewRole.getRoot() gives the included root. layoutInlineHelp and
   * layoutInterviewAssist work the same way.
   */
  @NonNull
  public final ItemJobAssistBinding layoutCrewRole;

  @NonNull
  public final ItemInlineHelpBinding layoutInlineHelp;

  @NonNull
  public final ItemInterviewAssistBinding layoutInterviewAssist;

  @NonNull
  public final LinearLayout llAssistRecruiterAvatar;

  @NonNull
  public final LinearLayout llInboxDetailCustomAvatar;

  @NonNull
  public final LinearLayout llJobs;

  /**
   * A RecyclerView, looked up with this type in bind, so the XML element, the field, the
   * constructor parameter and the local must change together.
   */
  @NonNull
  public final RecyclerView llJobsList;

  @NonNull
  public final RelativeLayout rlLeftChat;

  @NonNull
  public final RelativeLayout rlRightChat;

  @NonNull
  public final TextViewCustomView tvAssistImageAdmin;

  @NonNull
  public final TextViewCustomView tvAssistMessageAdminChat;

  @NonNull
  public final TextViewCustomView tvAssistRecruiterImage;

  @NonNull
  public final TextViewCustomView tvAssistRecruiterMessageChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobActionName;

  @NonNull
  public final TextViewCustomView tvJobActionStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowButton;

  @NonNull
  public final TextViewBoldCustomView tvUpComingAction;

  @NonNull
  public final TextViewCustomView tvUpcomingActionStatus;

  /**
   * Private, so instances come only from bind. Its 27 parameters are positional and must match the
   * argument order at the end of bind; several share a type, so a swap would still compile.
   */
  private ItemChatAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewJobAction, @NonNull CardView cardViewUpcomingAction,
      @NonNull CardView cvListJob, @NonNull CircleImageView imgAssistImageAdmin,
      @NonNull CircleImageView imgAssistRecruiterImage, @NonNull ImageView imgLoading,
      @NonNull AssistScheduleView layoutAssistSchedule, @NonNull BubbleLayout layoutChatAI,
      @NonNull ItemJobAssistBinding layoutCrewRole, @NonNull ItemInlineHelpBinding layoutInlineHelp,
      @NonNull ItemInterviewAssistBinding layoutInterviewAssist,
      @NonNull LinearLayout llAssistRecruiterAvatar,
      @NonNull LinearLayout llInboxDetailCustomAvatar, @NonNull LinearLayout llJobs,
      @NonNull RecyclerView llJobsList, @NonNull RelativeLayout rlLeftChat,
      @NonNull RelativeLayout rlRightChat, @NonNull TextViewCustomView tvAssistImageAdmin,
      @NonNull TextViewCustomView tvAssistMessageAdminChat,
      @NonNull TextViewCustomView tvAssistRecruiterImage,
      @NonNull TextViewCustomView tvAssistRecruiterMessageChat,
      @NonNull TextViewSemiBoldCustomView tvJobActionName,
      @NonNull TextViewCustomView tvJobActionStatus,
      @NonNull TextViewSemiBoldCustomView tvShowButton,
      @NonNull TextViewBoldCustomView tvUpComingAction,
      @NonNull TextViewCustomView tvUpcomingActionStatus) {
    this.rootView = rootView;
    this.cardViewJobAction = cardViewJobAction;
    this.cardViewUpcomingAction = cardViewUpcomingAction;
    this.cvListJob = cvListJob;
    this.imgAssistImageAdmin = imgAssistImageAdmin;
    this.imgAssistRecruiterImage = imgAssistRecruiterImage;
    this.imgLoading = imgLoading;
    this.layoutAssistSchedule = layoutAssistSchedule;
    this.layoutChatAI = layoutChatAI;
    this.layoutCrewRole = layoutCrewRole;
    this.layoutInlineHelp = layoutInlineHelp;
    this.layoutInterviewAssist = layoutInterviewAssist;
    this.llAssistRecruiterAvatar = llAssistRecruiterAvatar;
    this.llInboxDetailCustomAvatar = llInboxDetailCustomAvatar;
    this.llJobs = llJobs;
    this.llJobsList = llJobsList;
    this.rlLeftChat = rlLeftChat;
    this.rlRightChat = rlRightChat;
    this.tvAssistImageAdmin = tvAssistImageAdmin;
    this.tvAssistMessageAdminChat = tvAssistMessageAdminChat;
    this.tvAssistRecruiterImage = tvAssistRecruiterImage;
    this.tvAssistRecruiterMessageChat = tvAssistRecruiterMessageChat;
    this.tvJobActionName = tvJobActionName;
    this.tvJobActionStatus = tvJobActionStatus;
    this.tvShowButton = tvShowButton;
    this.tvUpComingAction = tvUpComingAction;
    this.tvUpcomingActionStatus = tvUpcomingActionStatus;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no container to build layout params
   * from and are dropped.
   */
  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false leaves
    // attaching to the attachToParent check. A true flag requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_chat_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws with root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for 26 IDs in alphabetical order of their names, and the
   * first one absent ends the search.
   */
  @NonNull
  public static ItemChatAssistantBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Labelled block used as a single exit: every break leaves id at the ID that failed, and the
    // code after the block reports it.
    missingId: {
      id = R.id.cardViewJobAction;
      CardView cardViewJobAction = rootView.findViewById(id);
      if (cardViewJobAction == null) {
        break missingId;
      }

      id = R.id.cardViewUpcomingAction;
      CardView cardViewUpcomingAction = rootView.findViewById(id);
      if (cardViewUpcomingAction == null) {
        break missingId;
      }

      id = R.id.cvListJob;
      CardView cvListJob = rootView.findViewById(id);
      if (cvListJob == null) {
        break missingId;
      }

      id = R.id.imgAssistImageAdmin;
      CircleImageView imgAssistImageAdmin = rootView.findViewById(id);
      if (imgAssistImageAdmin == null) {
        break missingId;
      }

      id = R.id.imgAssistRecruiterImage;
      CircleImageView imgAssistRecruiterImage = rootView.findViewById(id);
      if (imgAssistRecruiterImage == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layoutAssistSchedule;
      AssistScheduleView layoutAssistSchedule = rootView.findViewById(id);
      if (layoutAssistSchedule == null) {
        break missingId;
      }

      id = R.id.layoutChatAI;
      BubbleLayout layoutChatAI = rootView.findViewById(id);
      if (layoutChatAI == null) {
        break missingId;
      }

      id = R.id.layoutCrewRole;
      // Looked up as a plain View because it is used only to build ItemJobAssistBinding below. The
      // null check still sends an absent include through the missingId report.
      View layoutCrewRole = rootView.findViewById(id);
      if (layoutCrewRole == null) {
        break missingId;
      }
      // Any exception thrown by ItemJobAssistBinding.bind leaves this method directly without
      // reaching the missingId handler below, and the lookups after this point never run.
      ItemJobAssistBinding bindingLayoutCrewRole = ItemJobAssistBinding.bind(layoutCrewRole);

      id = R.id.layoutInlineHelp;
      View layoutInlineHelp = rootView.findViewById(id);
      if (layoutInlineHelp == null) {
        break missingId;
      }
      // Same pattern as layoutCrewRole: the raw view is found first and then wrapped by
      // ItemInlineHelpBinding.bind, whose exceptions pass straight through.
      ItemInlineHelpBinding bindingLayoutInlineHelp = ItemInlineHelpBinding.bind(layoutInlineHelp);

      id = R.id.layoutInterviewAssist;
      View layoutInterviewAssist = rootView.findViewById(id);
      if (layoutInterviewAssist == null) {
        break missingId;
      }
      ItemInterviewAssistBinding bindingLayoutInterviewAssist = ItemInterviewAssistBinding.bind(layoutInterviewAssist);

      id = R.id.llAssistRecruiterAvatar;
      LinearLayout llAssistRecruiterAvatar = rootView.findViewById(id);
      if (llAssistRecruiterAvatar == null) {
        break missingId;
      }

      id = R.id.llInboxDetailCustomAvatar;
      LinearLayout llInboxDetailCustomAvatar = rootView.findViewById(id);
      if (llInboxDetailCustomAvatar == null) {
        break missingId;
      }

      id = R.id.llJobs;
      LinearLayout llJobs = rootView.findViewById(id);
      if (llJobs == null) {
        break missingId;
      }

      id = R.id.llJobsList;
      RecyclerView llJobsList = rootView.findViewById(id);
      if (llJobsList == null) {
        break missingId;
      }

      id = R.id.rlLeftChat;
      RelativeLayout rlLeftChat = rootView.findViewById(id);
      if (rlLeftChat == null) {
        break missingId;
      }

      id = R.id.rlRightChat;
      RelativeLayout rlRightChat = rootView.findViewById(id);
      if (rlRightChat == null) {
        break missingId;
      }

      id = R.id.tvAssistImageAdmin;
      TextViewCustomView tvAssistImageAdmin = rootView.findViewById(id);
      if (tvAssistImageAdmin == null) {
        break missingId;
      }

      id = R.id.tvAssistMessageAdminChat;
      TextViewCustomView tvAssistMessageAdminChat = rootView.findViewById(id);
      if (tvAssistMessageAdminChat == null) {
        break missingId;
      }

      id = R.id.tvAssistRecruiterImage;
      TextViewCustomView tvAssistRecruiterImage = rootView.findViewById(id);
      if (tvAssistRecruiterImage == null) {
        break missingId;
      }

      id = R.id.tvAssistRecruiterMessageChat;
      TextViewCustomView tvAssistRecruiterMessageChat = rootView.findViewById(id);
      if (tvAssistRecruiterMessageChat == null) {
        break missingId;
      }

      id = R.id.tvJobActionName;
      TextViewSemiBoldCustomView tvJobActionName = rootView.findViewById(id);
      if (tvJobActionName == null) {
        break missingId;
      }

      id = R.id.tvJobActionStatus;
      TextViewCustomView tvJobActionStatus = rootView.findViewById(id);
      if (tvJobActionStatus == null) {
        break missingId;
      }

      id = R.id.tvShowButton;
      TextViewSemiBoldCustomView tvShowButton = rootView.findViewById(id);
      if (tvShowButton == null) {
        break missingId;
      }

      // tvUpComingAction and tvUpcomingActionStatus differ in letter case. Each has its own R.id
      // entry, so renaming one in XML affects only its own lookup.
      id = R.id.tvUpComingAction;
      TextViewBoldCustomView tvUpComingAction = rootView.findViewById(id);
      if (tvUpComingAction == null) {
        break missingId;
      }

      id = R.id.tvUpcomingActionStatus;
      TextViewCustomView tvUpcomingActionStatus = rootView.findViewById(id);
      if (tvUpcomingActionStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The nested binding objects built above go to the
      // constructor, not the raw include views. rootView is cast because it is the root, not a
      // child with an ID.
      return new ItemChatAssistantBinding((LinearLayout) rootView, cardViewJobAction,
          cardViewUpcomingAction, cvListJob, imgAssistImageAdmin, imgAssistRecruiterImage,
          imgLoading, layoutAssistSchedule, layoutChatAI, bindingLayoutCrewRole,
          bindingLayoutInlineHelp, bindingLayoutInterviewAssist, llAssistRecruiterAvatar,
          llInboxDetailCustomAvatar, llJobs, llJobsList, rlLeftChat, rlRightChat,
          tvAssistImageAdmin, tvAssistMessageAdminChat, tvAssistRecruiterImage,
          tvAssistRecruiterMessageChat, tvJobActionName, tvJobActionStatus, tvShowButton,
          tvUpComingAction, tvUpcomingActionStatus);
    }
    // Converts the ID left by the failing break into its resource name. For example, if
    // layoutInlineHelp were absent, the message would end in id/layoutInlineHelp and every later
    // lookup would have been skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
