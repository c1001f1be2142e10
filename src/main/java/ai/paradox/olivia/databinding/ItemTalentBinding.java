/*
 * Binds the item_talent layout, a LinearLayout holding eight text views, two images, three
 * RelativeLayout containers, a nested RecyclerView and a plain View. inflate builds the view tree
 * and delegates to bind. bind performs fifteen findViewById lookups in the order the fields are
 * declared and calls the private constructor only if none of them returned null. A missing view
 * ends bind with a NullPointerException naming that view's ID, so a successful binding holds
 * fifteen non-null, final child references plus the private root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInboxMultiApp;

  @NonNull
  public final ImageView imgTalentExpand;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rCVTalentApplications;

  @NonNull
  public final RelativeLayout rlTalentMultiApp;

  @NonNull
  public final RelativeLayout rlTalentMultiAppContent;

  @NonNull
  public final RelativeLayout rlTalentName;

  @NonNull
  public final TextViewCustomView tvTalentFirstEngaged;

  @NonNull
  public final TextViewCustomView tvTalentGroup;

  @NonNull
  public final TextViewCustomView tvTalentInterviewDate;

  @NonNull
  public final TextViewCustomView tvTalentJourneyStatus;

  @NonNull
  public final TextViewCustomView tvTalentLastActive;

  @NonNull
  public final TextViewCustomView tvTalentLoc;

  @NonNull
  public final TextViewCustomView tvTalentMultiApp;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentName;

  @NonNull
  public final View viewLineTalent;

  /**
   * Parameter order matches both the fields and the argument list in bind. Most parameters share
   * the type TextViewCustomView, so reordering in one place but not the other would silently swap
   * views instead of failing to compile.
   */
  private ItemTalentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInboxMultiApp,
      @NonNull ImageView imgTalentExpand, @NonNull RecyclerView rCVTalentApplications,
      @NonNull RelativeLayout rlTalentMultiApp, @NonNull RelativeLayout rlTalentMultiAppContent,
      @NonNull RelativeLayout rlTalentName, @NonNull TextViewCustomView tvTalentFirstEngaged,
      @NonNull TextViewCustomView tvTalentGroup,
      @NonNull TextViewCustomView tvTalentInterviewDate,
      @NonNull TextViewCustomView tvTalentJourneyStatus,
      @NonNull TextViewCustomView tvTalentLastActive, @NonNull TextViewCustomView tvTalentLoc,
      @NonNull TextViewCustomView tvTalentMultiApp,
      @NonNull TextViewSemiBoldCustomView tvTalentName, @NonNull View viewLineTalent) {
    this.rootView = rootView;
    this.imgInboxMultiApp = imgInboxMultiApp;
    this.imgTalentExpand = imgTalentExpand;
    this.rCVTalentApplications = rCVTalentApplications;
    this.rlTalentMultiApp = rlTalentMultiApp;
    this.rlTalentMultiAppContent = rlTalentMultiAppContent;
    this.rlTalentName = rlTalentName;
    this.tvTalentFirstEngaged = tvTalentFirstEngaged;
    this.tvTalentGroup = tvTalentGroup;
    this.tvTalentInterviewDate = tvTalentInterviewDate;
    this.tvTalentJourneyStatus = tvTalentJourneyStatus;
    this.tvTalentLastActive = tvTalentLastActive;
    this.tvTalentLoc = tvTalentLoc;
    this.tvTalentMultiApp = tvTalentMultiApp;
    this.tvTalentName = tvTalentName;
    this.viewLineTalent = viewLineTalent;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for parent and returns the
    // item root itself. It is added afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest. For example, with both imgTalentExpand and viewLineTalent absent,
      // imgTalentExpand is reported.
      id = R.id.imgInboxMultiApp;
      ImageView imgInboxMultiApp = rootView.findViewById(id);
      if (imgInboxMultiApp == null) {
        break missingId;
      }

      id = R.id.imgTalentExpand;
      ImageView imgTalentExpand = rootView.findViewById(id);
      if (imgTalentExpand == null) {
        break missingId;
      }

      id = R.id.rCVTalentApplications;
      // A view with this ID that is not a RecyclerView throws ClassCastException on assignment,
      // not the missing-view exception.
      RecyclerView rCVTalentApplications = rootView.findViewById(id);
      if (rCVTalentApplications == null) {
        break missingId;
      }

      id = R.id.rlTalentMultiApp;
      RelativeLayout rlTalentMultiApp = rootView.findViewById(id);
      if (rlTalentMultiApp == null) {
        break missingId;
      }

      id = R.id.rlTalentMultiAppContent;
      RelativeLayout rlTalentMultiAppContent = rootView.findViewById(id);
      if (rlTalentMultiAppContent == null) {
        break missingId;
      }

      id = R.id.rlTalentName;
      RelativeLayout rlTalentName = rootView.findViewById(id);
      if (rlTalentName == null) {
        break missingId;
      }

      id = R.id.tvTalentFirstEngaged;
      TextViewCustomView tvTalentFirstEngaged = rootView.findViewById(id);
      if (tvTalentFirstEngaged == null) {
        break missingId;
      }

      id = R.id.tvTalentGroup;
      TextViewCustomView tvTalentGroup = rootView.findViewById(id);
      if (tvTalentGroup == null) {
        break missingId;
      }

      id = R.id.tvTalentInterviewDate;
      TextViewCustomView tvTalentInterviewDate = rootView.findViewById(id);
      if (tvTalentInterviewDate == null) {
        break missingId;
      }

      id = R.id.tvTalentJourneyStatus;
      TextViewCustomView tvTalentJourneyStatus = rootView.findViewById(id);
      if (tvTalentJourneyStatus == null) {
        break missingId;
      }

      id = R.id.tvTalentLastActive;
      TextViewCustomView tvTalentLastActive = rootView.findViewById(id);
      if (tvTalentLastActive == null) {
        break missingId;
      }

      id = R.id.tvTalentLoc;
      TextViewCustomView tvTalentLoc = rootView.findViewById(id);
      if (tvTalentLoc == null) {
        break missingId;
      }

      id = R.id.tvTalentMultiApp;
      TextViewCustomView tvTalentMultiApp = rootView.findViewById(id);
      if (tvTalentMultiApp == null) {
        break missingId;
      }

      id = R.id.tvTalentName;
      TextViewSemiBoldCustomView tvTalentName = rootView.findViewById(id);
      if (tvTalentName == null) {
        break missingId;
      }

      id = R.id.viewLineTalent;
      View viewLineTalent = rootView.findViewById(id);
      if (viewLineTalent == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, and it throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ItemTalentBinding((LinearLayout) rootView, imgInboxMultiApp, imgTalentExpand,
          rCVTalentApplications, rlTalentMultiApp, rlTalentMultiAppContent, rlTalentName,
          tvTalentFirstEngaged, tvTalentGroup, tvTalentInterviewDate, tvTalentJourneyStatus,
          tvTalentLastActive, tvTalentLoc, tvTalentMultiApp, tvTalentName, viewLineTalent);
    }
    // Only a break reaches here, so id holds the failed ID; getResourceName turns it into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
