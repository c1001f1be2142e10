/*
 * Binds layout_campaign_tip, a CardView root also exposed as cvLogin, with nine required children:
 * two LinearLayouts, three TextViewCustomView texts, two TextViewSemiBoldCustomView texts and two
 * plain Views. bind casts the root before any lookup, then finds the children in declaration
 * order. It stops at the first missing child and reports that child's id through a
 * NullPointerException. Both inflate overloads end in bind, so every binding returned has all
 * eleven fields set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCampaignTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final LinearLayout llCampaignTipQualified;

  @NonNull
  public final LinearLayout llCampaignTipSchedule;

  @NonNull
  public final TextViewCustomView tvCampaignTipScheduleStatus;

  @NonNull
  public final TextViewCustomView tvItemCampaignDesQualified;

  @NonNull
  public final TextViewCustomView tvItemCampaignDesSchedule;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemCampaignStatusQualified;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemCampaignStatusSchedule;

  @NonNull
  public final View viewItemCampaignTipQualified;

  @NonNull
  public final View viewItemCampaignTipSchedule;

  private LayoutCampaignTipBinding(@NonNull CardView rootView, @NonNull CardView cvLogin,
      @NonNull LinearLayout llCampaignTipQualified, @NonNull LinearLayout llCampaignTipSchedule,
      @NonNull TextViewCustomView tvCampaignTipScheduleStatus,
      @NonNull TextViewCustomView tvItemCampaignDesQualified,
      @NonNull TextViewCustomView tvItemCampaignDesSchedule,
      @NonNull TextViewSemiBoldCustomView tvItemCampaignStatusQualified,
      @NonNull TextViewSemiBoldCustomView tvItemCampaignStatusSchedule,
      @NonNull View viewItemCampaignTipQualified, @NonNull View viewItemCampaignTipSchedule) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.llCampaignTipQualified = llCampaignTipQualified;
    this.llCampaignTipSchedule = llCampaignTipSchedule;
    this.tvCampaignTipScheduleStatus = tvCampaignTipScheduleStatus;
    this.tvItemCampaignDesQualified = tvItemCampaignDesQualified;
    this.tvItemCampaignDesSchedule = tvItemCampaignDesSchedule;
    this.tvItemCampaignStatusQualified = tvItemCampaignStatusQualified;
    this.tvItemCampaignStatusSchedule = tvItemCampaignStatusSchedule;
    this.viewItemCampaignTipQualified = viewItemCampaignTipQualified;
    this.viewItemCampaignTipSchedule = viewItemCampaignTipSchedule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached, so parent only provides layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_campaign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignTipBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // before any missing child could be reported. That ordering differs from the other bindings,
    // which cast the root last.
    CardView cvLogin = (CardView) rootView;

    int id;
    // Each failed lookup records its id and breaks out of this block. The block's final statement
    // is the return, so only a missing child reaches the error code after it.
    missingId: {
      // The nine children are checked in declaration order. If both llCampaignTipQualified and
      // viewItemCampaignTipSchedule were absent, the message would name only
      // llCampaignTipQualified.
      LinearLayout llCampaignTipQualified = rootView.findViewById(R.id.llCampaignTipQualified);
      if (llCampaignTipQualified == null) {
        id = R.id.llCampaignTipQualified;
        break missingId;
      }

      LinearLayout llCampaignTipSchedule = rootView.findViewById(R.id.llCampaignTipSchedule);
      if (llCampaignTipSchedule == null) {
        id = R.id.llCampaignTipSchedule;
        break missingId;
      }

      // The typed lookups cast implicitly through the generic findViewById. A view with this id
      // but of another class throws ClassCastException instead of taking the missing-id path.
      TextViewCustomView tvCampaignTipScheduleStatus = rootView.findViewById(R.id.tvCampaignTipScheduleStatus);
      if (tvCampaignTipScheduleStatus == null) {
        id = R.id.tvCampaignTipScheduleStatus;
        break missingId;
      }

      TextViewCustomView tvItemCampaignDesQualified = rootView.findViewById(R.id.tvItemCampaignDesQualified);
      if (tvItemCampaignDesQualified == null) {
        id = R.id.tvItemCampaignDesQualified;
        break missingId;
      }

      TextViewCustomView tvItemCampaignDesSchedule = rootView.findViewById(R.id.tvItemCampaignDesSchedule);
      if (tvItemCampaignDesSchedule == null) {
        id = R.id.tvItemCampaignDesSchedule;
        break missingId;
      }

      TextViewSemiBoldCustomView tvItemCampaignStatusQualified = rootView.findViewById(R.id.tvItemCampaignStatusQualified);
      if (tvItemCampaignStatusQualified == null) {
        id = R.id.tvItemCampaignStatusQualified;
        break missingId;
      }

      TextViewSemiBoldCustomView tvItemCampaignStatusSchedule = rootView.findViewById(R.id.tvItemCampaignStatusSchedule);
      if (tvItemCampaignStatusSchedule == null) {
        id = R.id.tvItemCampaignStatusSchedule;
        break missingId;
      }

      // These two lookups are typed as plain View, so any view class with the matching id is
      // accepted. The only failure possible here is absence.
      View viewItemCampaignTipQualified = rootView.findViewById(R.id.viewItemCampaignTipQualified);
      if (viewItemCampaignTipQualified == null) {
        id = R.id.viewItemCampaignTipQualified;
        break missingId;
      }

      View viewItemCampaignTipSchedule = rootView.findViewById(R.id.viewItemCampaignTipSchedule);
      if (viewItemCampaignTipSchedule == null) {
        id = R.id.viewItemCampaignTipSchedule;
        break missingId;
      }

      // The root is cast again here, but it is the same object already held as cvLogin, so
      // rootView and cvLogin stay identical.
      return new LayoutCampaignTipBinding((CardView) rootView, cvLogin, llCampaignTipQualified,
          llCampaignTipSchedule, tvCampaignTipScheduleStatus, tvItemCampaignDesQualified,
          tvItemCampaignDesSchedule, tvItemCampaignStatusQualified, tvItemCampaignStatusSchedule,
          viewItemCampaignTipQualified, viewItemCampaignTipSchedule);
    }
    // getResourceName converts the recorded id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
