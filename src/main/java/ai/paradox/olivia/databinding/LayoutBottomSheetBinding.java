/*
 * Binds layout_bottom_sheet, whose RelativeLayout root doubles as rlBottomSheetAction and contains
 * a required FrameLayout found by id as containerBottomSheet. Inflation delegates to bind, which
 * builds the binding only when that container exists. Otherwise it throws a NullPointerException
 * that names the missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerBottomSheet;

  @NonNull
  public final RelativeLayout rlBottomSheetAction;

  private LayoutBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerBottomSheet, @NonNull RelativeLayout rlBottomSheetAction) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.rlBottomSheetAction = rlBottomSheetAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only sets layout params. The caller must
    // supply a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup. If it fails, control skips the constructor and goes to the
      // message built after the block.
      FrameLayout containerBottomSheet = rootView.findViewById(R.id.containerBottomSheet);
      if (containerBottomSheet == null) {
        id = R.id.containerBottomSheet;
        break missingId;
      }

      // The root is reused as rlBottomSheetAction, so both fields point to the same
      // RelativeLayout. For any other root type this cast throws ClassCastException.
      RelativeLayout rlBottomSheetAction = (RelativeLayout) rootView;

      return new LayoutBottomSheetBinding((RelativeLayout) rootView, containerBottomSheet,
          rlBottomSheetAction);
    }
    // The missing id is converted to its resource name so the thrown message reads as text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
