/*
 * Binds a selectable list row that holds a scaled check box, a scaled radio button, a frame layout
 * and a name text view under a RelativeLayout root. inflate creates the row and passes it to bind.
 * bind looks up the check box, the frame, the radio button and the name in that order, and reuses
 * the root as one more field. Both selection controls are required, so a row layout must contain
 * both for bind to succeed.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.RadioButtonScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbSelect;

  @NonNull
  public final FrameLayout flSelect;

  /**
   * Holds the root RelativeLayout itself, the same object that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RadioButtonScaleCustomView rbSelect;

  @NonNull
  public final TextViewCustomView tvSelectName;

  private ItemSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxScaleCustomView cbSelect, @NonNull FrameLayout flSelect,
      @NonNull RelativeLayout llSelect, @NonNull RadioButtonScaleCustomView rbSelect,
      @NonNull TextViewCustomView tvSelectName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flSelect = flSelect;
    this.llSelect = llSelect;
    this.rbSelect = rbSelect;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is a separate step. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.cbSelect;
      // The check box is looked up first, so a layout missing it reports R.id.cbSelect even if
      // other views are also absent.
      CheckBoxScaleCustomView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.flSelect;
      FrameLayout flSelect = rootView.findViewById(id);
      if (flSelect == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-view exception.
      // It throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llSelect = (RelativeLayout) rootView;

      id = R.id.rbSelect;
      // Required as well, even though the row also has a check box. Its absence breaks out with id
      // at R.id.rbSelect.
      RadioButtonScaleCustomView rbSelect = rootView.findViewById(id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectName;
      TextViewCustomView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The first argument and llSelect are both the root, so the holder keeps two references to
      // one view.
      return new ItemSelectBinding((RelativeLayout) rootView, cbSelect, flSelect, llSelect, rbSelect,
          tvSelectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported, the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
