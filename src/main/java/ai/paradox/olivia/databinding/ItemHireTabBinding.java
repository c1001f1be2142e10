/*
 * Holds typed references to the fourteen child views of the item_hire_tab layout, whose root is a
 * LinearLayout, so callers can read fields instead of repeating lookups. Both inflate overloads
 * build the view tree from that layout and hand its root to bind. bind finds every child by ID and
 * stops with a NullPointerException naming the first one it cannot find. If all are present, bind
 * passes them to the private constructor, and the instance just keeps those views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemHireTabBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, cast to LinearLayout, kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cImgHireTabPhoto;

  @NonNull
  public final FrameLayout fLAction;

  @NonNull
  public final ImageView imgHireTabIcon;

  @NonNull
  public final ImageView imgItemHireNext;

  @NonNull
  public final RelativeLayout llHireTabPhoto;

  @NonNull
  public final LinearLayout llHireTabRoot;

  @NonNull
  public final RelativeLayout llMoreAction;

  @NonNull
  public final RelativeLayout llTagBanner;

  @NonNull
  public final TextViewSemiBoldCustomView tvHireTabStatus;

  @NonNull
  public final TextViewBoldCustomView tvHireTabView;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemHireStatusText;

  @NonNull
  public final TextViewCustomView tvItemHireTabDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemHireTabName;

  @NonNull
  public final TextViewCustomView tvItemHireTabTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself stores them without any check.
   */
  private ItemHireTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cImgHireTabPhoto, @NonNull FrameLayout fLAction,
      @NonNull ImageView imgHireTabIcon, @NonNull ImageView imgItemHireNext,
      @NonNull RelativeLayout llHireTabPhoto, @NonNull LinearLayout llHireTabRoot,
      @NonNull RelativeLayout llMoreAction, @NonNull RelativeLayout llTagBanner,
      @NonNull TextViewSemiBoldCustomView tvHireTabStatus, @NonNull TextViewBoldCustomView tvHireTabView,
      @NonNull TextViewSemiBoldCustomView tvItemHireStatusText, @NonNull TextViewCustomView tvItemHireTabDes,
      @NonNull TextViewSemiBoldCustomView tvItemHireTabName, @NonNull TextViewCustomView tvItemHireTabTime) {
    this.rootView = rootView;
    this.cImgHireTabPhoto = cImgHireTabPhoto;
    this.fLAction = fLAction;
    this.imgHireTabIcon = imgHireTabIcon;
    this.imgItemHireNext = imgItemHireNext;
    this.llHireTabPhoto = llHireTabPhoto;
    this.llHireTabRoot = llHireTabRoot;
    this.llMoreAction = llMoreAction;
    this.llTagBanner = llTagBanner;
    this.tvHireTabStatus = tvHireTabStatus;
    this.tvHireTabView = tvHireTabView;
    this.tvItemHireStatusText = tvItemHireStatusText;
    this.tvItemHireTabDes = tvItemHireTabDes;
    this.tvItemHireTabName = tvItemHireTabName;
    this.tvItemHireTabTime = tvItemHireTabTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHireTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container LayoutParams and is not attached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHireTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view, so bind below works on the item root itself and not on parent.
    View root = inflater.inflate(R.layout.item_hire_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHireTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. For example, if llMoreAction is absent, the block exits with id equal to
    // R.id.llMoreAction and the exception message names that resource.
    missingId: {
      id = R.id.cImgHireTabPhoto;
      ImageView cImgHireTabPhoto = rootView.findViewById(id);
      if (cImgHireTabPhoto == null) {
        break missingId;
      }

      id = R.id.fLAction;
      FrameLayout fLAction = rootView.findViewById(id);
      if (fLAction == null) {
        break missingId;
      }

      id = R.id.imgHireTabIcon;
      ImageView imgHireTabIcon = rootView.findViewById(id);
      if (imgHireTabIcon == null) {
        break missingId;
      }

      id = R.id.imgItemHireNext;
      ImageView imgItemHireNext = rootView.findViewById(id);
      if (imgItemHireNext == null) {
        break missingId;
      }

      id = R.id.llHireTabPhoto;
      RelativeLayout llHireTabPhoto = rootView.findViewById(id);
      if (llHireTabPhoto == null) {
        break missingId;
      }

      id = R.id.llHireTabRoot;
      LinearLayout llHireTabRoot = rootView.findViewById(id);
      if (llHireTabRoot == null) {
        break missingId;
      }

      id = R.id.llMoreAction;
      RelativeLayout llMoreAction = rootView.findViewById(id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = R.id.llTagBanner;
      RelativeLayout llTagBanner = rootView.findViewById(id);
      if (llTagBanner == null) {
        break missingId;
      }

      id = R.id.tvHireTabStatus;
      TextViewSemiBoldCustomView tvHireTabStatus = rootView.findViewById(id);
      if (tvHireTabStatus == null) {
        break missingId;
      }

      id = R.id.tvHireTabView;
      TextViewBoldCustomView tvHireTabView = rootView.findViewById(id);
      if (tvHireTabView == null) {
        break missingId;
      }

      id = R.id.tvItemHireStatusText;
      TextViewSemiBoldCustomView tvItemHireStatusText = rootView.findViewById(id);
      if (tvItemHireStatusText == null) {
        break missingId;
      }

      id = R.id.tvItemHireTabDes;
      TextViewCustomView tvItemHireTabDes = rootView.findViewById(id);
      if (tvItemHireTabDes == null) {
        break missingId;
      }

      id = R.id.tvItemHireTabName;
      TextViewSemiBoldCustomView tvItemHireTabName = rootView.findViewById(id);
      if (tvItemHireTabName == null) {
        break missingId;
      }

      id = R.id.tvItemHireTabTime;
      TextViewCustomView tvItemHireTabTime = rootView.findViewById(id);
      if (tvItemHireTabTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ItemHireTabBinding((LinearLayout) rootView, cImgHireTabPhoto, fLAction,
          imgHireTabIcon, imgItemHireNext, llHireTabPhoto, llHireTabRoot, llMoreAction,
          llTagBanner, tvHireTabStatus, tvHireTabView, tvItemHireStatusText, tvItemHireTabDes,
          tvItemHireTabName, tvItemHireTabTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the error names the
    // view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
