/*
 * Binds the fragment_attribute layout to typed fields. inflate builds the tree, and bind finds
 * each required id under the root, turning three included layouts into their own binding objects.
 * A missing required id ends bind with a NullPointerException that carries that id's resource
 * name. The root must be a RelativeLayout, since it is cast and also stored as rlForm.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAttributeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included layout, built by AppBarAttributeBinding.bind from the view with this
   * id; its child views are reached through it, as with the search and tab bindings below.
   */
  @NonNull
  public final AppBarAttributeBinding layoutAttributeHeader;

  @NonNull
  public final LayoutSearchViewUserBinding layoutAttributeSearch;

  @NonNull
  public final LayoutFormTabBinding layoutAttributeTab;

  @NonNull
  public final LinearLayout llAttributes;

  @NonNull
  public final LinearLayout llAttributesNoData;

  /**
   * Same object as rootView; bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final NestedScrollView sVAttribute;

  @NonNull
  public final TextViewCustomView tvAttributeNoData;

  private FragmentAttributeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarAttributeBinding layoutAttributeHeader,
      @NonNull LayoutSearchViewUserBinding layoutAttributeSearch,
      @NonNull LayoutFormTabBinding layoutAttributeTab, @NonNull LinearLayout llAttributes,
      @NonNull LinearLayout llAttributesNoData, @NonNull RelativeLayout rlForm,
      @NonNull NestedScrollView sVAttribute, @NonNull TextViewCustomView tvAttributeNoData) {
    this.rootView = rootView;
    this.layoutAttributeHeader = layoutAttributeHeader;
    this.layoutAttributeSearch = layoutAttributeSearch;
    this.layoutAttributeTab = layoutAttributeTab;
    this.llAttributes = llAttributes;
    this.llAttributesNoData = llAttributesNoData;
    this.rlForm = rlForm;
    this.sVAttribute = sVAttribute;
    this.tvAttributeNoData = tvAttributeNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so root is the layout's own root view; parent, if given,
    // only shapes its layout params at this point.
    View root = inflater.inflate(R.layout.fragment_attribute, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the failing view's id, and the
    // code after the block reports it. The three included layouts are null-checked as plain views
    // before their binding classes' bind methods are called.
    missingId: {
      id = R.id.layoutAttributeHeader;
      View layoutAttributeHeader = rootView.findViewById(id);
      if (layoutAttributeHeader == null) {
        break missingId;
      }
      AppBarAttributeBinding binding_layoutAttributeHeader = AppBarAttributeBinding.bind(layoutAttributeHeader);

      id = R.id.layoutAttributeSearch;
      View layoutAttributeSearch = rootView.findViewById(id);
      if (layoutAttributeSearch == null) {
        break missingId;
      }
      LayoutSearchViewUserBinding binding_layoutAttributeSearch = LayoutSearchViewUserBinding.bind(layoutAttributeSearch);

      id = R.id.layoutAttributeTab;
      View layoutAttributeTab = rootView.findViewById(id);
      if (layoutAttributeTab == null) {
        break missingId;
      }
      LayoutFormTabBinding binding_layoutAttributeTab = LayoutFormTabBinding.bind(layoutAttributeTab);

      id = R.id.llAttributes;
      LinearLayout llAttributes = rootView.findViewById(id);
      if (llAttributes == null) {
        break missingId;
      }

      id = R.id.llAttributesNoData;
      LinearLayout llAttributesNoData = rootView.findViewById(id);
      if (llAttributesNoData == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; a root of another type throws ClassCastException
      // instead of the missing-id error.
      RelativeLayout rlForm = (RelativeLayout) rootView;

      id = R.id.sVAttribute;
      NestedScrollView sVAttribute = rootView.findViewById(id);
      if (sVAttribute == null) {
        break missingId;
      }

      id = R.id.tvAttributeNoData;
      TextViewCustomView tvAttributeNoData = rootView.findViewById(id);
      if (tvAttributeNoData == null) {
        break missingId;
      }

      return new FragmentAttributeBinding((RelativeLayout) rootView, binding_layoutAttributeHeader,
          binding_layoutAttributeSearch, binding_layoutAttributeTab, llAttributes,
          llAttributesNoData, rlForm, sVAttribute, tvAttributeNoData);
    }
    // Reached only by a break; turns the stored id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
