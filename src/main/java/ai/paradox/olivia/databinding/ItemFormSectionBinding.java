/*
 * Binds the item_form_section layout, giving typed access to its LinearLayout root, three custom
 * text views and one FontFitTextView. Callers either inflate through this class or call bind on a
 * view tree they already have. Either way, bind finds the four ids in order and throws on the
 * first missing one, putting the id's resource name in the message.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FontFitTextView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvFormSectionName;

  @NonNull
  public final FontFitTextView tvFormSectionValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSectionView;

  @NonNull
  public final TextViewCustomView tvFormSectionViewBy;

  private ItemFormSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvFormSectionName,
      @NonNull FontFitTextView tvFormSectionValue,
      @NonNull TextViewSemiBoldCustomView tvFormSectionView,
      @NonNull TextViewCustomView tvFormSectionViewBy) {
    this.rootView = rootView;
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
  public static ItemFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added by hand only when asked; with
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return below, so control reaches the throw only with id
    // set to the failed lookup.
    missingId: {
      id = R.id.tvFormSectionName;
      TextViewCustomView tvFormSectionName = rootView.findViewById(id);
      if (tvFormSectionName == null) {
        break missingId;
      }

      id = R.id.tvFormSectionValue;
      // The value view is typed FontFitTextView, unlike the other three, so the layout must
      // declare that class for this id or the assignment throws ClassCastException.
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

      // The root cast assumes bind was given the layout's top view, a LinearLayout; binding a
      // differently rooted tree fails here or in the lookups above.
      return new ItemFormSectionBinding((LinearLayout) rootView, tvFormSectionName,
          tvFormSectionValue, tvFormSectionView, tvFormSectionViewBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
