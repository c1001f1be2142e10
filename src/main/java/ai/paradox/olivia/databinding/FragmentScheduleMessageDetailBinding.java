/*
 * Binds the fragment_schedule_message_detail layout, exposing its included action footer and
 * header as nested bindings plus the content LinearLayout. inflate inflates the layout and calls
 * bind, which requires all three children and checks them in the order footer, header, content.
 * The first one missing stops the lookups and raises a NullPointerException naming its ID. Because
 * there are no optional views, every field of a built instance is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a FooterCemFilterBinding built over the view with this ID, not the raw view.
   */
  @NonNull
  public final FooterCemFilterBinding layoutMessageScheduleDetailAction;

  /**
   * Holds an AppBarAttributeBinding built over the included header view.
   */
  @NonNull
  public final AppBarAttributeBinding layoutScheduleMessageDetailHeader;

  @NonNull
  public final LinearLayout llMessageScheduleDetailContent;

  private FragmentScheduleMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCemFilterBinding layoutMessageScheduleDetailAction,
      @NonNull AppBarAttributeBinding layoutScheduleMessageDetailHeader,
      @NonNull LinearLayout llMessageScheduleDetailContent) {
    this.rootView = rootView;
    this.layoutMessageScheduleDetailAction = layoutMessageScheduleDetailAction;
    this.layoutScheduleMessageDetailHeader = layoutScheduleMessageDetailHeader;
    this.llMessageScheduleDetailContent = llMessageScheduleDetailContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_schedule_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleMessageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the throw after this block can name the view that was
    // not found. Each included view is checked for null before its binding's bind is called on it.
    missingId: {
      id = R.id.layoutMessageScheduleDetailAction;
      View layoutMessageScheduleDetailAction = rootView.findViewById(id);
      if (layoutMessageScheduleDetailAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutMessageScheduleDetailAction = FooterCemFilterBinding.bind(layoutMessageScheduleDetailAction);

      id = R.id.layoutScheduleMessageDetailHeader;
      View layoutScheduleMessageDetailHeader = rootView.findViewById(id);
      if (layoutScheduleMessageDetailHeader == null) {
        break missingId;
      }
      AppBarAttributeBinding binding_layoutScheduleMessageDetailHeader = AppBarAttributeBinding.bind(layoutScheduleMessageDetailHeader);

      id = R.id.llMessageScheduleDetailContent;
      LinearLayout llMessageScheduleDetailContent = rootView.findViewById(id);
      if (llMessageScheduleDetailContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other type fails here with
      // ClassCastException even though all children were found.
      return new FragmentScheduleMessageDetailBinding((RelativeLayout) rootView,
          binding_layoutMessageScheduleDetailAction, binding_layoutScheduleMessageDetailHeader,
          llMessageScheduleDetailContent);
    }
    // Only reached through a break, so id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
