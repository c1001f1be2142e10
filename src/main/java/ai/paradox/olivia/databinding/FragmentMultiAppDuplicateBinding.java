/*
 * Binds the fragment_multi_app_duplicate layout under a RelativeLayout root. The layout holds text
 * views, a RadioGroup with two radio buttons, a scroll view, a divider view, and an included
 * header and footer. inflate creates the tree and hands its root to bind, which finds each child
 * by id in a fixed order and wraps the header and footer views in their own binding classes. Every
 * view except tvMultiDupActionNeedDes is required. The first one missing stops bind with an
 * exception naming it, so a returned binding has no null fields apart from that one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.RadioButtonCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMultiAppDuplicateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included footer rather than a raw view; the footer's own views are reached
   * through this object.
   */
  @NonNull
  public final FooterCemFilterBinding layoutMultiDupFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutMultiDupHeader;

  @NonNull
  public final LinearLayout llMultiDup;

  @NonNull
  public final LinearLayout llMultiDupActionNeed;

  @NonNull
  public final RadioButtonCustomView rBMultiDupOverride;

  @NonNull
  public final RadioButtonCustomView rBMultiDupSeparate;

  @NonNull
  public final RadioGroup rGMultiDup;

  @NonNull
  public final NestedScrollView sVCEMFilter;

  /**
   * The only nullable field here; bind stores null when the tree lacks this id.
   */
  @Nullable
  public final TextViewCustomView tvMultiDupActionNeedDes;

  @NonNull
  public final TextViewCustomView tvMultiDupEmail;

  @NonNull
  public final TextViewCustomView tvMultiDupInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvMultiDupJob;

  @NonNull
  public final TextViewCustomView tvMultiDupLoc;

  @NonNull
  public final TextViewSemiBoldCustomView tvMultiDupName;

  @NonNull
  public final TextViewCustomView tvMultiDupPhone;

  @NonNull
  public final TextViewBoldCustomView tvMultiDupShortName;

  /**
   * Found by the id view_line, which is spelled differently from this field name.
   */
  @NonNull
  public final View viewLine;

  private FragmentMultiAppDuplicateBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCemFilterBinding layoutMultiDupFooter,
      @NonNull HeaderCemFilterBinding layoutMultiDupHeader, @NonNull LinearLayout llMultiDup,
      @NonNull LinearLayout llMultiDupActionNeed, @NonNull RadioButtonCustomView rBMultiDupOverride,
      @NonNull RadioButtonCustomView rBMultiDupSeparate, @NonNull RadioGroup rGMultiDup,
      @NonNull NestedScrollView sVCEMFilter, @Nullable TextViewCustomView tvMultiDupActionNeedDes,
      @NonNull TextViewCustomView tvMultiDupEmail, @NonNull TextViewCustomView tvMultiDupInfo,
      @NonNull TextViewSemiBoldCustomView tvMultiDupJob, @NonNull TextViewCustomView tvMultiDupLoc,
      @NonNull TextViewSemiBoldCustomView tvMultiDupName,
      @NonNull TextViewCustomView tvMultiDupPhone,
      @NonNull TextViewBoldCustomView tvMultiDupShortName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutMultiDupFooter = layoutMultiDupFooter;
    this.layoutMultiDupHeader = layoutMultiDupHeader;
    this.llMultiDup = llMultiDup;
    this.llMultiDupActionNeed = llMultiDupActionNeed;
    this.rBMultiDupOverride = rBMultiDupOverride;
    this.rBMultiDupSeparate = rBMultiDupSeparate;
    this.rGMultiDup = rGMultiDup;
    this.sVCEMFilter = sVCEMFilter;
    this.tvMultiDupActionNeedDes = tvMultiDupActionNeedDes;
    this.tvMultiDupEmail = tvMultiDupEmail;
    this.tvMultiDupInfo = tvMultiDupInfo;
    this.tvMultiDupJob = tvMultiDupJob;
    this.tvMultiDupLoc = tvMultiDupLoc;
    this.tvMultiDupName = tvMultiDupName;
    this.tvMultiDupPhone = tvMultiDupPhone;
    this.tvMultiDupShortName = tvMultiDupShortName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiAppDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiAppDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root for bind. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_multi_app_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiAppDuplicateBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id.
    int id;
    // id is set before each required lookup, so on a break it names the view not found. The order
    // below decides which one is reported when several are absent.
    missingId: {
      id = R.id.layoutMultiDupFooter;
      // The include is first found as a plain View and checked for null. Only then is it wrapped,
      // so a missing footer breaks out here rather than being passed to
      // FooterCemFilterBinding.bind.
      View layoutMultiDupFooter = rootView.findViewById(id);
      if (layoutMultiDupFooter == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutMultiDupFooter = FooterCemFilterBinding.bind(layoutMultiDupFooter);

      id = R.id.layoutMultiDupHeader;
      View layoutMultiDupHeader = rootView.findViewById(id);
      if (layoutMultiDupHeader == null) {
        break missingId;
      }
      // The header is handled like the footer: checked for null first, then wrapped in its own
      // binding.
      HeaderCemFilterBinding binding_layoutMultiDupHeader = HeaderCemFilterBinding.bind(layoutMultiDupHeader);

      id = R.id.llMultiDup;
      LinearLayout llMultiDup = rootView.findViewById(id);
      if (llMultiDup == null) {
        break missingId;
      }

      id = R.id.llMultiDupActionNeed;
      LinearLayout llMultiDupActionNeed = rootView.findViewById(id);
      if (llMultiDupActionNeed == null) {
        break missingId;
      }

      // Both radio buttons and their RadioGroup are looked up directly from the root; bind does
      // not check that the buttons sit inside that group.
      id = R.id.rBMultiDupOverride;
      RadioButtonCustomView rBMultiDupOverride = rootView.findViewById(id);
      if (rBMultiDupOverride == null) {
        break missingId;
      }

      id = R.id.rBMultiDupSeparate;
      RadioButtonCustomView rBMultiDupSeparate = rootView.findViewById(id);
      if (rBMultiDupSeparate == null) {
        break missingId;
      }

      id = R.id.rGMultiDup;
      RadioGroup rGMultiDup = rootView.findViewById(id);
      if (rGMultiDup == null) {
        break missingId;
      }

      id = R.id.sVCEMFilter;
      NestedScrollView sVCEMFilter = rootView.findViewById(id);
      if (sVCEMFilter == null) {
        break missingId;
      }

      // Optional: looked up without setting id, so its absence leaves a null field instead of a
      // throw.
      TextViewCustomView tvMultiDupActionNeedDes = rootView.findViewById(R.id.tvMultiDupActionNeedDes);

      id = R.id.tvMultiDupEmail;
      TextViewCustomView tvMultiDupEmail = rootView.findViewById(id);
      if (tvMultiDupEmail == null) {
        break missingId;
      }

      id = R.id.tvMultiDupInfo;
      TextViewCustomView tvMultiDupInfo = rootView.findViewById(id);
      if (tvMultiDupInfo == null) {
        break missingId;
      }

      id = R.id.tvMultiDupJob;
      TextViewSemiBoldCustomView tvMultiDupJob = rootView.findViewById(id);
      if (tvMultiDupJob == null) {
        break missingId;
      }

      id = R.id.tvMultiDupLoc;
      TextViewCustomView tvMultiDupLoc = rootView.findViewById(id);
      if (tvMultiDupLoc == null) {
        break missingId;
      }

      id = R.id.tvMultiDupName;
      TextViewSemiBoldCustomView tvMultiDupName = rootView.findViewById(id);
      if (tvMultiDupName == null) {
        break missingId;
      }

      id = R.id.tvMultiDupPhone;
      TextViewCustomView tvMultiDupPhone = rootView.findViewById(id);
      if (tvMultiDupPhone == null) {
        break missingId;
      }

      id = R.id.tvMultiDupShortName;
      TextViewBoldCustomView tvMultiDupShortName = rootView.findViewById(id);
      if (tvMultiDupShortName == null) {
        break missingId;
      }

      // The resource id is view_line while the field is viewLine, so a rename of either must keep
      // this lookup in step.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout. The arguments must follow the constructor's parameter order, since several
      // share a type and a swap would still compile.
      return new FragmentMultiAppDuplicateBinding((RelativeLayout) rootView,
          binding_layoutMultiDupFooter, binding_layoutMultiDupHeader, llMultiDup,
          llMultiDupActionNeed, rBMultiDupOverride, rBMultiDupSeparate, rGMultiDup, sVCEMFilter,
          tvMultiDupActionNeedDes, tvMultiDupEmail, tvMultiDupInfo, tvMultiDupJob, tvMultiDupLoc,
          tvMultiDupName, tvMultiDupPhone, tvMultiDupShortName, viewLine);
    }
    // For example, a tree lacking tvMultiDupPhone passes the name check, breaks out at the phone
    // check with id left at the phone's id, and the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
