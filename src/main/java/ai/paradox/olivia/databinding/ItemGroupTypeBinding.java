/*
 * Binds an interview-type row under a RelativeLayout root, holding a CheckBoxCustomView, the root
 * itself as rlInterviewType, and a plain View. bind looks up the checkbox and the View by ID. It
 * takes rlInterviewType from the root with a cast, so getRoot and that field are the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbInterviewType;

  @NonNull
  public final RelativeLayout rlInterviewType;

  @NonNull
  public final View viewInterviewType;

  private ItemGroupTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbInterviewType, @NonNull RelativeLayout rlInterviewType,
      @NonNull View viewInterviewType) {
    this.rootView = rootView;
    this.cbInterviewType = cbInterviewType;
    this.rlInterviewType = rlInterviewType;
    this.viewInterviewType = viewInterviewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters to the inflated row. The row is attached only if
    // attachToParent asks for it, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbInterviewType;
      CheckBoxCustomView cbInterviewType = rootView.findViewById(id);
      if (cbInterviewType == null) {
        break missingId;
      }

      // This step does not set id, so a missing viewInterviewType is the only lookup failure that
      // can follow it. A root that is not a RelativeLayout fails with ClassCastException before
      // that.
      RelativeLayout rlInterviewType = (RelativeLayout) rootView;

      id = R.id.viewInterviewType;
      View viewInterviewType = rootView.findViewById(id);
      if (viewInterviewType == null) {
        break missingId;
      }

      return new ItemGroupTypeBinding((RelativeLayout) rootView, cbInterviewType, rlInterviewType,
          viewInterviewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
