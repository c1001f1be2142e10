/*
 * Holds typed references to the views of the fragment_assist layout, so callers use fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required id under that root, wraps two nested layouts in their own binding
 * classes, and hands everything to the private constructor. A missing id stops bind with a
 * NullPointerException naming that id, so a built instance never holds a null field. The root
 * itself must be a RelativeLayout, since bind casts it without a lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AVLoadingIndicatorView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot;
 * every view field is public final and set once in the constructor.
 */
public final class FragmentAssistBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; getRoot returns it, and rlAssistRoot points at this same
   * object because bind casts the root instead of searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerAssistSchedule;

  @NonNull
  public final FrameLayout containerOliviaAssist;

  @NonNull
  public final EditTextWhiteCustomView edtAssistMessageChat;

  @NonNull
  public final ImageView imgAssistKeyboard;

  @NonNull
  public final ImageView imgAssistSend;

  @NonNull
  public final ImageView imgAssistToVoice;

  @NonNull
  public final ImageView imgAssistVoice;

  /**
   * Not a view but the binding of a nested layout, built by ItemSuggestionAssitBinding.bind on the
   * view found under the layoutElse id; its children are reached through it.
   */
  @NonNull
  public final ItemSuggestionAssitBinding layoutElse;

  /**
   * Nested layout binding from AppBarScheduleBinding.bind, created the same way as layoutElse
   * after a null check on the found view.
   */
  @NonNull
  public final AppBarScheduleBinding layoutScheduleHeader;

  @NonNull
  public final LinearLayout llAssistLoadingView;

  @NonNull
  public final LinearLayout llAssistSend;

  @NonNull
  public final LinearLayout llAssistSuggestion;

  @NonNull
  public final LinearLayout llAssistToVoice;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llOliviaAssistRoot;

  @NonNull
  public final LinearLayout llScheduleAnythingElse;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView rCVAssistChat;

  @NonNull
  public final RelativeLayout rlAssistChatKeyboard;

  @NonNull
  public final RelativeLayout rlAssistContent;

  /**
   * Same object as rootView and getRoot(); it is taken by casting the root, not found through
   * findViewById.
   */
  @NonNull
  public final RelativeLayout rlAssistRoot;

  @NonNull
  public final RelativeLayout rlAssistSchedule;

  @NonNull
  public final RelativeLayout rlAssistShowChatMessage;

  @NonNull
  public final RelativeLayout rlAssistShowVoiceKeyboard;

  @NonNull
  public final LinearLayout sCVSuggestion;

  @NonNull
  public final NestedScrollView svAssist;

  @NonNull
  public final TextViewCustomView tvAssistLabel;

  @NonNull
  public final TextViewCustomView tvAssistListening;

  @NonNull
  public final View viewAssistLine;

  /**
   * Private, so an instance only comes from bind, which passes a non-null view for every parameter
   * after checking each lookup.
   */
  private FragmentAssistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerAssistSchedule, @NonNull FrameLayout containerOliviaAssist,
      @NonNull EditTextWhiteCustomView edtAssistMessageChat, @NonNull ImageView imgAssistKeyboard,
      @NonNull ImageView imgAssistSend, @NonNull ImageView imgAssistToVoice,
      @NonNull ImageView imgAssistVoice, @NonNull ItemSuggestionAssitBinding layoutElse,
      @NonNull AppBarScheduleBinding layoutScheduleHeader,
      @NonNull LinearLayout llAssistLoadingView, @NonNull LinearLayout llAssistSend,
      @NonNull LinearLayout llAssistSuggestion, @NonNull LinearLayout llAssistToVoice,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llOliviaAssistRoot,
      @NonNull LinearLayout llScheduleAnythingElse, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull RecyclerView rCVAssistChat, @NonNull RelativeLayout rlAssistChatKeyboard,
      @NonNull RelativeLayout rlAssistContent, @NonNull RelativeLayout rlAssistRoot,
      @NonNull RelativeLayout rlAssistSchedule, @NonNull RelativeLayout rlAssistShowChatMessage,
      @NonNull RelativeLayout rlAssistShowVoiceKeyboard, @NonNull LinearLayout sCVSuggestion,
      @NonNull NestedScrollView svAssist, @NonNull TextViewCustomView tvAssistLabel,
      @NonNull TextViewCustomView tvAssistListening, @NonNull View viewAssistLine) {
    this.rootView = rootView;
    this.containerAssistSchedule = containerAssistSchedule;
    this.containerOliviaAssist = containerOliviaAssist;
    this.edtAssistMessageChat = edtAssistMessageChat;
    this.imgAssistKeyboard = imgAssistKeyboard;
    this.imgAssistSend = imgAssistSend;
    this.imgAssistToVoice = imgAssistToVoice;
    this.imgAssistVoice = imgAssistVoice;
    this.layoutElse = layoutElse;
    this.layoutScheduleHeader = layoutScheduleHeader;
    this.llAssistLoadingView = llAssistLoadingView;
    this.llAssistSend = llAssistSend;
    this.llAssistSuggestion = llAssistSuggestion;
    this.llAssistToVoice = llAssistToVoice;
    this.llChat = llChat;
    this.llOliviaAssistRoot = llOliviaAssistRoot;
    this.llScheduleAnythingElse = llScheduleAnythingElse;
    this.loadingView = loadingView;
    this.rCVAssistChat = rCVAssistChat;
    this.rlAssistChatKeyboard = rlAssistChatKeyboard;
    this.rlAssistContent = rlAssistContent;
    this.rlAssistRoot = rlAssistRoot;
    this.rlAssistSchedule = rlAssistSchedule;
    this.rlAssistShowChatMessage = rlAssistShowChatMessage;
    this.rlAssistShowVoiceKeyboard = rlAssistShowVoiceKeyboard;
    this.sCVSuggestion = sCVSuggestion;
    this.svAssist = svAssist;
    this.tvAssistLabel = tvAssistLabel;
    this.tvAssistListening = tvAssistListening;
    this.viewAssistLine = viewAssistLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on each call; the tree is inflated once, either in inflate or
    // by whoever called bind.
    return rootView;
  }

  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's layout params whether or not the root
   * is attached to it.
   */
  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_assist, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required id is missing the exception is thrown while
    // root may already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before calling findViewById, and a null result breaks out of
    // this labeled block. The only way out of the block besides the return is a break, so id then
    // names the first missing view. Views are checked in the listed order: if both llChat and
    // svAssist were absent, llChat is reported.
    missingId: {
      id = R.id.containerAssistSchedule;
      FrameLayout containerAssistSchedule = rootView.findViewById(id);
      if (containerAssistSchedule == null) {
        break missingId;
      }

      id = R.id.containerOliviaAssist;
      FrameLayout containerOliviaAssist = rootView.findViewById(id);
      if (containerOliviaAssist == null) {
        break missingId;
      }

      id = R.id.edtAssistMessageChat;
      EditTextWhiteCustomView edtAssistMessageChat = rootView.findViewById(id);
      if (edtAssistMessageChat == null) {
        break missingId;
      }

      id = R.id.imgAssistKeyboard;
      ImageView imgAssistKeyboard = rootView.findViewById(id);
      if (imgAssistKeyboard == null) {
        break missingId;
      }

      id = R.id.imgAssistSend;
      ImageView imgAssistSend = rootView.findViewById(id);
      if (imgAssistSend == null) {
        break missingId;
      }

      id = R.id.imgAssistToVoice;
      ImageView imgAssistToVoice = rootView.findViewById(id);
      if (imgAssistToVoice == null) {
        break missingId;
      }

      id = R.id.imgAssistVoice;
      ImageView imgAssistVoice = rootView.findViewById(id);
      if (imgAssistVoice == null) {
        break missingId;
      }

      id = R.id.layoutElse;
      // Fetched as a plain View because only its binding class is kept; the null check must come
      // before bind is called on it.
      View layoutElse = rootView.findViewById(id);
      if (layoutElse == null) {
        break missingId;
      }
      // Wraps the found view in its own binding class before any later lookups run, so that
      // class's bind is reached only when the layoutElse view exists.
      ItemSuggestionAssitBinding binding_layoutElse = ItemSuggestionAssitBinding.bind(layoutElse);

      id = R.id.layoutScheduleHeader;
      View layoutScheduleHeader = rootView.findViewById(id);
      if (layoutScheduleHeader == null) {
        break missingId;
      }
      // Same pattern for the schedule header: null check on the plain view first, then wrap it in
      // its binding class.
      AppBarScheduleBinding binding_layoutScheduleHeader = AppBarScheduleBinding.bind(layoutScheduleHeader);

      id = R.id.llAssistLoadingView;
      LinearLayout llAssistLoadingView = rootView.findViewById(id);
      if (llAssistLoadingView == null) {
        break missingId;
      }

      id = R.id.llAssistSend;
      LinearLayout llAssistSend = rootView.findViewById(id);
      if (llAssistSend == null) {
        break missingId;
      }

      id = R.id.llAssistSuggestion;
      LinearLayout llAssistSuggestion = rootView.findViewById(id);
      if (llAssistSuggestion == null) {
        break missingId;
      }

      id = R.id.llAssistToVoice;
      LinearLayout llAssistToVoice = rootView.findViewById(id);
      if (llAssistToVoice == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llOliviaAssistRoot;
      LinearLayout llOliviaAssistRoot = rootView.findViewById(id);
      if (llOliviaAssistRoot == null) {
        break missingId;
      }

      id = R.id.llScheduleAnythingElse;
      LinearLayout llScheduleAnythingElse = rootView.findViewById(id);
      if (llScheduleAnythingElse == null) {
        break missingId;
      }

      id = R.id.loadingView;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rCVAssistChat;
      RecyclerView rCVAssistChat = rootView.findViewById(id);
      if (rCVAssistChat == null) {
        break missingId;
      }

      id = R.id.rlAssistChatKeyboard;
      RelativeLayout rlAssistChatKeyboard = rootView.findViewById(id);
      if (rlAssistChatKeyboard == null) {
        break missingId;
      }

      id = R.id.rlAssistContent;
      RelativeLayout rlAssistContent = rootView.findViewById(id);
      if (rlAssistContent == null) {
        break missingId;
      }

      // No id lookup here: the root itself serves as rlAssistRoot, and the cast throws
      // ClassCastException rather than the missing-id error if the layout's root is not a
      // RelativeLayout. Because this sits between lookups, any missing id checked earlier is
      // reported first.
      RelativeLayout rlAssistRoot = (RelativeLayout) rootView;

      id = R.id.rlAssistSchedule;
      RelativeLayout rlAssistSchedule = rootView.findViewById(id);
      if (rlAssistSchedule == null) {
        break missingId;
      }

      id = R.id.rlAssistShowChatMessage;
      RelativeLayout rlAssistShowChatMessage = rootView.findViewById(id);
      if (rlAssistShowChatMessage == null) {
        break missingId;
      }

      id = R.id.rlAssistShowVoiceKeyboard;
      RelativeLayout rlAssistShowVoiceKeyboard = rootView.findViewById(id);
      if (rlAssistShowVoiceKeyboard == null) {
        break missingId;
      }

      id = R.id.sCVSuggestion;
      LinearLayout sCVSuggestion = rootView.findViewById(id);
      if (sCVSuggestion == null) {
        break missingId;
      }

      id = R.id.svAssist;
      NestedScrollView svAssist = rootView.findViewById(id);
      if (svAssist == null) {
        break missingId;
      }

      id = R.id.tvAssistLabel;
      TextViewCustomView tvAssistLabel = rootView.findViewById(id);
      if (tvAssistLabel == null) {
        break missingId;
      }

      id = R.id.tvAssistListening;
      TextViewCustomView tvAssistListening = rootView.findViewById(id);
      if (tvAssistListening == null) {
        break missingId;
      }

      id = R.id.viewAssistLine;
      View viewAssistLine = rootView.findViewById(id);
      if (viewAssistLine == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and rlAssistRoot end up as one object.
      return new FragmentAssistBinding((RelativeLayout) rootView, containerAssistSchedule,
          containerOliviaAssist, edtAssistMessageChat, imgAssistKeyboard, imgAssistSend,
          imgAssistToVoice, imgAssistVoice, binding_layoutElse, binding_layoutScheduleHeader,
          llAssistLoadingView, llAssistSend, llAssistSuggestion, llAssistToVoice, llChat,
          llOliviaAssistRoot, llScheduleAnythingElse, loadingView, rCVAssistChat,
          rlAssistChatKeyboard, rlAssistContent, rlAssistRoot, rlAssistSchedule,
          rlAssistShowChatMessage, rlAssistShowVoiceKeyboard, sCVSuggestion, svAssist,
          tvAssistLabel, tvAssistListening, viewAssistLine);
    }
    // Turns the numeric id left in id into its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding; callers
    // either get every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
