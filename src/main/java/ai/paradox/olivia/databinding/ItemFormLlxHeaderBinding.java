/*
 * Gives typed access to the item_form_llx_header layout: a relative-layout root, two text views
 * and a plain View. bind treats the root as the header container and looks up the remaining three
 * children by id. A missing child throws a NullPointerException that carries its resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlFormLLXHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXName;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXNumber;

  /**
   * Typed only as View, so bind accepts any widget under this id.
   */
  @NonNull
  public final View viewFormLLX;

  private ItemFormLlxHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFormLLXHeader, @NonNull TextViewSemiBoldCustomView tvFormLLXName,
      @NonNull TextViewSemiBoldCustomView tvFormLLXNumber, @NonNull View viewFormLLX) {
    this.rootView = rootView;
    this.rlFormLLXHeader = rlFormLLXHeader;
    this.tvFormLLXName = tvFormLLXName;
    this.tvFormLLXNumber = tvFormLLXNumber;
    this.viewFormLLX = viewFormLLX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_form_llx_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout rlFormLLXHeader = (RelativeLayout) rootView;

      id = R.id.tvFormLLXName;
      TextViewSemiBoldCustomView tvFormLLXName = rootView.findViewById(id);
      if (tvFormLLXName == null) {
        break missingId;
      }

      id = R.id.tvFormLLXNumber;
      TextViewSemiBoldCustomView tvFormLLXNumber = rootView.findViewById(id);
      if (tvFormLLXNumber == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only if both text views were found.
      id = R.id.viewFormLLX;
      View viewFormLLX = rootView.findViewById(id);
      if (viewFormLLX == null) {
        break missingId;
      }

      return new ItemFormLlxHeaderBinding((RelativeLayout) rootView, rlFormLLXHeader, tvFormLLXName,
          tvFormLLXNumber, viewFormLLX);
    }
    // Turns the failing id into package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
