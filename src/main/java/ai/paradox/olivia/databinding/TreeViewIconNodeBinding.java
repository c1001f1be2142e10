/*
 * Gives typed access to a tree node row: an arrow icon, a scaled checkbox, a selection image and
 * two text views under a RelativeLayout root. inflate builds the row, optionally adds it to the
 * parent, then calls bind. bind checks all five children in a fixed order and throws naming the
 * first one absent. The layout ids use underscores while the fields use camel case, and the
 * pairing is fixed inside bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TreeViewIconNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CheckBoxScaleCustomView cBLocation;

  @NonNull
  public final ImageView nodeSelected;

  @NonNull
  public final TextViewCustomView nodeValue;

  @NonNull
  public final TextViewCustomView nodeValueTemp;

  private TreeViewIconNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull CheckBoxScaleCustomView cBLocation, @NonNull ImageView nodeSelected,
      @NonNull TextViewCustomView nodeValue, @NonNull TextViewCustomView nodeValueTemp) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cBLocation = cBLocation;
    this.nodeSelected = nodeSelected;
    this.nodeValue = nodeValue;
    this.nodeValueTemp = nodeValueTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeViewIconNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeViewIconNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tree_view_icon_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeViewIconNodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId:
    {
      // The resource id arrow_icon feeds the field arrowIcon. Renaming the id in the layout
      // removes R.id.arrow_icon and stops this line compiling.
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.cBLocation;
      CheckBoxScaleCustomView cBLocation = rootView.findViewById(id);
      if (cBLocation == null) {
        break missingId;
      }

      id = R.id.node_selected;
      ImageView nodeSelected = rootView.findViewById(id);
      if (nodeSelected == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextViewCustomView nodeValue = rootView.findViewById(id);
      if (nodeValue == null) {
        break missingId;
      }

      // nodeValueTemp is checked last among the children. Its absence is reported only when every
      // earlier view exists.
      id = R.id.node_value_temp;
      TextViewCustomView nodeValueTemp = rootView.findViewById(id);
      if (nodeValueTemp == null) {
        break missingId;
      }

      // The root cast runs after all children are found, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new TreeViewIconNodeBinding((RelativeLayout) rootView, arrowIcon, cBLocation,
          nodeSelected, nodeValue, nodeValueTemp);
    }
    // For example, a missing node_selected view leaves id at R.id.node_selected. Its resource name
    // then completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
