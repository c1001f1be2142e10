/*
 * Holds typed references to every view of the fragment_campaign_intro layout, so callers reach
 * them without repeated lookups. The two inflate methods build the view tree and pass its root to
 * bind, which finds each of the 24 child views by id in field order and then calls the private
 * constructor with the root and all of them. Every field is final and set once, so a binding
 * either holds all views or is never created: the first id that finds no view makes bind throw
 * instead of returning. getRoot hands back the root layout for the caller to place on screen.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextChatCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignIntroBinding implements ViewBinding {
  /**
   * Root of the layout, stored as passed to bind after a cast, not found by id; getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a view inside rootView found by the id of the same name,
   * fixed at construction; the binding only keeps the references and adds no listeners or state of
   * its own.
   */
  @NonNull
  public final CardView cVCampaignIntros;

  @NonNull
  public final EditTextChatCustomView edtCampaignNewIntroEmail;

  @NonNull
  public final EditTextChatCustomView edtCampaignNewIntroEmailSubject;

  @NonNull
  public final EditTextChatCustomView edtCampaignNewIntroSMS;

  @NonNull
  public final FrameLayout fLCampaignNewIntro;

  @NonNull
  public final ImageView imgCampaignIntroBack;

  @NonNull
  public final AspectRatioImageView imgCampaignNewBackGroundEmail;

  @NonNull
  public final AspectRatioImageView imgCampaignNewBackGroundSMS;

  @NonNull
  public final ImageView imgCampaignNewIntroAISMS;

  @NonNull
  public final CircleImageView imgItvCampaignDetailAvatar;

  @NonNull
  public final BubbleLayout layoutCampaignNewIntroEmail;

  @NonNull
  public final BubbleLayout layoutCampaignNewIntroSMS;

  @NonNull
  public final LinearLayout llCampaignDetailAvatar;

  @NonNull
  public final LinearLayout llCampaignNewAISMS;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager, so
   * callers must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rCVQuesVars;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroAIEmail;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroAISMS;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroEmail;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroSMS;

  @NonNull
  public final TextViewCustomView tvCampaignIntroDate;

  @NonNull
  public final TextViewCustomView tvCampaignNewIntroAINameSMS;

  @NonNull
  public final TextViewCustomView tvCampaignNewIntroEmailAI;

  /**
   * Requested as plain View, so any view class carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View viewCampaignNewLine;

  @NonNull
  public final View viewLineIntroEmailSubject;

  private FragmentCampaignIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cVCampaignIntros, @NonNull EditTextChatCustomView edtCampaignNewIntroEmail,
      @NonNull EditTextChatCustomView edtCampaignNewIntroEmailSubject,
      @NonNull EditTextChatCustomView edtCampaignNewIntroSMS, @NonNull FrameLayout fLCampaignNewIntro,
      @NonNull ImageView imgCampaignIntroBack,
      @NonNull AspectRatioImageView imgCampaignNewBackGroundEmail,
      @NonNull AspectRatioImageView imgCampaignNewBackGroundSMS,
      @NonNull ImageView imgCampaignNewIntroAISMS,
      @NonNull CircleImageView imgItvCampaignDetailAvatar,
      @NonNull BubbleLayout layoutCampaignNewIntroEmail,
      @NonNull BubbleLayout layoutCampaignNewIntroSMS, @NonNull LinearLayout llCampaignDetailAvatar,
      @NonNull LinearLayout llCampaignNewAISMS, @NonNull RecyclerView rCVQuesVars,
      @NonNull RelativeLayout rlCampaignNewIntroAIEmail,
      @NonNull RelativeLayout rlCampaignNewIntroAISMS,
      @NonNull RelativeLayout rlCampaignNewIntroEmail,
      @NonNull RelativeLayout rlCampaignNewIntroSMS, @NonNull TextViewCustomView tvCampaignIntroDate,
      @NonNull TextViewCustomView tvCampaignNewIntroAINameSMS,
      @NonNull TextViewCustomView tvCampaignNewIntroEmailAI, @NonNull View viewCampaignNewLine,
      @NonNull View viewLineIntroEmailSubject) {
    this.rootView = rootView;
    this.cVCampaignIntros = cVCampaignIntros;
    this.edtCampaignNewIntroEmail = edtCampaignNewIntroEmail;
    this.edtCampaignNewIntroEmailSubject = edtCampaignNewIntroEmailSubject;
    this.edtCampaignNewIntroSMS = edtCampaignNewIntroSMS;
    this.fLCampaignNewIntro = fLCampaignNewIntro;
    this.imgCampaignIntroBack = imgCampaignIntroBack;
    this.imgCampaignNewBackGroundEmail = imgCampaignNewBackGroundEmail;
    this.imgCampaignNewBackGroundSMS = imgCampaignNewBackGroundSMS;
    this.imgCampaignNewIntroAISMS = imgCampaignNewIntroAISMS;
    this.imgItvCampaignDetailAvatar = imgItvCampaignDetailAvatar;
    this.layoutCampaignNewIntroEmail = layoutCampaignNewIntroEmail;
    this.layoutCampaignNewIntroSMS = layoutCampaignNewIntroSMS;
    this.llCampaignDetailAvatar = llCampaignDetailAvatar;
    this.llCampaignNewAISMS = llCampaignNewAISMS;
    this.rCVQuesVars = rCVQuesVars;
    this.rlCampaignNewIntroAIEmail = rlCampaignNewIntroAIEmail;
    this.rlCampaignNewIntroAISMS = rlCampaignNewIntroAISMS;
    this.rlCampaignNewIntroEmail = rlCampaignNewIntroEmail;
    this.rlCampaignNewIntroSMS = rlCampaignNewIntroSMS;
    this.tvCampaignIntroDate = tvCampaignIntroDate;
    this.tvCampaignNewIntroAINameSMS = tvCampaignNewIntroAINameSMS;
    this.tvCampaignNewIntroEmailAI = tvCampaignNewIntroEmailAI;
    this.viewCampaignNewLine = viewCampaignNewLine;
    this.viewLineIntroEmailSubject = viewLineIntroEmailSubject;
  }

  /**
   * Declares RelativeLayout instead of plain View, so callers get the layout's own methods without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not resolved against any
   * container and nothing is attached; the caller must add the root somewhere itself.
   */
  @NonNull
  public static FragmentCampaignIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent, and parent serves only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_campaign_intro, parent, false);
    // attachToParent true needs a non-null parent, because the view is added to it here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root has already been added to
    // parent and stays there.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each view is found at any depth;
   * rootView itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentCampaignIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so the error names only that view; if
    // both edtCampaignNewIntroEmail and rCVQuesVars are absent, id still holds
    // R.id.edtCampaignNewIntroEmail when the block is left.
    missingId: {
      id = R.id.cVCampaignIntros;
      // The generic result is cast to CardView on assignment, so a view that has this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      CardView cVCampaignIntros = rootView.findViewById(id);
      if (cVCampaignIntros == null) {
        break missingId;
      }

      id = R.id.edtCampaignNewIntroEmail;
      EditTextChatCustomView edtCampaignNewIntroEmail = rootView.findViewById(id);
      if (edtCampaignNewIntroEmail == null) {
        break missingId;
      }

      id = R.id.edtCampaignNewIntroEmailSubject;
      EditTextChatCustomView edtCampaignNewIntroEmailSubject = rootView.findViewById(id);
      if (edtCampaignNewIntroEmailSubject == null) {
        break missingId;
      }

      id = R.id.edtCampaignNewIntroSMS;
      EditTextChatCustomView edtCampaignNewIntroSMS = rootView.findViewById(id);
      if (edtCampaignNewIntroSMS == null) {
        break missingId;
      }

      id = R.id.fLCampaignNewIntro;
      FrameLayout fLCampaignNewIntro = rootView.findViewById(id);
      if (fLCampaignNewIntro == null) {
        break missingId;
      }

      id = R.id.imgCampaignIntroBack;
      ImageView imgCampaignIntroBack = rootView.findViewById(id);
      if (imgCampaignIntroBack == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewBackGroundEmail;
      AspectRatioImageView imgCampaignNewBackGroundEmail = rootView.findViewById(id);
      if (imgCampaignNewBackGroundEmail == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewBackGroundSMS;
      AspectRatioImageView imgCampaignNewBackGroundSMS = rootView.findViewById(id);
      if (imgCampaignNewBackGroundSMS == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewIntroAISMS;
      ImageView imgCampaignNewIntroAISMS = rootView.findViewById(id);
      if (imgCampaignNewIntroAISMS == null) {
        break missingId;
      }

      id = R.id.imgItvCampaignDetailAvatar;
      CircleImageView imgItvCampaignDetailAvatar = rootView.findViewById(id);
      if (imgItvCampaignDetailAvatar == null) {
        break missingId;
      }

      id = R.id.layoutCampaignNewIntroEmail;
      BubbleLayout layoutCampaignNewIntroEmail = rootView.findViewById(id);
      if (layoutCampaignNewIntroEmail == null) {
        break missingId;
      }

      id = R.id.layoutCampaignNewIntroSMS;
      BubbleLayout layoutCampaignNewIntroSMS = rootView.findViewById(id);
      if (layoutCampaignNewIntroSMS == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailAvatar;
      LinearLayout llCampaignDetailAvatar = rootView.findViewById(id);
      if (llCampaignDetailAvatar == null) {
        break missingId;
      }

      id = R.id.llCampaignNewAISMS;
      LinearLayout llCampaignNewAISMS = rootView.findViewById(id);
      if (llCampaignNewAISMS == null) {
        break missingId;
      }

      // Same pattern as above: id is set before the lookup so that a miss leaves exactly this id
      // for the error message.
      id = R.id.rCVQuesVars;
      RecyclerView rCVQuesVars = rootView.findViewById(id);
      if (rCVQuesVars == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroAIEmail;
      RelativeLayout rlCampaignNewIntroAIEmail = rootView.findViewById(id);
      if (rlCampaignNewIntroAIEmail == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroAISMS;
      RelativeLayout rlCampaignNewIntroAISMS = rootView.findViewById(id);
      if (rlCampaignNewIntroAISMS == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroEmail;
      RelativeLayout rlCampaignNewIntroEmail = rootView.findViewById(id);
      if (rlCampaignNewIntroEmail == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroSMS;
      RelativeLayout rlCampaignNewIntroSMS = rootView.findViewById(id);
      if (rlCampaignNewIntroSMS == null) {
        break missingId;
      }

      id = R.id.tvCampaignIntroDate;
      TextViewCustomView tvCampaignIntroDate = rootView.findViewById(id);
      if (tvCampaignIntroDate == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewIntroAINameSMS;
      TextViewCustomView tvCampaignNewIntroAINameSMS = rootView.findViewById(id);
      if (tvCampaignNewIntroAINameSMS == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewIntroEmailAI;
      TextViewCustomView tvCampaignNewIntroEmailAI = rootView.findViewById(id);
      if (tvCampaignNewIntroEmailAI == null) {
        break missingId;
      }

      id = R.id.viewCampaignNewLine;
      View viewCampaignNewLine = rootView.findViewById(id);
      if (viewCampaignNewLine == null) {
        break missingId;
      }

      id = R.id.viewLineIntroEmailSubject;
      View viewLineIntroEmailSubject = rootView.findViewById(id);
      if (viewLineIntroEmailSubject == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the cast then requires the root itself to
      // be a RelativeLayout, and any other root class throws ClassCastException here.
      return new FragmentCampaignIntroBinding((RelativeLayout) rootView, cVCampaignIntros,
          edtCampaignNewIntroEmail, edtCampaignNewIntroEmailSubject, edtCampaignNewIntroSMS,
          fLCampaignNewIntro, imgCampaignIntroBack, imgCampaignNewBackGroundEmail,
          imgCampaignNewBackGroundSMS, imgCampaignNewIntroAISMS, imgItvCampaignDetailAvatar,
          layoutCampaignNewIntroEmail, layoutCampaignNewIntroSMS, llCampaignDetailAvatar,
          llCampaignNewAISMS, rCVQuesVars, rlCampaignNewIntroAIEmail, rlCampaignNewIntroAISMS,
          rlCampaignNewIntroEmail, rlCampaignNewIntroSMS, tvCampaignIntroDate,
          tvCampaignNewIntroAINameSMS, tvCampaignNewIntroEmailAI, viewCampaignNewLine,
          viewLineIntroEmailSubject);
    }
    // getResourceName gives the full package:type/entry form, so if cVCampaignIntros is the first
    // view missing, the message reads "Missing required view with ID:
    // <package>:id/cVCampaignIntros".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding and need
    // no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
