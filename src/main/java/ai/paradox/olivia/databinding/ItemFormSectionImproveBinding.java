/*
 * Binds the item_form_section_improve layout, which adds an ImageView and a nested LinearLayout to
 * the text views of a section row under a LinearLayout root. inflate creates the views and passes
 * them to bind. bind resolves six ids one after another, and each failure jumps out of the labeled
 * block to a single throw. It constructs the binding only when all six are found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FontFitTextView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormSectionImproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDCAccepted;

  /**
   * Looked up by id inside the root tree and held as a plain LinearLayout with no binding of its
   * own, so its children are reached through it directly.
   */
  @NonNull
  public final LinearLayout llFormSectionAction;

  @NonNull
  public final TextViewCustomView tvFormSectionName;

  @NonNull
  public final FontFitTextView tvFormSectionValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSectionView;

  @NonNull
  public final TextViewCustomView tvFormSectionViewBy;

  private ItemFormSectionImproveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDCAccepted, @NonNull LinearLayout llFormSectionAction,
      @NonNull TextViewCustomView tvFormSectionName,
      @NonNull FontFitTextView tvFormSectionValue,
      @NonNull TextViewSemiBoldCustomView tvFormSectionView,
      @NonNull TextViewCustomView tvFormSectionViewBy) {
    this.rootView = rootView;
    this.ivDCAccepted = ivDCAccepted;
    this.llFormSectionAction = llFormSectionAction;
    this.tvFormSectionName = tvFormSectionName;
    this.tvFormSectionValue = tvFormSectionValue;
    this.tvFormSectionView = tvFormSectionView;
    this.tvFormSectionViewBy = tvFormSectionViewBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSectionImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSectionImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step pattern as the other inflate overloads: inflate unattached, then addView if
    // attachToParent, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_form_section_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSectionImproveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ImageView is checked first, so if it and later views are all missing, the exception
      // names ivDCAccepted only.
      id = R.id.ivDCAccepted;
      ImageView ivDCAccepted = rootView.findViewById(id);
      if (ivDCAccepted == null) {
        break missingId;
      }

      id = R.id.llFormSectionAction;
      // Typed as LinearLayout on assignment; a different view class under this id throws
      // ClassCastException rather than reaching the missing-view throw.
      LinearLayout llFormSectionAction = rootView.findViewById(id);
      if (llFormSectionAction == null) {
        break missingId;
      }

      id = R.id.tvFormSectionName;
      TextViewCustomView tvFormSectionName = rootView.findViewById(id);
      if (tvFormSectionName == null) {
        break missingId;
      }

      id = R.id.tvFormSectionValue;
      FontFitTextView tvFormSectionValue = rootView.findViewById(id);
      if (tvFormSectionValue == null) {
        break missingId;
      }

      id = R.id.tvFormSectionView;
      TextViewSemiBoldCustomView tvFormSectionView = rootView.findViewById(id);
      if (tvFormSectionView == null) {
        break missingId;
      }

      id = R.id.tvFormSectionViewBy;
      TextViewCustomView tvFormSectionViewBy = rootView.findViewById(id);
      if (tvFormSectionViewBy == null) {
        break missingId;
      }

      return new ItemFormSectionImproveBinding((LinearLayout) rootView, ivDCAccepted,
          llFormSectionAction, tvFormSectionName, tvFormSectionValue, tvFormSectionView,
          tvFormSectionViewBy);
    }
    // With all six ids found this line is skipped; it runs only after a break, when id names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
