/*
 * Gives typed access to the views of the fragment_menu_setting layout, whose root is a
 * NestedScrollView. The two inflate methods create that tree and delegate to bind. bind resolves
 * four required views, then three optional text views, and passes them with the root to the
 * private constructor. A missing required view makes bind throw with that view's resource name,
 * while an absent optional one is stored as null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMenuSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgMenuSettingClose;

  @NonNull
  public final ImageView imgMenuSettingDarkMode;

  @NonNull
  public final RelativeLayout rlNotifyHeader;

  @NonNull
  public final SwitchCompat swMenuSettingDarkMode;

  /**
   * May be null, like the next two text fields, when the bound tree lacks the id; bind does not
   * check these.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvMenuSettingBackName;

  @Nullable
  public final TextViewSemiBoldCustomView tvMenuSettingTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvNotifyTitle;

  private FragmentMenuSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgMenuSettingClose, @NonNull ImageView imgMenuSettingDarkMode,
      @NonNull RelativeLayout rlNotifyHeader, @NonNull SwitchCompat swMenuSettingDarkMode,
      @Nullable TextViewSemiBoldCustomView tvMenuSettingBackName,
      @Nullable TextViewSemiBoldCustomView tvMenuSettingTitle,
      @Nullable TextViewSemiBoldCustomView tvNotifyTitle) {
    this.rootView = rootView;
    this.imgMenuSettingClose = imgMenuSettingClose;
    this.imgMenuSettingDarkMode = imgMenuSettingDarkMode;
    this.rlNotifyHeader = rlNotifyHeader;
    this.swMenuSettingDarkMode = swMenuSettingDarkMode;
    this.tvMenuSettingBackName = tvMenuSettingBackName;
    this.tvMenuSettingTitle = tvMenuSettingTitle;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView passed to bind, so callers get the concrete type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root rather than parent, and that root
    // is what gets bound. parent only supplies layout params here and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSettingBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id.
    int id;
    // Required views are checked in this fixed order, so when several are missing the exception
    // names only the first.
    missingId: {
      id = R.id.imgMenuSettingClose;
      ImageView imgMenuSettingClose = rootView.findViewById(id);
      if (imgMenuSettingClose == null) {
        break missingId;
      }

      id = R.id.imgMenuSettingDarkMode;
      ImageView imgMenuSettingDarkMode = rootView.findViewById(id);
      if (imgMenuSettingDarkMode == null) {
        break missingId;
      }

      id = R.id.rlNotifyHeader;
      RelativeLayout rlNotifyHeader = rootView.findViewById(id);
      if (rlNotifyHeader == null) {
        break missingId;
      }

      id = R.id.swMenuSettingDarkMode;
      SwitchCompat swMenuSettingDarkMode = rootView.findViewById(id);
      if (swMenuSettingDarkMode == null) {
        break missingId;
      }

      // Optional lookups pass their id directly and skip the null check, leaving id at the last
      // required view, which was found.
      TextViewSemiBoldCustomView tvMenuSettingBackName = rootView.findViewById(R.id.tvMenuSettingBackName);

      TextViewSemiBoldCustomView tvMenuSettingTitle = rootView.findViewById(R.id.tvMenuSettingTitle);

      TextViewSemiBoldCustomView tvNotifyTitle = rootView.findViewById(R.id.tvNotifyTitle);

      // The cast throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new FragmentMenuSettingBinding((NestedScrollView) rootView, imgMenuSettingClose,
          imgMenuSettingDarkMode, rlNotifyHeader, swMenuSettingDarkMode, tvMenuSettingBackName,
          tvMenuSettingTitle, tvNotifyTitle);
    }
    // Only reached through a break, with id still set to the required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
