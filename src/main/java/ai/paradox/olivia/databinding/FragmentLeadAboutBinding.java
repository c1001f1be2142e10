/*
 * Binds the views of the fragment_lead_about layout into one object of final, typed references.
 * inflate builds the view tree and hands its root to bind, which looks up each child by id and
 * passes what it found to the private constructor, which only stores the references. The root must
 * be a NestedScrollView, and it is stored twice: as rootView, which getRoot returns, and as
 * sVCEMFilter. Fields marked @NonNull are guaranteed because bind throws if any is absent;
 * @Nullable ones are stored as found and must be null-checked before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.notes.QuickNote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLeadAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @Nullable
  public final ImageView imgAboutInterviewIcon;

  @Nullable
  public final QuickNote layoutAboutQuickNote;

  @NonNull
  public final LinearLayout llAboutDetail;

  @NonNull
  public final LinearLayout llAboutDetailInfo;

  @NonNull
  public final LinearLayout llAboutInterviewAction;

  @Nullable
  public final LinearLayout llAboutInterviewIcon;

  @NonNull
  public final LinearLayout llAboutInterviewInfo;

  @NonNull
  public final LinearLayout llAboutUnknownCandidate;

  /**
   * Typed as plain View, so callers need a cast to reach any layout-specific methods.
   */
  @NonNull
  public final View rlAboutInterview;

  @NonNull
  public final NestedScrollView sVCEMFilter;

  @NonNull
  public final TextViewSemiBoldCustomView tvAboutInterviewJoin;

  @NonNull
  public final TextViewSemiBoldCustomView tvAboutInterviewName;

  @NonNull
  public final TextViewSemiBoldCustomView tvAboutInterviewUpdate;

  private FragmentLeadAboutBinding(@NonNull NestedScrollView rootView,
      @Nullable ImageView imgAboutInterviewIcon, @Nullable QuickNote layoutAboutQuickNote,
      @NonNull LinearLayout llAboutDetail, @NonNull LinearLayout llAboutDetailInfo,
      @NonNull LinearLayout llAboutInterviewAction, @Nullable LinearLayout llAboutInterviewIcon,
      @NonNull LinearLayout llAboutInterviewInfo, @NonNull LinearLayout llAboutUnknownCandidate,
      @NonNull View rlAboutInterview, @NonNull NestedScrollView sVCEMFilter,
      @NonNull TextViewSemiBoldCustomView tvAboutInterviewJoin,
      @NonNull TextViewSemiBoldCustomView tvAboutInterviewName,
      @NonNull TextViewSemiBoldCustomView tvAboutInterviewUpdate) {
    this.rootView = rootView;
    this.imgAboutInterviewIcon = imgAboutInterviewIcon;
    this.layoutAboutQuickNote = layoutAboutQuickNote;
    this.llAboutDetail = llAboutDetail;
    this.llAboutDetailInfo = llAboutDetailInfo;
    this.llAboutInterviewAction = llAboutInterviewAction;
    this.llAboutInterviewIcon = llAboutInterviewIcon;
    this.llAboutInterviewInfo = llAboutInterviewInfo;
    this.llAboutUnknownCandidate = llAboutUnknownCandidate;
    this.rlAboutInterview = rlAboutInterview;
    this.sVCEMFilter = sVCEMFilter;
    this.tvAboutInterviewJoin = tvAboutInterviewJoin;
    this.tvAboutInterviewName = tvAboutInterviewName;
    this.tvAboutInterviewUpdate = tvAboutInterviewUpdate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies matching layout params and the addView
    // below does the attaching; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lead_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind right after inflating makes a layout that lacks a required id fail here rather
    // than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentLeadAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // optional views are looked up without a check.
    int id;
    missingId: {
      ImageView imgAboutInterviewIcon = rootView.findViewById(R.id.imgAboutInterviewIcon);

      QuickNote layoutAboutQuickNote = rootView.findViewById(R.id.layoutAboutQuickNote);

      // id is set before each required lookup so that, at a break, it names the view that failed;
      // for example, if llAboutDetail is found but llAboutDetailInfo is not, id holds
      // R.id.llAboutDetailInfo when control leaves the block.
      id = R.id.llAboutDetail;
      LinearLayout llAboutDetail = rootView.findViewById(id);
      if (llAboutDetail == null) {
        break missingId;
      }

      id = R.id.llAboutDetailInfo;
      LinearLayout llAboutDetailInfo = rootView.findViewById(id);
      if (llAboutDetailInfo == null) {
        break missingId;
      }

      id = R.id.llAboutInterviewAction;
      LinearLayout llAboutInterviewAction = rootView.findViewById(id);
      if (llAboutInterviewAction == null) {
        break missingId;
      }

      LinearLayout llAboutInterviewIcon = rootView.findViewById(R.id.llAboutInterviewIcon);

      id = R.id.llAboutInterviewInfo;
      LinearLayout llAboutInterviewInfo = rootView.findViewById(id);
      if (llAboutInterviewInfo == null) {
        break missingId;
      }

      id = R.id.llAboutUnknownCandidate;
      LinearLayout llAboutUnknownCandidate = rootView.findViewById(id);
      if (llAboutUnknownCandidate == null) {
        break missingId;
      }

      id = R.id.rlAboutInterview;
      View rlAboutInterview = rootView.findViewById(id);
      if (rlAboutInterview == null) {
        break missingId;
      }

      // No lookup is made: the root itself is used, so this cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      NestedScrollView sVCEMFilter = (NestedScrollView) rootView;

      id = R.id.tvAboutInterviewJoin;
      TextViewSemiBoldCustomView tvAboutInterviewJoin = rootView.findViewById(id);
      if (tvAboutInterviewJoin == null) {
        break missingId;
      }

      id = R.id.tvAboutInterviewName;
      TextViewSemiBoldCustomView tvAboutInterviewName = rootView.findViewById(id);
      if (tvAboutInterviewName == null) {
        break missingId;
      }

      id = R.id.tvAboutInterviewUpdate;
      TextViewSemiBoldCustomView tvAboutInterviewUpdate = rootView.findViewById(id);
      if (tvAboutInterviewUpdate == null) {
        break missingId;
      }

      // Reached only when every required view was found.
      return new FragmentLeadAboutBinding((NestedScrollView) rootView, imgAboutInterviewIcon,
          layoutAboutQuickNote, llAboutDetail, llAboutDetailInfo, llAboutInterviewAction,
          llAboutInterviewIcon, llAboutInterviewInfo, llAboutUnknownCandidate, rlAboutInterview,
          sVCEMFilter, tvAboutInterviewJoin, tvAboutInterviewName, tvAboutInterviewUpdate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message. This local shares its name with the block label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
