/*
 * Binds the fragment_schedule_adhoc_setting_refactor layout: a title, a divider line, a content
 * LinearLayout and the same footer binding used by the larger ad-hoc setting layout. inflate
 * creates the view tree and passes its root to bind, which looks up all four children and throws
 * if any of them is not found. Every field is required, so a built instance holds no null
 * references.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleAdhocSettingRefactorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FooterCemFilterBinding layoutScheduleInterviewAction;

  @NonNull
  public final LinearLayout llScheduleAdHocContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleInterviewTitle;

  @NonNull
  public final View viewLine;

  private FragmentScheduleAdhocSettingRefactorBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCemFilterBinding layoutScheduleInterviewAction,
      @NonNull LinearLayout llScheduleAdHocContent,
      @NonNull TextViewSemiBoldCustomView tvScheduleInterviewTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutScheduleInterviewAction = layoutScheduleInterviewAction;
    this.llScheduleAdHocContent = llScheduleAdHocContent;
    this.tvScheduleInterviewTitle = tvScheduleInterviewTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAdhocSettingRefactorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAdhocSettingRefactorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_schedule_adhoc_setting_refactor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleAdhocSettingRefactorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order; for example, if llScheduleAdHocContent is absent, the footer
    // has already been bound, id holds R.id.llScheduleAdHocContent, and the title and line are
    // never searched.
    missingId: {
      id = R.id.layoutScheduleInterviewAction;
      View layoutScheduleInterviewAction = rootView.findViewById(id);
      if (layoutScheduleInterviewAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutScheduleInterviewAction = FooterCemFilterBinding.bind(layoutScheduleInterviewAction);

      id = R.id.llScheduleAdHocContent;
      LinearLayout llScheduleAdHocContent = rootView.findViewById(id);
      if (llScheduleAdHocContent == null) {
        break missingId;
      }

      id = R.id.tvScheduleInterviewTitle;
      TextViewSemiBoldCustomView tvScheduleInterviewTitle = rootView.findViewById(id);
      if (tvScheduleInterviewTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws even after every lookup
      // succeeds.
      return new FragmentScheduleAdhocSettingRefactorBinding((RelativeLayout) rootView,
          binding_layoutScheduleInterviewAction, llScheduleAdHocContent, tvScheduleInterviewTitle,
          viewLine);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
