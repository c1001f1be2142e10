/*
 * Gives typed access to a tip layout with an icon and a description text inside a LinearLayout
 * root. inflate creates the views, adds them to the parent only when attachToParent is true, then
 * calls bind. bind finds both children by id and fails with the resource name of the first one
 * absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutWhatsappTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextViewCustomView tvDescription;

  private LayoutWhatsappTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextViewCustomView tvDescription) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsappTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsappTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root rather than the parent, which bind relies on. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_whatsapp_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsappTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId:
    {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type surfaces as ClassCastException
      // only after both children are found.
      return new LayoutWhatsappTipBinding((LinearLayout) rootView, imgIcon, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If imgIcon is missing, the break leaves id at R.id.imgIcon and the lookup of tvDescription
    // never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
