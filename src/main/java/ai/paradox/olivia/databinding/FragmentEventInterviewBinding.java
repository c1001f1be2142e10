/*
 * Binds the interview-type layout, holding two LinearLayouts, a title text view and an included
 * banner wrapped in AppBarActionInterviewBinding. inflate builds R.layout.fragment_event_interview
 * and hands its RelativeLayout root to bind, which requires all four views and throws on the first
 * one absent. Only bind calls the private constructor, so every instance holds non-null fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentEventInterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInterviewType;

  @NonNull
  public final LinearLayout llInterviewTypeList;

  /**
   * Stores the binding of the included banner, not its raw view, so the banner's children are
   * reached through this object.
   */
  @NonNull
  public final AppBarActionInterviewBinding rlAvailabelTimeBanner;

  @NonNull
  public final TextViewCustomView tvInterviewTypeTitle;

  /**
   * Private, so the only instances come from bind after every lookup has succeeded.
   */
  private FragmentEventInterviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInterviewType, @NonNull LinearLayout llInterviewTypeList,
      @NonNull AppBarActionInterviewBinding rlAvailabelTimeBanner,
      @NonNull TextViewCustomView tvInterviewTypeTitle) {
    this.rootView = rootView;
    this.llInterviewType = llInterviewType;
    this.llInterviewTypeList = llInterviewTypeList;
    this.rlAvailabelTimeBanner = rlAvailabelTimeBanner;
    this.tvInterviewTypeTitle = tvInterviewTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root that bind needs;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_event_interview, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInterviewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.llInterviewType;
      LinearLayout llInterviewType = rootView.findViewById(id);
      if (llInterviewType == null) {
        break missingId;
      }

      id = R.id.llInterviewTypeList;
      LinearLayout llInterviewTypeList = rootView.findViewById(id);
      if (llInterviewTypeList == null) {
        break missingId;
      }

      // Checked for presence before the nested bind, which therefore never receives null.
      id = R.id.rlAvailabelTimeBanner;
      View rlAvailabelTimeBanner = rootView.findViewById(id);
      if (rlAvailabelTimeBanner == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates immediately, so tvInterviewTypeTitle is not
      // checked in that case.
      AppBarActionInterviewBinding binding_rlAvailabelTimeBanner = AppBarActionInterviewBinding.bind(rlAvailabelTimeBanner);

      id = R.id.tvInterviewTypeTitle;
      TextViewCustomView tvInterviewTypeTitle = rootView.findViewById(id);
      if (tvInterviewTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentEventInterviewBinding((RelativeLayout) rootView, llInterviewType,
          llInterviewTypeList, binding_rlAvailabelTimeBanner, tvInterviewTypeTitle);
    }
    // For example, if llInterviewTypeList is absent, the first check passes, id equals
    // R.id.llInterviewTypeList, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
